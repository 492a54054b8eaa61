/*
 * Gradient stop that holds only its offset, parsed from the offset float attribute. It always
 * reports an empty child list, and addChild ignores whatever it is given, so a stop stays a leaf.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.Assertions;
import java.util.Collections;
import java.util.List;

final class SvgStop extends AbstractSvgContainer {

    /**
     * Prefix for the assertion on unexpected attributes, built once when the class loads.
     */
    private static final String MESSAGE = decode(toChars(""));

    /**
     * Defaults to 0 when no offset attribute is parsed; values are stored unchecked, so nothing
     * clamps them to 0..1 here.
     */
    public float offset = 0.0F;

    @Override
    public void setFloatAttribute(SvgAttribute attribute, final float val) throws SvgException {
        // Besides the assertion, the if below keeps any other attribute from changing the offset.
        Assertions.assertTrue(attribute == SvgAttribute.offset, MESSAGE + attribute.name());
        if (attribute == SvgAttribute.offset) {
            this.offset = val;
        }

    }

    @Override
    public List<AbstractSvgNode> getChildren() {
        // The returned empty list cannot be modified, so callers cannot add children through it.
        return Collections.<AbstractSvgNode>emptyList();
    }

    // Restores a string stored in encoded form.
    private static String decode(char[] chars) {
        // Five-key XOR cycle on the char index modulo 5, with this class's keys; the result is
        // interned.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 109;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 2;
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
            chars[0] = (char) (2 ^ chars[0]);
        }
        return chars;
    }

    // Stops never hold children.
    @Override
    public void addChild(AbstractSvgNode node) throws SvgException {
    }
}
