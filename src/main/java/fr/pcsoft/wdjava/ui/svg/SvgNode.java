/*
 * Minimal node contract: release held resources, reach the owning document and the parent, and
 * accept a child container.
 */
package fr.pcsoft.wdjava.ui.svg;

public interface SvgNode {
    void release();

    SvgImage getDocument();

    void addChild(SvgContainer container) throws SvgException;

    SvgNode getParent();
}
