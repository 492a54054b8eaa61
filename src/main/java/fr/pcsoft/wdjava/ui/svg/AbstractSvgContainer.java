/*
 * Gives SVG containers a child list that is created only on the first addChild or setChildren and
 * dropped on release, so a childless element holds no list at all. The readers answer an empty
 * list, zero or null rather than touch a missing list. release releases the element itself, then
 * each child, and then clears the list.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// Abstract container with optional children storage.
abstract class AbstractSvgContainer extends AbstractSvgElement implements SvgContainer {

	private static final String MESSAGE = decode(toChars(""));

	private LinkedList<AbstractSvgNode> children = null;

	@Override
	public void release() {
		super.release();
		if (children != null) {
			for (AbstractSvgNode c:children) {
				c.release();
			}
			children.clear();
			children = null;
		}
	}

	@Override
	public List<AbstractSvgNode> getChildren() {
		return children==null?Collections.<AbstractSvgNode>emptyList():children;
	}

	public final AbstractSvgNode getLastChild() {
		return children!=null?children.getLast():null;
	}

	public final int getChildCount() {
		return children!=null?children.size():0;
	}

	@Override
	public void addChild(AbstractSvgNode node) throws SvgException {
		if (children==null) {
			children = new LinkedList<AbstractSvgNode>();
		}
		children.add(node);
	}

	public final void setChildren(List<AbstractSvgNode> list) {
		// setChildren may only replace an empty child set; the assertion guards against losing
		// children already added.
		Assertions.assertTrue(children==null || children.size()==0, MESSAGE);
		// A LinkedList argument becomes the live list, so the caller's later changes show here;
		// any other list is copied.
		children = list instanceof LinkedList?(LinkedList<AbstractSvgNode>)list:new LinkedList<>(list);
	}

	// Restores a string stored in encoded form.
	private static String decode(char[] chars) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 123;
					break;
				case 1:
					key = 91;
					break;
				case 2:
					key = 89;
					break;
				case 3:
					key = 41;
					break;
				default:
					key = 64;
					break;
			}
			// Each char is XORed with a key chosen by its index mod 5; for example, index 7 gives
			// 7 % 5 = 2 and key 89.
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x40;
		}
		return chars;
	}

}
