/*
 * Holds the size, colour and owning PrintFont for one use of a font, through the FontInfo
 * interface; the package-private constructor binds the font, the colour starts as ColorHolder's
 * default, and release drops both references.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.print.FontInfo;
import fr.pcsoft.wdjava.ui.color.ColorHolder;

/**
 * Contient les méta-informations d'une fonte
 * 
 */
public class PsPrintSettings
  implements FontInfo {

  private PrintFont context;
  private ColorHolder colour = ColorHolder.getDefault();
  private int value;

  @Override
  public int getValue() {
    return value;
  }

  public PrintFont getContext() {
    return context;
  }

  @Override
  public void setValue(int size) {
    this.value = size;
  }

  @Override
  public ColorHolder getColour() {
    return colour;
  }

  @Override
  public void setColour(ColorHolder color) {
    this.colour = color;
  }

  PsPrintSettings(PrintFont context) {
    super();
    this.context = context;
  }

  @Override
  public void release() {
    context = null;
    colour = null;
  }

}
