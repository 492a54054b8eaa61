/*
 * Walks a NamespaceCollection with the generic CollectionTraversal and checks at init that the
 * loop variable has extended type code 2006; any other type raises an error. That error formats
 * the class's decoded message with the variable's type name and the name given for type 2006.
 * outer keeps the owning collection.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class NamespaceTraversal extends CollectionTraversal {
  final NamespaceCollection outer;
  private static final String message = decipher(toScrambledChars(""));

  @Override
  protected void init() {
    super.init();
    // The base init has already run here, so a rejected variable still leaves the traversal set
    // up.
    if (variable.getTypeVarExt() != 2006) {
      WDErreurManager.raiseError(MessageFormatter.format(message, variable.getNomType(),
          Base64Codec.getTypeName(2006)));
    }
  }

  NamespaceTraversal(NamespaceCollection outerCollection, IWDCollection collection,
      WDObjet variable, WDObjet index, WDObjet filter, boolean backward, boolean copy) {
    super(collection, variable, index, filter, backward, copy);
    outer = outerCollection;
  }

  private static String decipher(char[] input) {
    int length = input.length;
    for (int i = 0; length > i; i++) {
      char current = input[i];
      // Position is i mod 5; for example, i = 6 gives position 1 and the key 13.
      int position = i % 5;
      input[i] = (char) (current ^ (position != 0
          ? (position != 1
              ? (position != 2 ? (position != 3 ? 3 : 98) : 16)
              : 13)
          : 63));
    }
    return new String(input).intern();
  }

  private static char[] toScrambledChars(String input) {
    char[] out = input.toCharArray();
    if (out.length < 2) {
      out[0] ^= 3;
    }
    return out;
  }
}
