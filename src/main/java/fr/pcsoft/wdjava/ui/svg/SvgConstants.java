/*
 * Shared integer values, -1 as NONE and 0 as ZERO, plus a reset hook that implementers supply.
 */
package fr.pcsoft.wdjava.ui.svg;

interface SvgConstants extends SvgPaint {
    SvgIntValue NONE = new SvgIntValue(-1);
    SvgIntValue ZERO = new SvgIntValue(0);

    void reset();
}
