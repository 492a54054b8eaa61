/*
 * Builds two lookup tables, indexed by enum ordinal, that give each LengthUnit and each listed
 * SvgAttribute a fixed small number: 1 to 9 for units and 1 to 20 for attributes. A lookup such as
 * unitOrdinals[LengthUnit.pt.ordinal()] gives 4 whatever position pt holds in its enum, so the
 * number can drive an int switch. Constants that are not listed stay at 0.
 */
package fr.pcsoft.wdjava.ui.svg;

class LengthAttributeOrdinals
{
    /**
     * Sized by LengthUnit.values().length, so any unit's ordinal is a valid index; the stored
     * value, not the index, is the case number.
     */
    static final int[] unitOrdinals;
    /**
     * Holds only the position and geometry attributes plus gradientUnits, spreadMethod, href, fx
     * and fy; every other SvgAttribute reads 0 here.
     */
    static final int[] attributeOrdinals;
    
    static {
    	unitOrdinals = new int[LengthUnit.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the remaining entries are still filled.
        try {
        	unitOrdinals[LengthUnit.in.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {}
        try
        {
        	unitOrdinals[LengthUnit.cm.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex2) {}
        try {
        	unitOrdinals[LengthUnit.mm.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex3) {}
        try {
        	unitOrdinals[LengthUnit.pt.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex4) {}
        try {
        	unitOrdinals[LengthUnit.pc.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex5) {}
        try {
        	unitOrdinals[LengthUnit.px.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex6) {}
        try {
        	unitOrdinals[LengthUnit.em.ordinal()] = 7;
        }
        catch (NoSuchFieldError ex7) {}
        try {
        	unitOrdinals[LengthUnit.ex.ordinal()] = 8;
        }
        catch (NoSuchFieldError ex8) {}
        try {
        	unitOrdinals[LengthUnit.percent.ordinal()] = 9;
        }
        catch (NoSuchFieldError ex9) {}
        // Allocated after the unit table in the same static block, so both tables are complete
        // before code outside the class can read either.
        attributeOrdinals = new int[SvgAttribute.values().length];
        try {
        	attributeOrdinals[SvgAttribute.x.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex10) {}
        try {
        	attributeOrdinals[SvgAttribute.y.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex11) {}
        try {
        	attributeOrdinals[SvgAttribute.dx.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex12) {}
        try {
        	attributeOrdinals[SvgAttribute.dy.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex13) {}
        try {
        	attributeOrdinals[SvgAttribute.width.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex14) {}
        try {
        	attributeOrdinals[SvgAttribute.height.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex15) {}
        try {
        	attributeOrdinals[SvgAttribute.rx.ordinal()] = 7;
        }
        catch (NoSuchFieldError ex16) {}
        try {
        	attributeOrdinals[SvgAttribute.ry.ordinal()] = 8;
        }
        catch (NoSuchFieldError ex17) {}
        try {
        	attributeOrdinals[SvgAttribute.cx.ordinal()] = 9;
        }
        catch (NoSuchFieldError ex18) {}
        try {
        	attributeOrdinals[SvgAttribute.cy.ordinal()] = 10;
        }
        catch (NoSuchFieldError ex19) {}
        try {
        	attributeOrdinals[SvgAttribute.r.ordinal()] = 11;
        }
        catch (NoSuchFieldError ex20) {}
        try {
        	attributeOrdinals[SvgAttribute.x1.ordinal()] = 12;
        }
        catch (NoSuchFieldError ex21) {}
        try {
        	attributeOrdinals[SvgAttribute.y1.ordinal()] = 13;
        }
        catch (NoSuchFieldError ex22) {}
        try {
        	attributeOrdinals[SvgAttribute.x2.ordinal()] = 14;
        }
        catch (NoSuchFieldError ex23) {}
        try {
        	attributeOrdinals[SvgAttribute.y2.ordinal()] = 15;
        }
        catch (NoSuchFieldError ex24) {}
        try {
        	attributeOrdinals[SvgAttribute.gradientUnits.ordinal()] = 16;
        }
        catch (NoSuchFieldError ex25) {}
        try {
        	attributeOrdinals[SvgAttribute.spreadMethod.ordinal()] = 17;
        }
        catch (NoSuchFieldError ex26) {}
        try {
        	attributeOrdinals[SvgAttribute.href.ordinal()] = 18;
        }
        catch (NoSuchFieldError ex27) {}
        try {
        	attributeOrdinals[SvgAttribute.fx.ordinal()] = 19;
        }
        catch (NoSuchFieldError ex28) {}
        try {
        	// Last entry: fy gets 20, the highest number in this table.
        	attributeOrdinals[SvgAttribute.fy.ordinal()] = 20;
        }
        catch (NoSuchFieldError ex29) {
        }
    }
    }
