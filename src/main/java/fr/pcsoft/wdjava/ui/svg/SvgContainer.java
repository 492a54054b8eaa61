/*
 * Node that accepts child nodes and exposes them as a list for traversal.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.List;

interface SvgContainer extends SvgNode {
	void addChild(AbstractSvgNode pNode) throws SvgException;

	List<AbstractSvgNode> getChildren();
}
