// Stand-in for the missing runtime: reads an SVG document into the given model: the document (SvgImage)
// and its root, and the elements that the model has a class for (g, line, ellipse, circle, image, the
// gradients and their stops), with their lengths, transforms and the style that StrokeStyle holds. Other
// elements (paths, rectangles, text...) are skipped with their content.
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Reads the stream with Android's pull parser and keeps a stack of open elements, whose top
 * becomes the parent of each new element. A tag that has no class here starts a skip count that
 * nests, so its whole content is dropped and its end tags pop nothing. Attribute names lose any
 * prefix before ':'. A style attribute is split into declarations, which go through the same
 * attribute switch. A parse or read error, or a runtime error such as a bad number or colour,
 * becomes an SvgException with its message, so no partial document is returned.
 */
final class SvgParser {
	private XmlPullParser xml;

	SvgParser() {
	}

	/** The document that the stream holds; the mode is not used here. */
	SvgImage parse(InputStream stream, int mode) throws SvgException {
		SvgImage document = new SvgImage();
		Deque<SvgNode> parents = new ArrayDeque<>();
		parents.push(document);
		int skipped = 0;
		try {
			xml = Xml.newPullParser();
			xml.setInput(stream, null);
			for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
				if (e == XmlPullParser.START_TAG) {
					AbstractSvgElement element = skipped > 0 ? null : create(xml.getName());
					if (element == null) {
						skipped++;
					} else {
						document.attach(parents.peek(), element);
						for (int i = 0; i < xml.getAttributeCount(); i++) {
							String name = xml.getAttributeName(i);
							setAttribute(element, name.substring(name.indexOf(':') + 1), xml.getAttributeValue(i).trim());
						}
						parents.push(element);
					}
				} else if (e == XmlPullParser.END_TAG) {
					if (skipped > 0) {
						skipped--;
					} else {
						parents.pop();
					}
				}
			}
		} catch (XmlPullParserException | IOException | RuntimeException e) {
			throw new SvgException(String.valueOf(e.getMessage()));
		}
		return document;
	}

	void dispose() {
		xml = null;
	}

	private static AbstractSvgElement create(String tag) {
		switch (tag) {
			case "svg": return new SvgRoot();
			case "g": return new SvgGroup();
			case "line": return new SvgLineElement();
			case "ellipse": return new SvgEllipseElement();
			case "circle": return new SvgCircleElement();
			case "image": return new SvgImageElement();
			case "linearGradient": return new SvgLinearGradient();
			case "radialGradient": return new SvgRadialGradient();
			case "stop": return new SvgStop();
			default: return null;
		}
	}

	private static SvgAttribute attribute(String name) {
		try {
			return name.equals("class") ? SvgAttribute.claxx : SvgAttribute.valueOf(name.replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return SvgAttribute.UNSUPPORTED;
		}
	}

	private static void setAttribute(AbstractSvgElement element, String name, String value) throws SvgException {
		SvgAttribute attribute = attribute(name);
		StrokeStyle style = element.getOrCreateStyle();
		switch (attribute) {
			case id: element.setElementId(value); break;
			case style:
				for (String declaration : value.split(";")) {
					int colon = declaration.indexOf(':');
					if (colon > 0) {
						setAttribute(element, declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
					}
				}
				break;
			case fill: style.setFill(paint(value)); break;
			case stroke: style.setStroke(paint(value)); break;
			case color: style.setColor(paint(value)); break;
			case stop_color: style.setStopColor(paint(value)); break;
			case fill_opacity: style.setFillOpacity(Float.parseFloat(value)); break;
			case stroke_opacity: style.setStrokeOpacity(Float.parseFloat(value)); break;
			case opacity: style.setOpacity(Float.parseFloat(value)); break;
			case stroke_width: style.setStrokeWidth(new ValueParser(value).nextCoordinate()); break;
			case display: style.setDisplayed(!value.equals("none")); break;
			case visibility: style.setVisible(value.equals("visible")); break;
			case transform:
			case gradientTransform:
				if (element instanceof SvgTransformable) {
					((SvgTransformable) element).setTransform(matrix(value));
				}
				break;
			case viewBox:
				float[] box = numbers(new ValueParser(value));
				if (box.length == 4) {
					element.setBoundsAttribute(attribute, new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]));
				}
				break;
			case version: case href: case gradientUnits: case spreadMethod:
				element.setStringAttribute(attribute, value);
				break;
			case offset:
				element.setFloatAttribute(attribute, value.endsWith("%")
						? Float.parseFloat(value.substring(0, value.length() - 1)) / 100f : Float.parseFloat(value));
				break;
			case x: case y: case x1: case y1: case x2: case y2: case cx: case cy: case r: case rx: case ry:
			case fx: case fy: case width: case height:
				Length length = new ValueParser(value).nextCoordinate();
				if (length != null) {
					element.setLengthAttribute(attribute, length);
				}
				break;
			default:
				break;
		}
	}

	/** A colour (#rgb, #rrggbb or a name), or none (also for a gradient, which is not painted). */
	private static SvgPaint paint(String value) {
		if (value.equals("none") || value.startsWith("url(")) {
			return SvgConstants.NONE;
		}
		if (value.length() == 4 && value.charAt(0) == '#') {
			value = new String(new char[] {'#', value.charAt(1), value.charAt(1), value.charAt(2), value.charAt(2), value.charAt(3), value.charAt(3)});
		}
		return SvgIntValue.valueOf(Color.parseColor(value));
	}

	/** The numbers of a list separated by spaces or commas, up to the first that is no number. */
	private static float[] numbers(ValueParser parser) {
		List<Float> list = new ArrayList<>();
		parser.skipWhitespace();
		for (float n = parser.isEnd() ? Float.NaN : parser.nextFloat(); !Float.isNaN(n); n = parser.nextFloatAfterComma()) {
			list.add(n);
			if (parser.isEnd()) {
				break;
			}
		}
		float[] result = new float[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = list.get(i);
		}
		return result;
	}

	/** A transform list: matrix, translate, scale and rotate, the first applied last. */
	private static Matrix matrix(String value) {
		Matrix matrix = new Matrix();
		ValueParser parser = new ValueParser(value);
		for (String function = parser.readFunctionName(); function != null; function = parser.readFunctionName()) {
			float[] a = numbers(parser);
			parser.skipWhitespace();
			parser.accept(')');
			parser.skipSeparator();
			Matrix step = new Matrix();
			if (function.equals("matrix") && a.length == 6) {
				step.setValues(new float[] {a[0], a[2], a[4], a[1], a[3], a[5], 0, 0, 1});
			} else if (function.equals("translate") && a.length > 0) {
				step.setTranslate(a[0], a.length > 1 ? a[1] : 0);
			} else if (function.equals("scale") && a.length > 0) {
				step.setScale(a[0], a.length > 1 ? a[1] : a[0]);
			} else if (function.equals("rotate") && a.length > 0) {
				step.setRotate(a[0], a.length > 2 ? a[1] : 0, a.length > 2 ? a[2] : 0);
			}
			matrix.preConcat(step);
		}
		return matrix;
	}
}
