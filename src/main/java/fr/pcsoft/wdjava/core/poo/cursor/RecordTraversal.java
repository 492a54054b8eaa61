package fr.pcsoft.wdjava.core.poo.cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class RecordTraversal extends CollectionTraversal
{
   private static final String strMessageErreur = decode(toChars(""));

   final RecordCollection    collection;

   /**
    * Initialisation du parcours de la collection.
    */
   RecordTraversal( RecordCollection c, IWDCollection collection, WDObjet wdExpRepertoire, WDObjet wdExpFichier, WDObjet wdExpMasque, boolean parcoursDescendant,
         boolean bRepertoireFin )
   {
      super(collection, wdExpRepertoire, wdExpFichier, wdExpMasque, parcoursDescendant, bRepertoireFin);
      this.collection = c;
   }

   @Override
   protected void verifyType()
   {
      super.verifyType();
      if (currentElement.getTypeVar() != collection.getTypeElement()) {
         WDErreurManager
               .raiseError(MessageFormatter.format(strMessageErreur, currentElement.getNomType(), Base64Codec.getTypeName(collection.getTypeElement())));
      }
   }

   /**
    * Décode une chaine cryptée par un XOR de chaque caractère avec un mot défini.
    * 
    * @param tableauCaracteres
    *           Caractères cryptés.
    * @return Chaine obtenue après traitement du XOR.
    */
   private static String decode( char[] tableauCaracteres )
   {
      final int iMotDeCle[] = {0x0d,0x1b,0x0a,0x69,0x31};
      int i = 0;
      int max = tableauCaracteres.length;
      while (max > i) {
         tableauCaracteres[i] ^= iMotDeCle[i % iMotDeCle.length];
         i++;
      }
      return new String(tableauCaracteres).intern();
   }

   /**
    * Convertit la chaine en tableau de caractères ; une chaine de moins de deux caractères voit son premier caractère transformé.
    * 
    * @param chaine
    *           Chaine à convertir.
    * @return Tableau de caractères correspondant à la chaine.
    */
   private static char[] toChars( String chaine )
   {
      char[] tableauCaracteres = chaine.toCharArray();
      if (2 > tableauCaracteres.length) {
         final int iDeltaCle = 0x31;
         tableauCaracteres[0] = (char) (tableauCaracteres[0] ^ iDeltaCle);
      }
      return tableauCaracteres;
   }
}
