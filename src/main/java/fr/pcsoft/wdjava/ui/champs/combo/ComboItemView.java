/*
 * Renders one entry of a combo's list as a text view with its own background colour and a forced
 * row height. configure sets size, font, text, row height and background colour in one call.
 * onDraw paints that colour only when the row is neither selected nor pressed, so the platform
 * highlight shows in those states. onMeasure keeps the measured width but replaces the height with
 * the stored row height.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.font.FontPaintHolder;
import fr.pcsoft.wdjava.ui.property.TextSetter;
import fr.pcsoft.wdjava.ui.utils.UiDimens;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class ComboItemView extends TextView implements ChampComponent {
    final WDCombo combo;

    private int backgroundColor = Color.WHITE;

    public ComboItemView(WDCombo _combo, Context _context) {
        super(_context);
        combo = _combo;
        setPadding(UiDimens.PADDING_LEFT, 0, UiDimens.PADDING_RIGHT, 0);
        // The view background stays transparent; the configured colour is painted in onDraw
        // instead, where it can be skipped for selected or pressed rows.
        setBackgroundColor(Color.TRANSPARENT);

        ViewUtils.setFocusMode(this,1);
    }

    /**
     * Height forced in onMeasure: 48 until configure supplies the combo's row height.
     */
    private int itemHeight = 48;

    @Override
    public void configure(String _texte, int _width, int _height, int _backgroundColor, FontPaintHolder _font, int _heightCbx) {
        ViewUtils.setSize(this,_width,_height,_width);
        _font.apply(this);

        // The measured height comes from _heightCbx, not _height, which only goes to setSize.
        itemHeight = _heightCbx;

        TextSetter.setText(this, _texte);

        backgroundColor = _backgroundColor;
    }

    @Override
    public final void setIndex(int _index) {
        index = _index;
    }

    /**
     * Stays -1 until setIndex is called.
     */
    protected int index = -1;

    @Override
    protected void onDraw(Canvas _canvas) {
        // The item background is only painted when it is neither selected nor pressed
        if (!isSelected() && !isPressed()) {
            _canvas.drawColor(backgroundColor);
        }
        super.onDraw(_canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), itemHeight);
    }

    @Override
    public TextView getView() {
        return this;
    }
}
