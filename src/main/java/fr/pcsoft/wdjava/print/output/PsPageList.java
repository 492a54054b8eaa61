package fr.pcsoft.wdjava.print.output;

import java.util.Iterator;

public class PsPageList
  extends ObjectEntry {

  private static final String[] strings = {
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")) };

  private java.util.LinkedList<PageGeometrySection> pages = null;

  public PsPageList() {
    super();
  }

  final void addPage(PageGeometrySection page) {
    if (pages == null) {
      pages = new java.util.LinkedList<PageGeometrySection>();
    }
    pages.add(page);
  }

  @Override
  protected void write(PrintDocument document) throws java.io.IOException {
    StreamWriter w = document.getWriter();
    w.writeHeader();
    w.writeLine(strings[1]);

    StringBuilder str = new StringBuilder(strings[0]);
    if (pages != null) {
      if (!pages.isEmpty()) {
        // Les pages sont numérotées à partir de la référence suivante
        int ref = reference + 1;
        for (PageGeometrySection page : pages) {
          str.append(ref);
          str.append(strings[3]);
          ref++;
        }
      }
    }
    w.writeLines(str.toString(), "");

    w.writeLines(strings[2], String.valueOf(getPageCount()));
    w.writeTrailer();
  }

  public final Iterator<PageGeometrySection> pageIterator() {
    return pages != null ? pages.iterator() : null;
  }

  public final int getPageCount() {
    return pages != null ? pages.size() : 0;
  }

  public final PageGeometrySection getLastPage() {
    return pages != null ? pages.getLast() : null;
  }

  @Override
  public void reset() {
    if (pages != null) {
      for (PageGeometrySection page : pages) {
        page.reset();
      }
      pages.clear();
      pages = null;
    }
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
        chars[i] ^= 106;
        break;
      case 1:
        chars[i] ^= 25;
        break;
      case 2:
        chars[i] ^= 86;
        break;
      case 3:
        chars[i] ^= 99;
        break;
      default:
        chars[i] ^= 20;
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
      chars[0] ^= 20;
    }
    return chars;
  }

}
