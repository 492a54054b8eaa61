/*
 * Container that also carries an optional transform matrix; the matrix starts null and is dropped
 * on release after the container releases its own state.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

class SvgTransformNode extends AbstractSvgContainer implements SvgTransformable {

    private Matrix transform;

    @Override
    public void release() {
        super.release();
        transform = null;
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    @Override
    public void setTransform(Matrix matrix) {
        transform = matrix;
    }
}
