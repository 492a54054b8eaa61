/*
 * Maps each SvgElementType and each SvgAttribute to a fixed case number through two int arrays
 * indexed by ordinal, so code can switch on a stable int rather than on enum position. Element
 * types get 1 to 18 and attributes 1 to 54, in the order written here; an entry that is never set
 * keeps 0. Both arrays are filled once, in the static initializer, when the class is first
 * initialized. The numbers are local to this class: x is 33 here but 1 in LengthAttributeOrdinals,
 * so a value from one table must not be tested against cases written for the other.
 */
package fr.pcsoft.wdjava.ui.svg;

class SvgEnumOrdinals
{
    /**
     * One slot per SvgElementType constant, because the length comes from values(); it is read as
     * svgTypeOrdinals[type.ordinal()], so a rect element gives 6.
     */
    static final int[] svgTypeOrdinals;
    /**
     * One slot per SvgAttribute constant; unlike the table in LengthAttributeOrdinals, every
     * attribute named in this class gets a number, styling ones included.
     */
    static final int[] attributeOrdinals;
    
    static {
        // Filled before the attribute table in the same static block; the order of the two blocks
        // does not change any stored value.
        svgTypeOrdinals = new int[SvgElementType.values().length];
        // Each write sits in its own try, so if a constant cannot be resolved at run time the
        // NoSuchFieldError is swallowed, that slot stays 0 and the following writes still run.
        try {
        	svgTypeOrdinals[SvgElementType.svg.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {}
        try {
        	svgTypeOrdinals[SvgElementType.g.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex2) {}
        try {
        	svgTypeOrdinals[SvgElementType.a.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex3) {}
        try {
        	svgTypeOrdinals[SvgElementType.defs.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex4) {}
        try {
        	// Drawable shapes follow the grouping elements: path is 5, and rect, circle, ellipse,
        	// line, polyline and polygon take 6 to 11.
        	svgTypeOrdinals[SvgElementType.path.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex5) {}
        try {
        	svgTypeOrdinals[SvgElementType.rect.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex6) {}
        try {
        	svgTypeOrdinals[SvgElementType.circle.ordinal()] = 7;
        }
        catch (NoSuchFieldError ex7) {}
        try {
        	svgTypeOrdinals[SvgElementType.ellipse.ordinal()] = 8;
        }
        catch (NoSuchFieldError ex8) {}
        try {
        	svgTypeOrdinals[SvgElementType.line.ordinal()] = 9;
        }
        catch (NoSuchFieldError ex9) {}
        try {
        	svgTypeOrdinals[SvgElementType.polyline.ordinal()] = 10;
        }
        catch (NoSuchFieldError ex10) {}
        try {
        	svgTypeOrdinals[SvgElementType.polygon.ordinal()] = 11;
        }
        catch (NoSuchFieldError ex11) {}
        try {
        	svgTypeOrdinals[SvgElementType.text.ordinal()] = 12;
        }
        catch (NoSuchFieldError ex12) {}
        try {
        	svgTypeOrdinals[SvgElementType.tspan.ordinal()] = 13;
        }
        catch (NoSuchFieldError ex13) {}
        try {
        	// The gradient elements and their stop take 14 to 16, after the text elements text and
        	// tspan at 12 and 13.
        	svgTypeOrdinals[SvgElementType.linearGradient.ordinal()] = 14;
        }
        catch (NoSuchFieldError ex14) {}
        try {
        	svgTypeOrdinals[SvgElementType.radialGradient.ordinal()] = 15;
        }
        catch (NoSuchFieldError ex15) {}
        try {
        	svgTypeOrdinals[SvgElementType.stop.ordinal()] = 16;
        }
        catch (NoSuchFieldError ex16) {}
        try {
        	svgTypeOrdinals[SvgElementType.image.ordinal()] = 17;
        }
        catch (NoSuchFieldError ex17) {}
        try {
        	// UNSUPPORTED is numbered like any other type, at 18, so a switch can give it its own
        	// case; only a constant missing from this list reads 0.
        	svgTypeOrdinals[SvgElementType.UNSUPPORTED.ordinal()] = 18;
        }
        catch (NoSuchFieldError ex18) {}
        // The attribute table uses the same scheme: 54 consecutive numbers starting at id = 1.
        attributeOrdinals = new int[SvgAttribute.values().length];
        try {
        	attributeOrdinals[SvgAttribute.id.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex19) {}
        try {
        	// The paint and stroke attributes, fill through stroke_dashoffset, take 2 to 11; these
        	// are the properties that StrokeStyle stores in matching fields.
        	attributeOrdinals[SvgAttribute.fill.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex20) {}
        try {
        	attributeOrdinals[SvgAttribute.fill_opacity.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex21) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex22) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_opacity.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex23) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_width.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex24) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_linecap.ordinal()] = 7;
        }
        catch (NoSuchFieldError ex25) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_linejoin.ordinal()] = 8;
        }
        catch (NoSuchFieldError ex26) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_miterlimit.ordinal()] = 9;
        }
        catch (NoSuchFieldError ex27) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_dasharray.ordinal()] = 10;
        }
        catch (NoSuchFieldError ex28) {}
        try {
        	attributeOrdinals[SvgAttribute.stroke_dashoffset.ordinal()] = 11;
        }
        catch (NoSuchFieldError ex29) {}
        try {
        	attributeOrdinals[SvgAttribute.opacity.ordinal()] = 12;
        }
        catch (NoSuchFieldError ex30) {}
        try {
        	attributeOrdinals[SvgAttribute.color.ordinal()] = 13;
        }
        catch (NoSuchFieldError ex31) {}
        try{
        	// font (14) is numbered apart from font_family, font_size, font_style and font_weight
        	// (15 to 18), so the shorthand and the single properties reach different cases.
        	attributeOrdinals[SvgAttribute.font.ordinal()] = 14;
        }
        catch (NoSuchFieldError ex32) {}
        try{
        	attributeOrdinals[SvgAttribute.font_family.ordinal()] = 15;
        }
        catch (NoSuchFieldError ex33) {}
        try{
        	attributeOrdinals[SvgAttribute.font_size.ordinal()] = 16;
        }
        catch (NoSuchFieldError ex34) {}
        try{
        	attributeOrdinals[SvgAttribute.font_style.ordinal()] = 17;
        }
        catch (NoSuchFieldError ex35) {}
        try{
        	attributeOrdinals[SvgAttribute.font_weight.ordinal()] = 18;
        }
        catch (NoSuchFieldError ex36) {}
        try{
        	attributeOrdinals[SvgAttribute.text_anchor.ordinal()] = 19;
        }
        catch (NoSuchFieldError ex37) {}
        try {
        	attributeOrdinals[SvgAttribute.display.ordinal()] = 20;
        }
        catch (NoSuchFieldError ex38) {}
        try {
        	attributeOrdinals[SvgAttribute.visibility.ordinal()] = 21;
        }
        catch (NoSuchFieldError ex39) {}
        try {
        	attributeOrdinals[SvgAttribute.stop_color.ordinal()] = 22;
        }
        catch (NoSuchFieldError ex40) {}
        try {
        	attributeOrdinals[SvgAttribute.stop_opacity.ordinal()] = 23;
        }
        catch (NoSuchFieldError ex41) {}
        try {
        	// style is 24, separate from the individual style properties numbered 2 to 23.
        	attributeOrdinals[SvgAttribute.style.ordinal()] = 24;
        }
        catch (NoSuchFieldError ex42) {}
        try {
        	attributeOrdinals[SvgAttribute.transform.ordinal()] = 25;
        }
        catch (NoSuchFieldError ex43) {}
        try {
        	attributeOrdinals[SvgAttribute.gradientTransform.ordinal()] = 26;
        }
        catch (NoSuchFieldError ex44) {}
        try {
        	attributeOrdinals[SvgAttribute.points.ordinal()] = 27;
        }
        catch (NoSuchFieldError ex45) {}
        try {
        	// href is 28 here but 18 in LengthAttributeOrdinals; each table's numbers apply only
        	// to lookups in that same table.
        	attributeOrdinals[SvgAttribute.href.ordinal()] = 28;
        }
        catch (NoSuchFieldError ex46) {}
        try {
        	attributeOrdinals[SvgAttribute.offset.ordinal()] = 29;
        }
        catch (NoSuchFieldError ex47) {}
        try {
        	attributeOrdinals[SvgAttribute.pathLength.ordinal()] = 30;
        }
        catch (NoSuchFieldError ex48) {}
        try {
        	attributeOrdinals[SvgAttribute.gradientUnits.ordinal()] = 31;
        }
        catch (NoSuchFieldError ex49) {}
        try {
        	attributeOrdinals[SvgAttribute.spreadMethod.ordinal()] = 32;
        }
        catch (NoSuchFieldError ex50) {}
        try {
        	// The coordinate and size attributes, from x (33) to height (49), are ones the length
        	// table also lists, but here they come in a different order.
        	attributeOrdinals[SvgAttribute.x.ordinal()] = 33;
        }
        catch (NoSuchFieldError ex51) {}
        try {
        	attributeOrdinals[SvgAttribute.y.ordinal()] = 34;
        }
        catch (NoSuchFieldError ex52) {}
        try {
        	attributeOrdinals[SvgAttribute.dx.ordinal()] = 35;
        }
        catch (NoSuchFieldError ex53) {}
        try {
        	attributeOrdinals[SvgAttribute.dy.ordinal()] = 36;
        }
        catch (NoSuchFieldError ex54) {}
        try {
        	attributeOrdinals[SvgAttribute.x1.ordinal()] = 37;
        }
        catch (NoSuchFieldError ex55) {}
        try {
        	attributeOrdinals[SvgAttribute.y1.ordinal()] = 38;
        }
        catch (NoSuchFieldError ex56) {}
        try {
        	attributeOrdinals[SvgAttribute.x2.ordinal()] = 39;
        }
        catch (NoSuchFieldError ex57) {}
        try {
        	attributeOrdinals[SvgAttribute.y2.ordinal()] = 40;
        }
        catch (NoSuchFieldError ex58) {}
        try {
        	attributeOrdinals[SvgAttribute.fx.ordinal()] = 41;
        }
        catch (NoSuchFieldError ex59) {}
        try {
        	attributeOrdinals[SvgAttribute.fy.ordinal()] = 42;
        }
        catch (NoSuchFieldError ex60) {}
        try {
        	attributeOrdinals[SvgAttribute.rx.ordinal()] = 43;
        }
        catch (NoSuchFieldError ex61) {}
        try {
        	attributeOrdinals[SvgAttribute.ry.ordinal()] = 44;
        }
        catch (NoSuchFieldError ex62) {}
        try {
        	attributeOrdinals[SvgAttribute.cx.ordinal()] = 45;
        }
        catch (NoSuchFieldError ex63) {}
        try {
        	attributeOrdinals[SvgAttribute.cy.ordinal()] = 46;
        }
        catch (NoSuchFieldError ex64) {}
        try {
        	attributeOrdinals[SvgAttribute.r.ordinal()] = 47;
        }
        catch (NoSuchFieldError ex65) {}
        try {
        	attributeOrdinals[SvgAttribute.width.ordinal()] = 48;
        }
        catch (NoSuchFieldError ex66) {}
        try {
        	attributeOrdinals[SvgAttribute.height.ordinal()] = 49;
        }
        catch (NoSuchFieldError ex67) {}
        try {
        	// viewBox, d and version take 50 to 52, after the geometry attributes.
        	attributeOrdinals[SvgAttribute.viewBox.ordinal()] = 50;
        }
        catch (NoSuchFieldError ex68) {}
        try {
        	attributeOrdinals[SvgAttribute.d.ordinal()] = 51;
        }
        catch (NoSuchFieldError ex69) {}
        try {
        	attributeOrdinals[SvgAttribute.version.ordinal()] = 52;
        }
        catch (NoSuchFieldError ex70) {}
        try {
            // claxx takes 53; its catch reuses the name ex69 from an earlier catch, which is
            // allowed because each catch parameter is scoped to its own block.
            attributeOrdinals[SvgAttribute.claxx.ordinal()] = 53;
        }
        catch (NoSuchFieldError ex69) {}
        try {
        	// UNSUPPORTED is the last attribute, at 54, the highest value in either array of this
        	// class.
        	attributeOrdinals[SvgAttribute.UNSUPPORTED.ordinal()] = 54;
        }
        catch (NoSuchFieldError ex71) {}
    }
}
