/*
 * Root svg element. It keeps the viewBox rectangle and the x, y, width and height lengths, with
 * width stored in y1 and height in y2. It forwards the version attribute to the owning document
 * through setPath, but only when this node is that document's root. Each setter asserts that it
 * receives only the attributes it handles. release clears the lengths after the container releases
 * its own state.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;
import fr.pcsoft.wdjava.core.debug.Assertions;

// Root document element describing canvas bounds and version.
public final class SvgRoot extends AbstractSvgContainer {

    /**
     * Index 0 prefixes unexpected-attribute assertions, 1 and 2 are the negative width and height
     * errors, and 3 and 4 are the missing-document and not-root assertion messages.
     */
    private static final String[] STRINGS = {decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars(""))};
    /**
     * Null until a viewBox attribute is parsed; getViewBox returns this same rectangle object.
     */
    private RectF viewBox;
    Length x = null;
    Length y = null;
    /**
     * Holds the width length despite its name.
     */
    Length y1 = null;
    /**
     * Holds the height length despite its name.
     */
    Length y2 = null;

    @Override
    public void release() {
        super.release();
        viewBox = null;
        if (x != null) {
            x.clearUnit();
            x = null;
        }
        if (y != null) {
            y.clearUnit();
            y = null;
        }
        if (y1 != null) {
            y1.clearUnit();
            y1 = null;
        }
        if (y2 != null) {
            y2.clearUnit();
            y2 = null;
        }
    }

    @Override
    public void setBoundsAttribute(SvgAttribute attribute, RectF box) throws SvgException {
        // Besides the assertion, the if below keeps any other attribute from overwriting viewBox.
        Assertions.assertTrue(attribute == SvgAttribute.viewBox, STRINGS[0] + attribute.name());
        if (attribute == SvgAttribute.viewBox) {
            viewBox = box;
        }
    }

    public final RectF getViewBox() {
        return viewBox;
    }

    @Override
    public void setStringAttribute(SvgAttribute attribute, String value) throws SvgException {
        Assertions.assertTrue(attribute == SvgAttribute.version, STRINGS[0] + attribute.name());
        if (attribute == SvgAttribute.version) {
            // The value reaches the document only when a document exists and its root is this
            // node, so the version of an svg element that is not the root is dropped.
            SvgImage image = getDocument();
            Assertions.assertNotNull(image, STRINGS[3]);
            if (image != null) {
                SvgRoot root = image.getRoot();
                Assertions.assertSame(root, this, STRINGS[4]);
                if (root == this) {
                    image.setPath(value);
                }
            }
        }
    }

    @Override
    public void setLengthAttribute(SvgAttribute attribute, Length value) throws SvgException {
        switch (attribute) {
            case x:
                x = value;
                return;
            case y:
                this.y = value;
                return;
            case width:
                // Width is stored before the sign check, so width=-10 leaves y1 holding -10 and
                // the parse still fails with STRINGS[1].
                this.y1 = value;
                if (value.getValue() < 0) {
                    throw new SvgException(STRINGS[1]);
                }
                return;
            case height:
                // Height follows the same order: it is stored first, and a negative value then
                // throws with STRINGS[2].
                this.y2 = value;
                if (value.getValue() < 0) {
                    throw new SvgException(STRINGS[2]);
                }
                return;
            default:
                Assertions.fail(STRINGS[0] + attribute.name());
        }
    }

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // Five-key XOR cycle on the char index modulo 5, using this class's keys; the result is
        // interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 16;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 42;
                    break;
                default:
                    key = 65;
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
            chars[0] ^= 0x41;
        }
        return chars;
    }

}
