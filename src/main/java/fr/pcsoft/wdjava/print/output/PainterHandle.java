/*
 * Links a painter item to one page of an Outline. show asks the outline to display that page,
 * while the other PainterAction hooks do nothing or return fixed values: never dirty, and full
 * alpha.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ui.dessin.peintre.PainterAction;
import fr.pcsoft.wdjava.ui.dessin.peintre.PainterItem;

class PainterHandle implements PainterAction {

    final Outline outline;
    int           pageIndex = 0;

    public PainterHandle(Outline iOutline,int iPageIndex) {
        outline = iOutline;
        pageIndex = iPageIndex;
    }

    @Override
    public PainterItem copy() {
        // If cloning fails, the failure is reported and the handle itself is returned, so the
        // result is never null.
        try {
            return (PainterItem)super.clone();
        } catch(CloneNotSupportedException e) {
            Assertions.reportException(e.getMessage(), e);
        }
        return this;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void show() {
        outline.showPage(pageIndex,true);
    }

    @Override
    public void setValue(int i) {

    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public int getAlpha() {
        // 0xFF is the full 8-bit alpha, which means opaque.
        return 0xFF;
    }

    @Override
    public void flush() {

    }
}
