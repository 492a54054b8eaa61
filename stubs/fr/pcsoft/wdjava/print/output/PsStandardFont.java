// Stand-in for the missing runtime: a standard font with its metrics, in units of 1/1000 of the font's size. The
// Courier family's metrics are given (PsCourier*Font); those of Helvetica and Times are not, so their widths and
// heights are measured with android.graphics.Paint on the platform's sans-serif and serif faces.
package fr.pcsoft.wdjava.print.output;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.charset.Charset;

public abstract class PsStandardFont extends PsFont {
	private static final int UNITS = 1000;
	private static final Charset WINDOWS = Charset.forName("windows-1252");

	private PsStandardFontType type;

	/** The standard font of that name (or of the given type's family) in the style asked for, with its metrics. */
	public static PsStandardFont getFont(String name, boolean bold, boolean italic, PsStandardFontType byDefault) {
		PsStandardFontType type = PsStandardFontType.find(name, bold, italic, byDefault);
		PsStandardFont font;
		switch (type) {
		case COURIER:
			font = new PsCourierFont();
			break;
		case COURIER_BOLD:
			font = new PsCourierBoldFont();
			break;
		case COURIER_OBLIQUE:
			font = new PsCourierObliqueFont();
			break;
		case COURIER_BOLDOBLIQUE:
			font = new PsCourierBoldObliqueFont();
			break;
		default:
			font = new MeasuredFont();
		}
		font.type = type;
		font.initMetrics();
		return font;
	}

	public final PsStandardFontType getType() {
		return type;
	}

	public abstract StandardFont getStandardFont();

	@Override
	public PropertyValue getEncoding() {
		return getStandardFont().getEncoding();
	}

	@Override
	public String getName() {
		return getStandardFont().getName();
	}

	@Override
	public int getFirstChar() {
		return 32;
	}

	@Override
	public int getLastChar() {
		return 255;
	}

	private static final class MeasuredFont extends PsStandardFont {
		@Override
		protected void initMetrics() {
			Paint paint = new Paint();
			int style = (getType().bold ? Typeface.BOLD : 0) | (getType().italic ? Typeface.ITALIC : 0);
			paint.setTypeface(Typeface.create("TIMES".equals(getType().getFamily()) ? Typeface.SERIF : Typeface.SANS_SERIF, style));
			paint.setTextSize(UNITS);
			widths = new int[getLastChar() - getFirstChar() + 1];
			for (int i = 0; i < widths.length; i++) {
				widths[i] = Math.round(paint.measureText(new String(new byte[] { (byte) (getFirstChar() + i) }, WINDOWS)));
				maxX = Math.max(maxX, widths[i]);
			}
			// As the Courier classes keep them: minX is the lowest point, maxY the highest.
			Paint.FontMetrics metrics = paint.getFontMetrics();
			minX = -metrics.bottom;
			maxY = -metrics.top;
			underlinePosition = -paint.getUnderlinePosition();
			underlineThickness = paint.getUnderlineThickness();
		}

		@Override
		public StandardFont getStandardFont() {
			return getType().getStandardFont();
		}
	}
}
