/*
 * Node that carries a Matrix transform which can be set and read back.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

interface SvgTransformable extends SvgNode {
	void setTransform(Matrix pTransform);

	Matrix getTransform();
}
