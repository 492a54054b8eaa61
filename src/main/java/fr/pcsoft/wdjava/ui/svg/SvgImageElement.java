/*
 * Holds the attributes of an image element, namely position and size lengths, a link target and a
 * transform matrix, filled in one attribute at a time by the setters and cleared by release. Width
 * and height may not be negative.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.Assertions;

final class SvgImageElement extends AbstractSvgContainer implements SvgTransformable {

    /**
     * Messages for failures: entry 0 prefixes an unsupported attribute name, 1 is for a negative
     * height and 2 for a negative width.
     */
    private static final String[] STRINGS = {decode(toChars("")),
            decode(toChars("")), decode(toChars(""))};

    Length x;
    Length y;
    Length width;
    Length height;

    private Matrix transform = null;
    private String href = null;

    @Override
    public void setLengthAttribute(SvgAttribute attribute, Length length) throws SvgException {
        switch (attribute) {
            case x:
                x = length;
                break;
            case y:
                y = length;
                break;
            case width:
                // The length is stored before the sign check, so a rejected negative width stays
                // in the field when the exception is thrown; height behaves the same way.
                width = length;
                if (length.getValue() < 0) {
                    throw new SvgException(STRINGS[2]);
                }

                break;
            case height:
                height = length;
                if (length.getValue() < 0) {
                    throw new SvgException(STRINGS[1]);
                }

                break;
            default:
                // Any other attribute fails an assertion naming it and leaves the fields
                // unchanged.
                Assertions.fail(STRINGS[0] + attribute.name());
        }

    }

    @Override
    public void setStringAttribute(SvgAttribute attribute, String value) throws SvgException {
        // Only href is stored; other attributes trip the assertion and are then ignored.
        Assertions.assertTrue(attribute == SvgAttribute.href, STRINGS[0] + attribute.name());
        if (attribute == SvgAttribute.href) {
            href = value;
        }

    }

    @Override
    public void setTransform(Matrix matrix) {
        transform = matrix;
    }

    @Override
    public void release() {
        // Lets the superclass release first, then drops the transform and link and clears the unit
        // of each length before nulling it.
        super.release();
        transform = null;
        href = null;
        if (x != null) {
            x.clearUnit();
            x = null;
        }
        if (y != null) {
            y.clearUnit();
            y = null;
        }
        if (width != null) {
            width.clearUnit();
            width = null;
        }
        if (height != null) {
            height.clearUnit();
            height = null;
        }

    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    public final String getHref() {
        return href;
    }

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // In-place XOR with its own five-value key: index 6 gives 6 % 5 = 1, so key 45. The result
        // is interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 41;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 36;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A single-character text is XORed with 4 first, and decode then applies its index 0 key
        // of 41.
        if (chars.length < 2) {
            chars[0] ^= 4;
        }
        return chars;
    }

}
