// Stand-in for the missing runtime's SVG renderer (a plain one): draws what the model holds on a Canvas:
// the root's view box fitted to the size asked, groups with their transforms, and lines, ellipses and
// circles filled and stroked in the colours, widths and opacities of their style (inherited from their
// parents). Gradients are not painted; a shape that names one is left unfilled.
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;

import fr.pcsoft.wdjava.ui.utils.UiDimens;

final class SvgRenderer {
	final Canvas canvas;
	final PaintState paintState = new PaintState();
	private final float dpi = UiDimens.getDensityDpi();

	/** The style in force for the element being drawn, and the paints made from it. */
	static final class PaintState {
		StrokeStyle style;
		boolean fillEnabled;
		boolean strokeEnabled;
		final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		PaintState() {
			strokePaint.setStyle(Paint.Style.STROKE);
		}
	}

	private SvgRenderer(Canvas canvas) {
		this.canvas = canvas;
	}

	/** The image drawn into a Picture of that size (the image's own size when none is given). */
	static Picture renderPicture(SvgImage image, int width, int height) {
		RectF bounds = image.getBounds(UiDimens.getDensityDpi());
		int w = width > 0 ? width : Math.max(1, Math.round(bounds.width()));
		int h = height > 0 ? height : Math.max(1, Math.round(bounds.height()));
		Picture picture = new Picture();
		new SvgRenderer(picture.beginRecording(w, h)).draw(image, w, h);
		picture.endRecording();
		return picture;
	}

	/** The image drawn into a Bitmap of that size (the image's own size when none is given). */
	static Bitmap renderBitmap(SvgImage image, int width, int height) {
		RectF bounds = image.getBounds(UiDimens.getDensityDpi());
		int w = width > 0 ? width : Math.max(1, Math.round(bounds.width()));
		int h = height > 0 ? height : Math.max(1, Math.round(bounds.height()));
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		new SvgRenderer(new Canvas(bitmap)).draw(image, w, h);
		return bitmap;
	}

	private void draw(SvgImage image, int width, int height) {
		SvgRoot root = image.getRoot();
		if (root == null) {
			return;
		}
		RectF box = root.getViewBox() != null ? root.getViewBox() : image.getBounds(dpi);
		if (box.width() > 0 && box.height() > 0) {
			canvas.scale(width / box.width(), height / box.height());
			canvas.translate(-box.left, -box.top);
		}
		drawNode(root, StrokeStyle.getDefault());
	}

	private void drawNode(AbstractSvgNode node, StrokeStyle inherited) {
		if (node instanceof SvgElement) {
			return;
		}
		StrokeStyle style = node instanceof AbstractSvgElement ? merge(inherited, ((AbstractSvgElement) node).getStyle()) : inherited;
		if (!style.displayed) {
			return;
		}
		canvas.save();
		Matrix transform = node instanceof SvgTransformable ? ((SvgTransformable) node).getTransform() : null;
		if (transform != null) {
			canvas.concat(transform);
		}
		setPaints(style);
		if (style.visible) {
			if (node instanceof SvgLineElement) {
				SvgLineElement line = (SvgLineElement) node;
				if (paintState.strokeEnabled) {
					canvas.drawLine(px(line.x1), px(line.y1), px(line.x2), px(line.y2), paintState.strokePaint);
				}
			} else if (node instanceof SvgEllipseElement) {
				SvgEllipseElement e = (SvgEllipseElement) node;
				RectF oval = new RectF(px(e.cx) - px(e.rx), px(e.cy) - px(e.ry), px(e.cx) + px(e.rx), px(e.cy) + px(e.ry));
				fillAndStroke(oval);
			} else if (node instanceof SvgCircleElement) {
				SvgCircleElement c = (SvgCircleElement) node;
				float r = px(c.r);
				fillAndStroke(new RectF(px(c.cx) - r, px(c.cy) - r, px(c.cx) + r, px(c.cy) + r));
			}
		}
		if (node instanceof SvgContainer) {
			for (AbstractSvgNode child : ((SvgContainer) node).getChildren()) {
				drawNode(child, style);
			}
		}
		canvas.restore();
	}

	private void fillAndStroke(RectF oval) {
		if (paintState.fillEnabled) {
			canvas.drawOval(oval, paintState.fillPaint);
		}
		if (paintState.strokeEnabled) {
			canvas.drawOval(oval, paintState.strokePaint);
		}
	}

	private void setPaints(StrokeStyle style) {
		paintState.style = style;
		// an unset fill is black, as SVG has it
		paintState.fillEnabled = setColor(paintState.fillPaint, style.fill == null ? SvgIntValue.valueOf(Color.BLACK) : style.fill,
				style.opacity * style.fillOpacity);
		paintState.strokeEnabled = setColor(paintState.strokePaint, style.stroke, style.opacity * style.strokeOpacity);
		paintState.strokePaint.setStrokeWidth(style.strokeWidth != null ? px(style.strokeWidth) : 1);
		paintState.strokePaint.setStrokeMiter(style.miterLimit);
	}

	private static boolean setColor(Paint paint, SvgPaint value, float opacity) {
		if (!(value instanceof SvgIntValue) || value == SvgConstants.NONE) {
			return false;
		}
		int color = ((SvgIntValue) value).getValue();
		paint.setColor(color);
		paint.setAlpha(Math.round(Color.alpha(color) * Math.max(0, Math.min(1, opacity))));
		return paint.getAlpha() > 0;
	}

	/** The parent's style with what the element's own style sets. */
	private static StrokeStyle merge(StrokeStyle parent, StrokeStyle own) {
		if (own == null) {
			return parent;
		}
		StrokeStyle s;
		try {
			s = (StrokeStyle) parent.clone();
		} catch (CloneNotSupportedException e) {
			return parent;
		}
		if (own.hasFlag(StrokeStyle.FLAG_FILL)) s.fill = own.fill;
		if (own.hasFlag(StrokeStyle.FLAG_FILL_OPACITY)) s.fillOpacity = own.fillOpacity;
		if (own.hasFlag(StrokeStyle.FLAG_STROKE)) s.stroke = own.stroke;
		if (own.hasFlag(StrokeStyle.FLAG_STROKE_OPACITY)) s.strokeOpacity = own.strokeOpacity;
		if (own.hasFlag(StrokeStyle.FLAG_STROKE_WIDTH)) s.strokeWidth = own.strokeWidth;
		if (own.hasFlag(StrokeStyle.FLAG_MITER_LIMIT)) s.miterLimit = own.miterLimit;
		if (own.hasFlag(StrokeStyle.FLAG_VISIBLE)) s.visible = own.visible;
		if (own.hasFlag(StrokeStyle.FLAG_DISPLAYED)) s.displayed = own.displayed;
		// opacity is not inherited: it multiplies the parent's
		s.opacity = parent.opacity * (own.hasFlag(StrokeStyle.FLAG_OPACITY) ? own.opacity : 1);
		return s;
	}

	private float px(Length length) {
		return length == null ? 0 : length.toPixels(dpi);
	}
}
