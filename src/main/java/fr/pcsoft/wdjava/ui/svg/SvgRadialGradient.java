/*
 * Radial gradient element storing centre, radius and focal-point lengths from parsed length
 * attributes, and rejecting a negative radius. release first releases the shared gradient state,
 * then clears each stored length's unit and drops it.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgRadialGradient extends SvgElement {

    /**
     * Index 0 prefixes the unexpected-attribute assertion, and index 1 is the negative-radius
     * error message.
     */
    private static final String[] STRINGS = {decode(toChars("")),
            decode(toChars(""))};

    public Length cx = null;
    public Length cy = null;
    /**
     * Set from the r attribute; it never holds a negative length, because the check runs before
     * the assignment.
     */
    public Length radius = null;
    /**
     * Focal point coordinates; null when fx or fy was not given.
     */
    public Length fx = null;
    public Length fy = null;

    @Override
    public void setLengthAttribute(SvgAttribute attribute, Length length) throws SvgException {
        switch (attribute) {
            case cx:
                cx = length;
                break;
            case cy:
                cy = length;
                break;
            case r:
                // Only values below zero fail: r=-1 throws and keeps the previous radius, while
                // r=0 is stored.
                if (length.getValue() < 0) {
                    throw new SvgException(STRINGS[1]);
                }

                radius = length;
                break;
            case fx:
                fx = length;
                break;
            case fy:
                fy = length;
                break;
            default:
                // An unexpected attribute is reported by name and leaves every stored length
                // unchanged.
                Assertions.fail(STRINGS[0] + attribute.name());
        }
    }

    @Override
    public void release() {
        super.release();
        // Each non-null length has its unit cleared before it is dropped, so repeated releases
        // skip the lengths already cleared.
        if (cx != null) {
            cx.clearUnit();
            cx = null;
        }
        if (cy != null) {
            cy.clearUnit();
            cy = null;
        }
        if (radius != null) {
            radius.clearUnit();
            radius = null;
        }
        if (fx != null) {
            fx.clearUnit();
            fx = null;
        }
        if (fy != null) {
            fy.clearUnit();
            fy = null;
        }
    }

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // Five-key XOR cycle on the char index modulo 5, with this class's keys; the result is
        // interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 83;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A text shorter than two chars gets an extra XOR on its first char before decode runs.
        if (chars.length < 2) {
            chars[0] ^= 0x53;
        }
        return chars;
    }
}
