/*
 * Stores a line's two end points as four lengths, set per attribute through the shared code table
 * and handed back on release. Codes 12 to 15 set x1, y1, x2 and y2 with no range check. Any other
 * attribute fails an assertion whose text is the single decoded message followed by the
 * attribute's name.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgLineElement extends TransformNode {
	private static final String tb;

	static {
		String sMsg0 = "";
		tb = decodeString(toXorChars(sMsg0));
	}

	Length x1, y1, x2, y2;

	@Override
	public void release() {
		// The parent's release runs first; each coordinate that was set then has its unit cleared
		// and is dropped.
		super.release();
		if (x1 != null) {
			x1.clearUnit();
			x1 = null;
		}
		if (y1 != null) {
			y1.clearUnit();
			y1 = null;
		}
		if (x2 != null) {
			x2.clearUnit();
			x2 = null;
		}
		if (y2 != null) {
			y2.clearUnit();
			y2 = null;
		}
	}

	@Override
	public void setLengthAttribute(SvgAttribute pAttribute, Length pLength) throws SvgException {
		switch (LengthAttributeOrdinals.attributeOrdinals[pAttribute.ordinal()]) {
			case 12:
				x1 = pLength;
				break;

			case 13:
				y1 = pLength;
				break;

			case 14:
				x2 = pLength;
				break;

			case 15:
				y2 = pLength;
				break;

			default:
				Assertions.fail(tb + pAttribute.name());
				break;
		}
	}

	// Decodes a message table entry with a rotating five-value XOR key
	private static String decodeString(char[] pChars) {
		int length = pChars.length;
		for (int index = 0; length > index; index++) {
			int value = pChars[index];
			// Index mod 5 picks one of five keys; for example, index 10 gives 0 and the key 34.
			int key = (index % 5);
			switch (key) {
				case 0:
					key = 34;
					break;
				case 1:
					key = 31;
					break;
				case 2:
					key = 46;
					break;
				case 3:
					key = 74;
					break;
				default:
					key = 6;
					break;
			}
			pChars[index] = (char) (value ^ key);
		}
		return (new String(pChars).intern());
	}

	private static char[] toXorChars(String pValue) {
		char[] ab_result = pValue.toCharArray();
		if (ab_result.length < 2) {
			ab_result[0] = (char) (ab_result[0] ^ 6);
		}

		return ab_result;
	}
}
