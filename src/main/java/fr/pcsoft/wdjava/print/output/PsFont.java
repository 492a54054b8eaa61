package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Description des propriétés des fontes "standards" clones des fontes Adobe
 * "core".
 */
public abstract class PsFont {

  protected float minY = 0;
  protected float maxY = 0;
  protected float minX = 0;
  protected float maxX = 0;
  protected float underlinePosition = 0;
  protected float underlineThickness = 0;

  protected int[] widths = null;

  // Largeur commune à tous les caractères d'une fonte à chasse fixe : prise
  // en compte uniquement si elle est supérieure à 0
  protected int fixedWidth = -1;

  protected abstract void initMetrics();

  public abstract PropertyValue getEncoding();

  public abstract int getFirstChar();

  public abstract int getLastChar();

  public abstract String getName();

  // Renvoie la largeur d'un caractere
  public final int getCharWidth(char c) {
    // Cas ou les largeurs de caractères ne sont pas toutes différentes dans
    // une fonte
    if (fixedWidth > 0) {
      return fixedWidth;
    }

    int min = getFirstChar();
    int max = getLastChar();
    int start = StringUtils.getCharCode(c);
    if (start >= min && start <= max) {
      return widths[start - min];
    }
    return 0;
  }

  protected final void resetMetrics() {
    minY = maxY = minX = maxX = 0f;
    underlinePosition = underlineThickness = 0f;
    widths = null;
    fixedWidth = -1;
  }

  public void reset() {
    resetMetrics();
  }

  public final double getMinX() {
    return minX;
  }

  public final double getMinY() {
    return minY;
  }

  public final double getMaxX() {
    return maxX;
  }

  public final double getMaxY() {
    return maxY;
  }

  public final boolean hasMetrics() {
    return minY != 0 || minX != 0 || maxX != 0 || maxY != 0;
  }

}
