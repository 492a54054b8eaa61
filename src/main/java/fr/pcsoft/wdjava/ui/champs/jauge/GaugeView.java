/*
 * Draws a gauge bar: an optional frame behind the content, then a rectangle sized by the gauge
 * value and filled with a drawable or, if there is none, a plain colour. The bar grows from left
 * to right when horizontal and from bottom to top when vertical. It uses the animator's value
 * while the animator runs. A background colour goes to the frame when one is set, otherwise to the
 * view's own colour background.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.color.ColorUtil;

class GaugeView extends View {
    final WDJauge jauge;

    private Drawable drawable = null;

    private Paint fillPaint = null;
    
    private Frame frame = null;

    public GaugeView(WDJauge _gauge, Context _context) {
        super(_context);
        jauge = _gauge;
    }

    public void reset() {
    	drawable = null;
        fillPaint = null;
        if(frame!=null) {
        	frame.clear();
        	frame = null;
        }
    }

    @Override
    public void setBackgroundColor(int _color) {
    	// With a frame, the colour is stored in the frame and painted by onDraw.
    	if(frame!=null) {
    		frame.setColor(_color);
    		invalidate();
    	}
    	else {
    		Drawable bkgd = getBackground();
    		// Any other kind of background drawable, such as an image, is left unchanged.
    		if(bkgd==null || bkgd instanceof ColorDrawable) {
    			// A fully transparent colour removes the background instead of setting an
    			// invisible one.
    			if(ColorUtil.getAlpha(_color) == 0) {
	                setBackgroundDrawable(null);
    			}
    			else {
    				super.setBackgroundColor(_color);
    			}
    		}
    	}
    }
    
    public final void setFillColor(int _fillColor) {
        // A transparent fill drops the paint, so draw paints no bar unless a drawable is set.
        if (_fillColor == Color.TRANSPARENT) {
            fillPaint = null;
        }
        else if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Style.FILL);
            fillPaint.setColor(_fillColor);
        }
        else {
            fillPaint.setColor(_fillColor);
        }
        invalidate();
    }

    @Override
    public void draw(Canvas _canvas) {
        super.draw(_canvas);

        // While animating, the displayed value is the interpolated one
        int valeur = jauge.progressValue;
        if (jauge.animator!= null && jauge.animator.isRunning()) {
            valeur = jauge.animator.getCurrentValue();
        }

        // Horizontal bar width: width 200, range 0 to 100, value 25 gives right = 50. Math.max(1,
        // ...) prevents division by zero when min equals max.
        int right = jauge.isVertical() ? getWidth() : (int) ((double) getWidth() * (valeur - jauge.minProgress) / Math.max(1, jauge.maxProgress - jauge.minProgress));

        // Vertical bar top: height 100, range 0 to 100, value 30 gives top = 70, so the bar fills
        // the lower 30 pixels.
        int top = jauge.isVertical() ? (getHeight() - (int) ((double) getHeight() * (valeur - jauge.minProgress) / Math.max(1, jauge.maxProgress - jauge.minProgress))) : 0;

        int bottom = getHeight();


        // A drawable takes priority over the fill paint.
        if (drawable != null) {
            drawable.setBounds(0, top, right, bottom);
            drawable.draw(_canvas);
        }
        else if (fillPaint != null) {
            _canvas.drawRect(0, top, right, bottom, fillPaint);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
    	// The frame is painted before super.onDraw, so the view content appears over it.
    	if(frame!=null) {
    		frame.drawBackground(canvas, this, null);
    	}
        super.onDraw(canvas);
    }
    
    public final void setDrawable(Drawable _drawable) {
        drawable = _drawable;
        invalidate();
    }
    
    public final void setFrame(Frame f) {
    	// Does not invalidate; the new frame shows on the next draw.
    	frame = f;
    }
}
