package fr.pcsoft.wdjava.print.output;

/**
 * Description des propriétés de la fonte Courier<br>
 * 
 */
class PsCourierBoldObliqueFont
  extends PsStandardFont {
  /**
   * Initialise la fonte
   */
  @Override
  protected void initMetrics() {
    minY = -57;
    minX = -250;
    maxX = 869;
    maxY = 801;
    // Position du soulignement et épaisseur
    underlinePosition = -100;
    underlineThickness = 50;
    fixedWidth = 600;
  }

  @Override
  public String getName() {
    return getStandardFont().getName();
  }

  @Override
  public PropertyValue getEncoding() {
    return getStandardFont().getEncoding();
  }

  @Override
  public StandardFont getStandardFont() {
    return StandardFont.COURIER_BOLD_OBLIQUE;
  }

}
