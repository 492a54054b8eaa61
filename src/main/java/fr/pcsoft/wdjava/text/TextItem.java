package fr.pcsoft.wdjava.text;

import fr.pcsoft.wdjava.core.exception.ProgramException;

/**
 * Exception built from one text, passed unchanged to ProgramException.
 */
public class TextItem extends ProgramException {
   /**
    * Constructeur de la classe <code>TextItem</code>.
    * Il génère une exception du texte passé en paramètre.
    */
   public TextItem(String p_strHelp) {
      super(p_strHelp);
   }
}
