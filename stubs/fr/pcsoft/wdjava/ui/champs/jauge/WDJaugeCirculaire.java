// Stand-in for the missing runtime: the circular gauge control's settings, as its view
// (CircularGaugeView) reads them: the dial's centre, angles and ratios, the scale and labels, the
// needle, the colour bands, the images and their drawables. Fractions are of the radius or the size.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

final class WDJaugeCirculaire {
	/** The dial's outline width, in pixels. */
	static final int BORDER_WIDTH = 2;

	/** What draws over the view before the gauge (the control's drawing event). */
	interface DrawListener {
		void onDraw(Canvas canvas, View vue, Rect zone);
	}

	/** The control's style properties by number: 2 the labels' colour (ColorHolder), 4 their font (FontDescriptor). */
	final SparseArray<Object> properties = new SparseArray<>();
	DrawListener drawListener;

	double centerXRatio = 0.5;
	double centerYRatio = 0.5;
	double startAngle = 135;
	double endAngle = 405;
	double scaleRadiusRatio = 0.9;
	double minValue;
	double maxValue = 100;
	double currentValue;
	/** Bits: 1 ticks, 2 small ticks, 4 bold ticks, 8 long ticks, 0x20 fine, 0x40 narrow border, 0x10000 labels, 0x20000 inside, 0x40000 turned. */
	int styleFlags = 0x10003;
	int majorTickColor = Color.BLACK;
	int minorTickColor = 0xFF808080;
	int borderColor = Color.BLACK;

	int needleStyle;
	double needleLengthRatio = 0.8;
	double needleBackRatio = 0.1;
	int needleWidth = 6;
	int needleColor = 0xFFC00000;
	double centerRatio = 0.08;
	int centerColor = 0xFF404040;

	/** Colour bands up to the value instead of a needle. */
	boolean bandMode;
	double bandWidthRatio;
	int bandColor = 0xFF00A000;
	IWDDegrade bandGradient;

	String backgroundImage = "";
	String borderImage = "";
	String centerImage = "";
	Drawable backgroundDrawable;
	Drawable borderDrawable;
	Drawable centerDrawable;
}
