package fr.pcsoft.wdjava.print.output;

/**
 * Description des propriétés de la fonte Courier<br>
 * 
 */
class PsCourierFont
  extends PsStandardFont {

  /**
   * Initialise la fonte
   */
  @Override
  protected void initMetrics() {
    minY = -23;
    minX = -250;
    maxX = 715;
    maxY = 805;
    // Position du soulignement et épaisseur
    underlinePosition = -100;
    underlineThickness = 50;
    fixedWidth = 600;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.print.output.PsStandardFont#getStandardFont()
   */
  @Override
  public StandardFont getStandardFont() {
    return StandardFont.COURIER;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.print.output.PsFont#getEncoding()
   */
  @Override
  public PropertyValue getEncoding() {
    return getStandardFont().getEncoding();
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.print.output.PsFont#getName()
   */
  @Override
  public String getName() {
    return getStandardFont().getName();
  }
}
