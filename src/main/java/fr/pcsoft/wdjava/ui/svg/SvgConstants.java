package fr.pcsoft.wdjava.ui.svg;

interface SvgConstants {
    SvgIntValue NONE = new SvgIntValue(-1);
    SvgIntValue ZERO = new SvgIntValue(0);

    void reset();
}
