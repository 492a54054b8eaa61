// Stand-in for the missing runtime: a drawable that holds resources (a bitmap) to let go of.
package fr.pcsoft.wdjava.ui.image.drawable;

public interface ReleasableDrawable {
	void release();
}
