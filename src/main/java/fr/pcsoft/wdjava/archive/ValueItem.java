/*
 * Program exception whose getCode returns the integer given to its message-and-code constructor.
 */
package fr.pcsoft.wdjava.archive;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class ValueItem extends ProgramException {
   private int nCode = 0;

   public ValueItem(String p_strMessage, int p_nCode) {
      super(p_strMessage);
      nCode = p_nCode;
   }

   /**
    * No code is passed here, so getCode returns zero.
    */
   public ValueItem(String p_strMessage, String p_strHelp) {
      super(p_strMessage, p_strHelp);
   }

   @Override
   public int getCode() {
      return nCode;
   }
}
