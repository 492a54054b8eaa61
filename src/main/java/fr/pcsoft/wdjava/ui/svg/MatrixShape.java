/*
 * A shape that carries an android.graphics.Matrix, set and read through SvgTransformable, and
 * drops that reference on release after the base cleanup.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

final class MatrixShape extends ShapeBase implements SvgTransformable {
	private Matrix transform;

	@Override
	public void setTransform(Matrix transform) {
		this.transform=transform;
	}

	@Override
    public void release() {
        super.release();
		transform=null;
    }

	@Override
	public Matrix getTransform() {
		return transform;
	}
}
