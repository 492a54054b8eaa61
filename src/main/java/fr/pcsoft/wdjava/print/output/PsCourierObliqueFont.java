package fr.pcsoft.wdjava.print.output;

/**
 * Description des propriétés de la fonte Courier<br>
 * 
 */
class PsCourierObliqueFont
  extends PsStandardFont {

  /**
   * Initialise la fonte
   */
  @Override
  protected void initMetrics() {
    minY = -27;
    minX = -250;
    maxX = 849;
    maxY = 805;
    // Position du soulignement et épaisseur
    underlinePosition = -100;
    underlineThickness = 50;
    fixedWidth = 600;
  }

  @Override
  public PropertyValue getEncoding() {
    return getStandardFont().getEncoding();
  }

  @Override
  public StandardFont getStandardFont() {
    return StandardFont.COURIER_OBLIQUE;
  }

  @Override
  public String getName() {
    return getStandardFont().getName();
  }

}
