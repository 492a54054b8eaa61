// Stand-in for the missing runtime: the SVG elements by their tag name, and UNSUPPORTED for any other.
package fr.pcsoft.wdjava.ui.svg;

public enum SvgElementType {
	svg, g, a, defs, path, rect, circle, ellipse, line, polyline, polygon, text, tspan, linearGradient, radialGradient,
	stop, image, UNSUPPORTED
}
