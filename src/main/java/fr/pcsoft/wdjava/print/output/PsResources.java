/*
 * Collects the font and stream objects a document refers to and writes them as one resources
 * object. Both kinds go, in insertion order, into a single list created on first add. findFont
 * searches only the font entries. write reads each element's object number, so elements need their
 * numbers before it runs. It builds a font dictionary and an image dictionary from those numbers
 * and writes each only if it has entries. reset resets every element and drops the list.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.debug.Assertions;

/**
 * Description des ressources.
 */
public class PsResources
  extends ObjectEntry {

  private static final String[] strings = {
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")) };

  // Éléments référencés dans les ressources
  private java.util.LinkedList<ObjectEntry> elements = null;

  public PsResources() {
    super();
  }

  boolean addFont(ResourceSection font) {
    return addElement(font);
  }

  final boolean addEntry(StreamSection element) {
    return addElement(element);
  }

  /**
   * Both add methods share this list. LinkedList.add always returns true, so both callers always
   * get true.
   */
  private final boolean addElement(ObjectEntry element) {
    if (elements == null) {
      elements = new java.util.LinkedList<ObjectEntry>();
    }
    return elements.add(element);
  }

  final ResourceSection findFont(String name) {
    if (elements == null) {
      return null;
    }
    for (ObjectEntry element : elements) {
      if (element instanceof ResourceSection) {
        ResourceSection font = (ResourceSection) element;
        // Names are compared ignoring case, and the first match in insertion order is returned.
        if (font.getName().equalsIgnoreCase(name)) {
          return font;
        }
      }
    }
    return null;
  }

  @Override
  protected void write(PrintDocument document) throws java.io.IOException {
    StreamWriter w = document.getWriter();
    w.writeHeader();

    if (elements != null) {
      int ref;
      StringBuilder fonts = null;
      StringBuilder images = null;
      for (ObjectEntry element : elements) {
        // For an element numbered 7, the matching dictionary gets the prefix, then "7 7" and then
        // the suffix.
        ref = element.getNumber();
        if (element instanceof ResourceSection) {
          if (fonts == null) {
            fonts = new StringBuilder();
          }
          // The assertion fails for an element whose number is 0 or less.
          Assertions.assertGreater(ref, 0L, strings[7]);
          fonts.append(strings[6]);
          fonts.append(ref);
          fonts.append(' ');
          fonts.append(ref);
          fonts.append(strings[5]);
        }
        if (element instanceof StreamSection) {
          if (images == null) {
            images = new StringBuilder();
          }
          Assertions.assertGreater(ref, 0L, strings[0]);
          images.append(strings[4]);
          images.append(ref);
          images.append(' ');
          images.append(ref);
          images.append(strings[5]);
        }
      }
      // Each dictionary is written as a label line followed by its own header, encoded body and
      // trailer.
      if (fonts != null) {
        w.writeLine(strings[1]);
        w.writeHeader();
        w.writeEncoded(fonts.toString());
        w.writeTrailer();
      }
      if (images != null) {
        w.writeLine(strings[2]);
        w.writeHeader();
        w.writeEncoded(images.toString());
        w.writeTrailer();
      }
      // This closing line is written only when the list exists; with no elements, only the outer
      // header and trailer appear.
      w.writeLine(strings[3]);
    }
    w.writeTrailer();
  }

  @Override
  public void reset() {
    // After this, findFont returns null until something is added again.
    if (elements != null) {
      for (ObjectEntry element : elements) {
        element.reset();
      }
      elements.clear();
      elements = null;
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
    // Each character is XORed with one of five keys picked by its index modulo 5.
    for (int i = 0, cl = chars.length; cl > i; ++i) {
      switch (i % 5) {
      case 0:
        chars[i] ^= 50;
        break;
      case 1:
        chars[i] ^= 29;
        break;
      case 2:
        chars[i] ^= 86;
        break;
      case 3:
        chars[i] ^= 56;
        break;
      default:
        chars[i] ^= 12;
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
      chars[0] ^= 12;
    }
    return chars;
  }

}
