package fr.pcsoft.wdjava.ui.svg;

/**
 * Interface qui permet d'associer un noeud de dessin à un noeud SVG qui en
 * est la représentation.
 */
interface SvgElementWriter extends SvgNode
{
	void setNode( MatrixShape pElement );
	MatrixShape getNode();
}
