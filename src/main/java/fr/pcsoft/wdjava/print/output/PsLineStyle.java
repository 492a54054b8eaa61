package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.math.MathUtils;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineCap;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineDash;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoin;
import fr.pcsoft.wdjava.ui.dessin.peintre.StrokeStyle;

/**
 * Un style de ligne qui englobe les styles élémentaires comme l'épaisseur,
 * la terminaison, le type (discontinu ou continu), la jointure...<br>
 * 
 */
class PsLineStyle
  implements StrokeStyle {

  // La surface sur laquelle ce style est appliqué
  final Outline outline;
  // La largeur
  private double width = 1D;
  // La terminaison de ligne
  private LineCap cap = LineCap.BUTT;
  // La discontinuité
  private LineDash dash = LineDash.CONTINUOUS;
  // La jointure
  private LineJoin join = LineJoin.MITER;

  // Valeurs utilisées pour les discontinuités dans les lignes
  private final float dashOn = 0.85F;
  private final float dashOff = 2.88F;

  public PsLineStyle(Outline outline,
      double w) {
    super();
    this.outline = outline;
    width = w;
  }

  public PsLineStyle(Outline outline,
      double w,
      LineDash dash,
      LineCap cap,
      LineJoin join) {
    super();
    this.outline = outline;
    width = w;
    this.cap = cap;
    this.dash = dash;
    this.join = join;
  }

  @Override
  public void setAlpha(int alpha) {
    // A implémenter
  }

  /**
   * Applique tous les styles PDF pour l'objet courant
   */
  @Override
  public void write() {
    int w, j;
    switch (cap) {
    default:
    case BUTT:
      w = 0;
      break;
    case SQUARE:
      w = 1;
      break;
    case ROUND:
      w = 2;
      break;
    }

    // On base les discontinuités de ligne sur la largeur
    double on, off;
    if (width != 1) {
      on = MathUtils.round(dashOn * width, 2);
      off = MathUtils.round(dashOff * width, 2);
    }
    else {
      on = dashOn;
      off = dashOff;
    }
    // Modelé de la discontinuité
    String s;
    switch (dash) {
    default:
    case CONTINUOUS:
      s = "";
      break;
    case DASH:
      s = off + " " + off;
      break;
    case DOT:
      s = on + " " + off + " " + on + " " + off;
      break;
    case DASH_DOT:
      s = off + " " + off + " " + on + " " + off;
      break;
    }

    switch (join) {
    default:
    case MITER:
      j = 0;
      break;
    case ROUNDED:
      j = 1;
      break;
    case BEVEL:
      j = 2;
      break;
    }

    // Épaisseur, discontinuités, terminaison et jointure du trait
    outline
      .content
      .getBuffer()
      .append(width)
      .append(' ')
      .append('w')
      .append(' ')
      .append("")
      .append(s)
      .append(strings)
      .append(' ')
      .append(w)
      .append(' ')
      .append('J')
      .append(' ')
      .append(j)
      .append(' ')
      .append('j')
      .append('\n');
  }

  private static final String strings = decode(toChars(""));

  @Override
  public void flush() {
    // Non géré
  }

  /**
   * @see fr.pcsoft.wdjava.ui.dessin.peintre.StrokeStyle#getAlpha()
   */
  @Override
  public int getAlpha() {
    // Non géré
    return 255;
  }

  /**
   * @return the width
   */
  @Override
  public double getWidth() {
    return width;
  }

  /**
   * @return the cap
   */
  @Override
  public LineCap getCap() {
    return cap;
  }

  /**
   * @return the dash
   */
  @Override
  public LineDash getDash() {
    return dash;
  }

  /**
   * @return the join
   */
  @Override
  public LineJoin getJoin() {
    return join;
  }

  /**
   * Clone l'objet
   */
  @Override
  public StrokeStyle copy() {
    try {
      return (StrokeStyle) this.clone();
    }
    catch (CloneNotSupportedException e) {
      Assertions.fail(e.getMessage(), e);
    }
    return this;
  }

  /**
   * Décode une portion de texte du fichier binaire
   * 
   * @param chars
   *          le tableau de caractères à décoder
   * @return la chaîne de caractères décodés
   */
  private static String decode(char[] chars) {
    for (int i = 0, cl = chars.length; cl > i; ++i) {
      switch (i % 5) {
      case 0:
        chars[i] ^= 61;
        break;
      case 1:
        chars[i] ^= 80;
        break;
      case 2:
        chars[i] ^= 19;
        break;
      case 3:
        chars[i] ^= 88;
        break;
      default:
        chars[i] ^= 125;
        break;
      }
    }
    return new String(chars).intern();
  }

  /**
   * Convertit une chaîne en tableau de caractères pour la méthode
   * <code>decode</code>.
   * 
   * @param str
   *          la chaîne à convertir
   * @return le tableau de caractères à passer à la méthode <code>decode</code>
   */
  private static char[] toChars(String str) {
    char chars[] = str.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 125;
    }
    return chars;
  }

} // fin de PsLineStyle
