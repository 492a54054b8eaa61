package fr.pcsoft.wdjava.ui.svg;

/*
 * Object used for integer constants or numeric values.
 */
final class SvgIntValue implements SvgConstants {
    int value = 0;

    SvgIntValue(int value) {
        this.value = value;
    }

    public static final SvgIntValue valueOf(int val) {
        return val == 0 ? ZERO : new SvgIntValue(val);
    }

    @Override
    public void reset() {
    }

    final int getValue() {
        return value;
    }
}
