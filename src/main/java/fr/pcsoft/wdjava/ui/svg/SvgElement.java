/*
 * Common base for gradient elements. It parses the gradientUnits, spreadMethod and href string
 * attributes into the visible flag, paintMode and name, keeps the element's transform, and refuses
 * any child that is not an SvgStop. release lets the container release first, then drops these
 * references. Subclasses add their own geometry lengths on top of this state.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.Assertions;

//
// Base type for elements whose children can only be stops.
//
abstract class SvgElement extends AbstractSvgContainer implements SvgTransformable {

    /**
     * Built once when the class loads; entries 1 and 4 are the two accepted gradientUnits
     * keywords, and the other entries are error or assertion messages.
     */
    private static final String[] STRINGS = {decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars(""))};

    public Matrix transform;
    /**
     * Set by gradientUnits: false for the keyword in STRINGS[1], true for the one in STRINGS[4];
     * stays false when the attribute is absent.
     */
    public boolean visible = false;
    public String name;
    /**
     * Null until a spreadMethod attribute is parsed.
     */
    public SvgStyleEnum paintMode;

    @Override
    public void setTransform(Matrix transform) {
        this.transform = transform;
    }

    @Override
    public void setStringAttribute(SvgAttribute attr, String value) throws SvgException {
        switch (attr) {
            case gradientUnits:
                // Any keyword other than the two accepted ones fails the parse and leaves the
                // earlier value in place.
                if (value.equals(STRINGS[1])) {
                    this.visible = false;
                } else if (value.equals(STRINGS[4])) {
                    this.visible = true;
                } else {
                    throw new SvgException(STRINGS[3]);
                }
                return;
            case spreadMethod:
                try {
                    // valueOf needs the text to match an SvgStyleEnum constant name exactly, so a
                    // different spelling or case is turned into an SvgException.
                    this.paintMode = SvgStyleEnum.valueOf(value);
                } catch (IllegalArgumentException e) {
                    throw new SvgException(STRINGS[5]);
                }
                return;
            case href:
                // The referenced name is kept as raw text and is not resolved here.
                this.name = value;
                return;
            default:
                // Other attributes are not expected on this element; the assertion reports the
                // attribute's name and nothing is stored.
                Assertions.fail(STRINGS[2] + attr.name());
                return;
        }
    }

    @Override
    public void addChild(AbstractSvgNode node) throws SvgException {
        // Only stops are accepted as children; anything else raises an SvgException before the
        // container sees it.
        if (!(node instanceof SvgStop)) {
            throw new SvgException(STRINGS[0]);
        }
        super.addChild(node);
    }

    @Override
    public void release() {
        super.release();
        transform = null;
        paintMode = null;
        name = null;
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    public final String getName() {
        return name;
    }

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // Each char is XORed with a key picked by its index modulo 5, so the sixth char reuses the
        // first key; the resulting string is interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 90;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 86;
                    break;
                case 3:
                    key = 22;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A text shorter than two chars gets an extra XOR on its first char before decode applies
        // its key cycle.
        if (chars.length < 2) {
            chars[0] ^= 0x46;
        }
        return chars;
    }

}
