/*
 * Draws successive text pieces on the renderer's canvas at a moving pen position. Each piece is
 * filled and/or stroked with the renderer's current paints, then x advances by the fill paint's
 * measured width, so the next piece starts where this one ended. setPosition moves the pen, and
 * getX and getY report where the next piece would start.
 */
package fr.pcsoft.wdjava.ui.svg;

class TextRunPainter implements TextConsumer {

    private float x;
    private float y;
    private final SvgRenderer renderer;

    public final float getX() {
        return x;
    }

    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public TextRunPainter(SvgRenderer renderer, float x, float y) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onValue(String text) {
        // A hidden style skips only the drawing, not the advance below, so later pieces keep their
        // positions.
        if (this.renderer.paintState.style.visible) {
            if (this.renderer.paintState.fillEnabled) {
                this.renderer.canvas.drawText(text, x, y, this.renderer.paintState.fillPaint);
            }

            if (this.renderer.paintState.strokeEnabled) {
                // The stroke is drawn after the fill, so the outline is painted over it.
                this.renderer.canvas.drawText(text, x, y, this.renderer.paintState.strokePaint);
            }
        }

        // The advance uses the fill paint's width even when only the stroke is enabled; for
        // example, a 30-pixel-wide piece drawn at x=10 moves the pen to 40.
        x += this.renderer.paintState.fillPaint.measureText(text);
    }

    public final float getY() {
        return y;
    }
}
