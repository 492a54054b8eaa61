/*
 * A shape group that keeps a single MatrixShape as its node. An added child that is itself a
 * MatrixShape becomes the node, and any other shape child passes on its own node, so the last
 * child added decides which node is kept.
 */
package fr.pcsoft.wdjava.ui.svg;

final class GroupShape extends ShapeBase implements SvgElementWriter {
	private static final String LOG_TAG=xorChars(toXorChars(""));

	@Override
	public void setNode(MatrixShape matrix) {
		transform=matrix;
	}

	@Override
	public void addChild(SvgContainer child) throws SvgException {
		super.addChild(child);
		// The type check comes after super.addChild, so the parent's handling of the child happens
		// before a non-shape child is rejected.
		if (!(child instanceof ShapeBase)) {
			throw new SvgException(LOG_TAG);
		} else {
			if (child instanceof MatrixShape) {
				setNode((MatrixShape)child);
			} else {
				// The cast requires a non-matrix child to also be an SvgElementWriter.
				setNode(((SvgElementWriter)child).getNode());
			}
		}
	}

	@Override
	public void release() {
		super.release();
		// The node reference is dropped after the base cleanup.
		transform=null;
	}

	private MatrixShape transform=null;
	@Override
	public MatrixShape getNode() {
		return transform;
	}

	// Déchiffre une chaîne masquée par XOR
	private static String xorChars(char[] cipherChars) {
		int length=cipherChars.length;
		for(int i=0;length>i;++i){
			final char c =cipherChars[i];
			final int j=i%5;
			cipherChars[i]=(char)(c^((j!=0)?(j!=1)?(j!=2)?(j!=3)?83:22:24:51:110));
		}
		return (new String(cipherChars)).intern();
	}

	private static char[] toXorChars(String str) {
		char[] c=str.toCharArray();
		if (c.length<2) {
			c[0]=(char)(c[0]^83);
		}
		return c;
	}

}
