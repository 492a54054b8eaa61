package fr.pcsoft.wdjava.ui.svg;

/*
 * Marker interface.
 */
interface SvgShapeNode extends SvgNode {

}
