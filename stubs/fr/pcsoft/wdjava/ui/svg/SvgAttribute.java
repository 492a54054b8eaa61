// Stand-in for the missing runtime: the SVG attributes that the model's elements take (an attribute's
// name with '-' written '_', "class" written claxx), the path commands that a shape keeps its points by,
// and UNSUPPORTED for any other.
package fr.pcsoft.wdjava.ui.svg;

public enum SvgAttribute {
	id, claxx, style, transform, gradientTransform, version, viewBox,
	fill, fill_opacity, stroke, stroke_opacity, stroke_width, stroke_linecap, stroke_linejoin, stroke_miterlimit,
	stroke_dasharray, stroke_dashoffset, opacity, color, display, visibility,
	font, font_family, font_size, font_style, font_weight, text_anchor,
	stop_color, stop_opacity, offset, gradientUnits, spreadMethod, href,
	x, y, dx, dy, x1, y1, x2, y2, cx, cy, r, rx, ry, fx, fy, width, height, d, points, pathLength,
	moveTo, quadratic, cubic, closePath,
	UNSUPPORTED
}
