/*
 * Dropdown spinner for a combo that attaches the combo's data source before opening, reports
 * opening and closing to an optional listener, and draws the combo's border and dropdown button
 * itself. performClick sets awaitingFocus and calls onOpen. The next time the window regains
 * focus, onWindowFocusChanged clears the flag and calls onClose, so each open is paired with one
 * close. dispatchDraw paints the border background under the child views, then the button frame
 * and arrow over them.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import fr.pcsoft.wdjava.ui.cadre.CustomBorder;
import fr.pcsoft.wdjava.ui.champs.ComboDataSource;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;

final class ComboSpinner extends Spinner {
    final WDCombo combo;
    
    private ComboSpinnerListener listener = null;
    
    final void setListener(ComboSpinnerListener _listener)
    {
        listener = _listener;
    }
    
    @Override
    public boolean performClick()
    {
        SpinnerAdapter sa = getAdapter();
        // The adapter is attached only when the combo has a data source and the adapter is a
        // ComboDataSource; any other adapter is used as it is.
        if(combo.dataSource!=null && sa instanceof ComboDataSource) {
            ((ComboDataSource)sa).attach(combo);            
        }
        // The dropdown is considered closed when the window gets the focus back
        awaitingFocus = true;
        if(listener!=null) {
            listener.onOpen(this);
        }
        return super.performClick();
    }
    
    private boolean awaitingFocus = false;
    
    
    @Override
    protected void dispatchDraw(Canvas _canvas) {
        
        // The button needs the combo's frame; when a CustomBorder paints the background, the
        // button is not drawn.
        boolean bDrawButton = combo.frame!=null;
                
        // The border paints the background only when the view has no background drawable of its
        // own.
        if(getBackground()==null && combo.border!=null)
        {
        	combo.border.drawBackground(_canvas,this,null);
        	bDrawButton = bDrawButton && !(combo.border instanceof CustomBorder);
        }
        
        super.dispatchDraw(_canvas);
        
        // Dropdown button with its arrow, on the right side inside the border
        if(bDrawButton)
        {
	        int btn_width = WDCombo.BUTTON_WIDTH;
	        int iTop = 0;
	        int iBtnHeight = getHeight();
	        int iLeft = getWidth() - btn_width;
	        // The button is kept inside the border: a view 40 high with a 2-pixel border gives a
	        // button 36 high, starting at top 2 and moved 2 pixels left of the right edge.
	        if(combo.border!=null)
	        {
	        	int iBorderSize = combo.border.getBorderWidth();
	        	iBtnHeight-=iBorderSize*2;
	        	iLeft-=iBorderSize;
	        	iTop+=iBorderSize;
	        }
	        combo.frame.drawFrame(_canvas, iLeft, iTop, btn_width, iBtnHeight, null);
	        // Centres the arrow in the button, rounding up: a 36-high button and an arrow size of
	        // 11 give a vertical offset of ceil(12.5) = 13.
	        int largeur = (int) Math.ceil( ( btn_width - WDCombo.ARROW_SIZE ) / 2.0 );
	        int hauteur = (int) Math.ceil( ( iBtnHeight - WDCombo.ARROW_SIZE ) / 2.0 );
	        // Created on first use and kept on the combo, so later draws reuse the same Paint.
	        if (combo.arrowPaint == null) {
	        	combo.arrowPaint = new Paint();
	        }
	        
	        BitmapUtils.drawArrow( _canvas, iLeft + largeur, iTop + hauteur, WDCombo.ARROW_SIZE, BitmapUtils.ARROW_DOWN, combo.arrowColor, combo.arrowPaint );
        }
    }
    
    


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only the first focus gain after an open reports the close; later focus changes leave the
        // flag false and call nothing.
        if(awaitingFocus && hasWindowFocus) {
            awaitingFocus = false;
            if(listener!=null) {
                listener.onClose(this);
            }
        }
    }

    ComboSpinner(WDCombo _combo, Context _context) {
        // MODE_DROPDOWN shows the list as a popup under the spinner rather than as a dialog.
        super(_context, Spinner.MODE_DROPDOWN);
        combo = _combo;
    }



    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        super.onClick(_dialog, _which);
    }
}
