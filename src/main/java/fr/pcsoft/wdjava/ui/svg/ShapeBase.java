/*
 * Base for SVG shapes that gathers Length values into four lists by path attribute: moveTo,
 * quadratic, cubic and closePath. setLengthAttribute creates each list on first use and appends
 * values in arrival order. release clears the unit of every stored Length, then empties the lists
 * and sets them to null. addChild accepts only SvgElementWriter children.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.LinkedList;
import java.util.List;

abstract class ShapeBase extends AbstractSvgContainer {
	private static final String[] MESSAGES=new String[] {
		xorChars(toXorChars("")),
		xorChars(toXorChars(""))
	};

	/**
	 * Each list stays null until the first value of its kind arrives.
	 */
	public List<Length> moves;
	public List<Length> closes;
	public List<Length> quads;
	public List<Length> cubics;

	@Override
	public void release() {
		super.release();
		// The null checks are needed because lists that were never used were never created.
		if (moves!=null) {
			for(final Length l : moves) {
				l.clearUnit();
			}
			moves.clear();
			moves=null;
		}

		if (quads!=null) {
			for(final Length l : quads) {
				l.clearUnit();
			}
			quads.clear();
			quads=null;
		}

		if (cubics!=null) {
			for(final Length l : cubics) {
				l.clearUnit();
			}
			cubics.clear();
			cubics=null;
		}

		if (closes!=null) {
			for(final Length l : closes) {
				l.clearUnit();
			}
			closes.clear();
			closes=null;
		}
	}



	@Override
	public void setLengthAttribute(final SvgAttribute att,final Length value)  throws SvgException {
		switch(att) {
			case moveTo:
				if (moves==null) {moves=new LinkedList<>();}
				// Duplicates are kept, and order follows the order of calls.
				moves.add(value);
				break;
			case quadratic:
				if (quads==null) {quads=new LinkedList<>();}
				quads.add(value);
				break;
			case cubic:
				if (cubics==null) {cubics=new LinkedList<>();}
				cubics.add(value);
				break;
			case closePath:
				if (closes==null) {closes=new LinkedList<>();}
				closes.add(value);
				break;
			default:
				// Any other attribute is reported through Assertions.fail with its name, and the
				// value is not stored.
				Assertions.fail(MESSAGES[0]+att.name());
				break;
		}
	}

	@Override
	public void addChild(AbstractSvgNode child) throws SvgException {
				// The rejection happens before super.addChild, so a refused child is never added.
				if (!(child instanceof SvgElementWriter)) {
					throw new SvgException(MESSAGES[1]);
				}
		super.addChild(child);
	}

	// Déchiffre une chaîne masquée par XOR
	private static String xorChars(char[] cipherChars) {
		int length=cipherChars.length;
		for(int i=0;length>i;++i){
			final char c =cipherChars[i];
			final int j=i%5;
			cipherChars[i]=(char)(c^((j!=0)?(j!=1)?(j!=2)?(j!=3)?75:70:101:23:70));
		}
		return (new String(cipherChars)).intern();
	}

	private static char[] toXorChars(String str) {
		char[] c=str.toCharArray();
		if (c.length<2) {
			c[0]=(char)(c[0]^75);
		}
		return c;
	}

}
