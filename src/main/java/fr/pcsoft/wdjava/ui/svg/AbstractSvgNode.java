/*
 * Keeps a node's link to its single parent container in the SVG tree and finds the owning document
 * through that link. addChild checks that no parent is set before recording one, release clears
 * the link, and getDocument asks the parent, so a node with no parent reports no document.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

/**
 * Classe abstraite qui implémente un noeud SVG.
 */
public abstract class AbstractSvgNode implements SvgNode
{
	private static final String tag = AbstractSvgNode.xorChars(AbstractSvgNode.toXorChars(""));
	/**
	 * Le noeud parent
	 */
	private SvgContainer parent;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SvgImage getDocument() 
	{
		// Without a parent the result is null, so a node sees a document only once it has been
		// attached to a container.
		return parent!=null?parent.getDocument():null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void release()
	{
		parent = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addChild( SvgContainer pParent ) throws SvgException
	{
		Assertions.assertNull(this.parent,tag);
		this.parent = pParent;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SvgContainer getParent()
	{
		return parent;
	}

	// Décode une chaîne chiffrée par XOR
	private static String xorChars(char[] a) {
		int i = a.length;
		for (int c = 0; i > c; ++c) {
			int mask;
			switch (c % 5) {
			case 0:
				mask = 0x2C;
				break;
			case 1:
				mask = 0x4C;
				break;
			case 2:
				mask = 0x5F;
				break;
			case 3:
				mask = 0x0D;
				break;
			default:
				mask = 0x66;
			}
			a[c] = (char) (a[c] ^ mask);
		}
		return new String(a).intern();
	}

	private static char[] toXorChars(String a) {
		char[] mask = a.toCharArray();
		if (mask.length < 2) {
			mask[0] ^= 0x66;
		}
		return mask;
	}
}
