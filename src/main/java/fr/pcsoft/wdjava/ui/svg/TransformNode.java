/*
 * Base element that stores a transform matrix set from outside, returns it unchanged, and drops it
 * when released, after the superclass cleanup.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

abstract class TransformNode extends AbstractSvgElement implements SvgTransformable {
    private Matrix transform;

    @Override
    public void setTransform(Matrix pTransform) {
        transform = pTransform;
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    @Override
    public void release() {
        super.release();
        transform = null;
    }

}
