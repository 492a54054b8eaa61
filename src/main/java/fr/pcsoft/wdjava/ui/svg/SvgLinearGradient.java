/*
 * Linear gradient element holding the four endpoint lengths x1, y1, x2 and y2 from parsed length
 * attributes. release first releases the shared gradient state, then clears each stored length's
 * unit and drops it.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgLinearGradient extends SvgElement {

    /**
     * Prefix for the assertion message on unexpected attributes, built once when the class loads.
     */
    private static final String MESSAGE = decode(toChars(""));

    /**
     * Each endpoint stays null when its attribute was not given.
     */
    public Length x1 = null;
    public Length y1 = null;
    public Length x2 = null;
    public Length y2 = null;

    @Override
    public void setLengthAttribute(SvgAttribute attr, Length len) throws SvgException {
        // No range check is made here, so any length, including a negative one, is stored as
        // given.
        switch (attr) {
            case x1:
                x1 = len;
                break;
            case y1:
                y1 = len;
                break;
            case x2:
                x2 = len;
                break;
            case y2:
                y2 = len;
                break;
            default:
                // An unexpected attribute is reported by name and leaves all four endpoints
                // unchanged.
                Assertions.fail(MESSAGE + attr.name());
        }
    }

    @Override
    public void release() {
        super.release();
        // Each non-null length has its unit cleared before the reference is dropped, so a second
        // release skips all four lengths.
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

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // Same five-key XOR cycle as the other element types, with this class's own keys; the
        // result is interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 127;
                    break;
                default:
                    key = 74;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A text shorter than two chars gets an extra XOR on its first char before the key cycle
        // runs.
        if (chars.length < 2) {
            chars[0] ^= 0x4a;
        }
        return chars;
    }

}
