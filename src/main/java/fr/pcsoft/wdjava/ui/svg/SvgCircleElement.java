/*
 * Stores a circle's centre and radius as lengths. Each is set one attribute at a time through the
 * shared attribute-code table, and all are handed back on release. Codes 9, 10 and 11 set cx, cy
 * and r. A negative radius raises SvgException with the first table message, and any other
 * attribute fails an assertion that names it.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgCircleElement extends TransformNode {
	private static final String[] tb;

	static {
		String sMsg0 = "";
		String sMsg1 = "";
		tb = new String[]{decodeString(toXorChars(sMsg0)), decodeString(toXorChars(sMsg1))};
	}

	Length cx;
	Length cy, r;

	@Override
	public void setLengthAttribute(SvgAttribute pAttribute, Length pLength) throws SvgException {
		switch (LengthAttributeOrdinals.attributeOrdinals[pAttribute.ordinal()]) {
			case 9:
				cx = pLength;
				break;

			case 10:
				cy = pLength;
				break;

			case 11:
				r = pLength;
				if (r.getValue() < 0) {
					throw new SvgException(tb[0]);
				}
				break;

			default:
				Assertions.fail(tb[1] + pAttribute.name());
				break;
		}
	}

	@Override
	public void release() {
		// The parent is released first; then each length that was set has its unit cleared and is
		// dropped, and unset ones are skipped.
		super.release();
		if (cx != null) {
			cx.clearUnit();
			cx = null;
		}
		if (cy != null) {
			cy.clearUnit();
			cy = null;
		}
		if (r != null) {
			r.clearUnit();
			r = null;
		}
	}

	// Decodes a message table entry with a rotating five-value XOR key
	private static String decodeString(char[] pChars) {
		int length = pChars.length;
		for (int index = 0; length > index; index++) {
			int value = pChars[index];
			// The key comes from index mod 5; for example, index 6 gives 1 and the key 96.
			int key = (index % 5);
			switch (key) {
				case 0:
					key = 110;
					break;
				case 1:
					key = 96;
					break;
				case 2:
					key = 121;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 14;
					break;
			}
			pChars[index] = (char) (value ^ key);
		}
		return (new String(pChars).intern());
	}

	private static char[] toXorChars(String pValue) {
		char[] ab_result = pValue.toCharArray();
		if (ab_result.length < 2) {
			ab_result[0] = (char) (ab_result[0] ^ 14);
		}

		return ab_result;
	}
}
