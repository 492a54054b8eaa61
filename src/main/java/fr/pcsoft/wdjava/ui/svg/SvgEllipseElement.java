/*
 * Stores an ellipse's centre and its two radii as lengths set per attribute through the shared
 * code table, and hands them back on release. Codes 7 and 8 set rx and ry, and a negative value
 * for either raises SvgException with the same message. Codes 9 and 10 set cx and cy, the same
 * codes the circle uses for them. Any other attribute fails an assertion carrying the attribute's
 * name.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgEllipseElement extends TransformNode {
	private static final String[] tb;

	static {
		String sMsg0 = "";
		String sMsg1 = "";
		tb = new String[]{decodeString(toXorChars(sMsg0)), decodeString(toXorChars(sMsg1))};
	}

	Length rx, ry, cy, cx;

	@Override
	public void setLengthAttribute(SvgAttribute pAttribute, Length pLength) throws SvgException {
		switch (LengthAttributeOrdinals.attributeOrdinals[pAttribute.ordinal()]) {
			case 7:
				rx = pLength;
				if (rx.getValue() < 0) {
					throw new SvgException(tb[0]);
				}
				break;

			case 8:
				ry = pLength;
				if (ry.getValue() < 0) {
					throw new SvgException(tb[0]);
				}
				break;

			case 9:
				cx = pLength;
				break;

			case 10:
				cy = pLength;
				break;

			default:
				Assertions.fail(tb[1] + pAttribute.name());
				break;
		}
	}

	@Override
	public void release() {
		// Releases the parent first, then clears the unit of each length that was set and nulls
		// it.
		super.release();
		if (rx != null) {
			rx.clearUnit();
			rx = null;
		}
		if (ry != null) {
			ry.clearUnit();
			ry = null;
		}
		if (cx != null) {
			cx.clearUnit();
			cx = null;
		}
		if (cy != null) {
			cy.clearUnit();
			cy = null;
		}
	}

	// Decodes a message table entry with a rotating five-value XOR key
	private static String decodeString(char[] pChars) {
		int length = pChars.length;
		for (int index = 0; length > index; index++) {
			int value = pChars[index];
			// This class uses its own five keys, picked by index mod 5; for example, index 3 gives
			// the key 71.
			int key = (index % 5);
			switch (key) {
				case 0:
					key = 27;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 71;
					break;
				default:
					key = 47;
					break;
			}
			pChars[index] = (char) (value ^ key);
		}
		return (new String(pChars).intern());
	}

	private static char[] toXorChars(String pValue) {
		char[] ab_result = pValue.toCharArray();
		if (ab_result.length < 2) {
			ab_result[0] = (char) (ab_result[0] ^ 47);
		}

		return ab_result;
	}
}
