package fr.pcsoft.wdjava.ui.svg;

final class SvgGroup extends SvgTransformNode implements SvgShapeNode {

}
