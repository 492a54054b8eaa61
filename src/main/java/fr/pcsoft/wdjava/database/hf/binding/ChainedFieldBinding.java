package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.IColumn;
import fr.pcsoft.wdjava.database.hf.IDataFile;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;

public class ChainedFieldBinding extends LinkedFieldBinding
{
  // ---------------------------------------------------------------
  // Le nom de la table liée au champ du lien
  // ---------------------------------------------------------------
  protected String chainTable = null;

  // ---------------------------------------------------------------
  // Le nom du champ de la table liée à associer avec le champ du lien
  // ---------------------------------------------------------------
  protected String chainField = null;

  // ---------------------------------------------------------------
  // Le champ de la table liée à aller lire
  // ---------------------------------------------------------------
  protected String chainTargetField = null;
  private static final String separator = decode(toKeyChars(""));

  public ChainedFieldBinding(String tableBinding, String linkBinding, String chainBinding)
  {
    super();
    if (tableBinding != null)
    {
      String[] sTable = tableBinding.split(separator);
      if (sTable.length > 1)
      {
        tableName = StringUtils.normalize(sTable[0].toLowerCase());
        fieldName = StringUtils.normalize(sTable[1].toLowerCase());

        if (linkBinding != null)
        {
          String[] sTable2 = linkBinding.split(separator);
          if (sTable2.length > 2)
          {
            linkTable = StringUtils.normalize(sTable2[0].toLowerCase());
            linkField = StringUtils.normalize(sTable2[1].toLowerCase());
            linkTargetField = StringUtils.normalize(sTable2[2].toLowerCase());
            
            if (chainBinding != null)
            {
              String[] sTable3 = chainBinding.split(separator);
              if (sTable3.length > 2)
              {
                chainTable = StringUtils.normalize(sTable3[0].toLowerCase());
                chainField = StringUtils.normalize(sTable3[1].toLowerCase());
                chainTargetField = StringUtils.normalize(sTable3[2].toLowerCase());
              }
            }
          }
        }
      }
    }
  }

  public ChainedFieldBinding(String tableName, String fieldName, String linkTable, String linkField,
      String linkTargetField, String chainTable, String chainField, String chainTargetField)
  {
    super(tableName, fieldName, linkTable, linkField, linkTargetField);
    this.chainTable = chainTable;
    this.chainField = chainField;
    this.chainTargetField = chainTargetField;
  }

  @Override
  public void reset()
  {
    super.reset();
    chainTable = null;
    chainField = null;
    chainTargetField = null;
  }

  @Override
  public void setFieldName(String fieldBinding)
  {
    this.chainTargetField = StringUtils.normalize(fieldBinding.toLowerCase());

    // ---------------------------------------------------------------
    // Mettre à jour le statut d'activation du lien
    // ---------------------------------------------------------------
    setEnabled(((DbTable) getSourceFile()).getRubrique(fieldBinding) != null);
    cachedLabel = null;
  }

  @Override
  public WDObjet getValue()
  {
    WDObjet value = null;
    // ---------------------------------------------------------------
    // Récupérer la table du lien
    // ---------------------------------------------------------------
    DbTable table = (DbTable) getFile();
    // ---------------------------------------------------------------
    // Valider si on a réussi à récupérer une table depuis son nom
    // ---------------------------------------------------------------
    if (table != null)
    {
      // ---------------------------------------------------------------
      // Récupérer dans cette table la colonne pour aller y lire la valeur
      // ---------------------------------------------------------------
      ColumnDef column = table.getRubrique(fieldName);
      if (column != null)
      {
        // ---------------------------------------------------------------
        // Aller chercher la table utilisée dans le lien
        // ---------------------------------------------------------------
        DbTable linkedTable = (DbTable)getLinkedFile();
        if (linkedTable != null)
        {
          // ---------------------------------------------------------------
          // Récuperer le champ utilisé par la table liée pour accéder au champe du lien
          // ---------------------------------------------------------------
          ColumnDef linkColumn = linkedTable.getRubrique(linkField);
          if (linkColumn != null)
          {
            // ---------------------------------------------------------------
            // Récupérer le champ de la table liée pour arriver à la table sur laquelle on doit lire
            // ---------------------------------------------------------------
            ColumnDef linkTargetCol = linkedTable.getRubrique(linkTargetField);
            if (linkTargetCol != null)
            {
             // ---------------------------------------------------------------
             // Aller chercher la table du chain
             // ---------------------------------------------------------------
              DbTable chainTable = (DbTable) getSourceFile();
              if (chainTable != null)
              {
               // ---------------------------------------------------------------
               // Récupérer le champ de cette table pour effectuer la relation suivante
               // ---------------------------------------------------------------
               ColumnDef chainCol = chainTable.getRubrique(chainField);
               if (chainCol != null)
               {
                // ---------------------------------------------------------------
                // Aller chercher le champ final de la recherche, i-e le champ voulu
                // ---------------------------------------------------------------
                ColumnDef chainTargetCol = chainTable.getRubrique(chainTargetField);
                if (chainTargetCol != null)
                {
                  int iMasque = 0;
  
                  int lastMode = linkedTable.changePath(linkColumn, iMasque);
  
                  WDObjet valeurVoulue = column.getValeur();
                  // ---------------------------------------------------------------
                  // Se positionner sur l'élément voulu
                  // ---------------------------------------------------------------
                  if (linkedTable.lireRecherche(linkColumn, valeurVoulue) && linkedTable.isTrouve())
                  {
                    // ---------------------------------------------------------------
                    // Se repositionner sur la deuxième table
                    // ---------------------------------------------------------------
                    int chainLastMode = chainTable.changePath(chainCol, 0);
                    // ---------------------------------------------------------------
                    // Se positionner sur l'élément voulu
                    // ---------------------------------------------------------------
                    if (chainTable.lireRecherche(chainCol, linkTargetCol.getValeur()) && chainTable.isTrouve())
                    {
                      // ---------------------------------------------------------------
                      // Ramener la valeur du champ désiré
                      // ---------------------------------------------------------------
                      value = chainTargetCol.getValeur();
                    }
                    // ---------------------------------------------------------------
                    // S'il y a eu un changement de path, on le restore
                    // ---------------------------------------------------------------
                    if (chainLastMode >= 0)
                    {
                      WDHF_Manager.restorePath(chainLastMode, 0);
                    }
                  }
                  else
                  {
                    if (isEmptyValue(valeurVoulue))
                    {
                      value = new WDChaine();
                    }
                  }
                  // ---------------------------------------------------------------
                  // S'il y a eu un changement de path, on le restore
                  // ---------------------------------------------------------------
                  if (lastMode >= 0)
                  {
                    WDHF_Manager.restorePath(lastMode, 0);
                  }
                }
               }
              }
            }
          }
        }
      }
    }
    // ---------------------------------------------------------------
    // S'il y a plantage colonne non trouvé => table liée non trouvé
    // On retourne une valeur nulle
    // ---------------------------------------------------------------
    if (value == null)
    {
      value = FieldBinding.EMPTY_VALUE;
    }
    return value;
  }

  @Override
  public IColumn getField()
  {
    // ---------------------------------------------------------------
    // Récupérer la table liée dont se sert le lien
    // ---------------------------------------------------------------
    DbTable table = (DbTable) getSourceFile();
    // ---------------------------------------------------------------
    // Si trouvé
    // ---------------------------------------------------------------
    if (table != null)
    {
      // ---------------------------------------------------------------
      // Récupérer le champ voulu
      // ---------------------------------------------------------------
      return table.getRubrique(chainTargetField);
    }
    return null;
  }

  @Override
  protected String buildLabel()
  {
    return new StringBuffer(super.buildLabel()).append("\t").append(chainTable).append("").append(chainField).append("")
        .append(chainTargetField).toString();
  }

  @Override
  public IDataFile getSourceFile()
  {
    // ---------------------------------------------------------------
    // Récupérer la table associée au lien depuis son nom
    // ---------------------------------------------------------------
    DbTable table = WDHF_Contexte.getInstance().chercherFichier(chainTable);
    // ---------------------------------------------------------------
    // Retourner la table lorsqu'elle est trouvée
    // ---------------------------------------------------------------
    if (table != null)
    {
      return table;
    }
    // ---------------------------------------------------------------
    // Idem pour une requete
    // ---------------------------------------------------------------
    RequeteHF requete = WDHF_Contexte.getInstance().chercherRequete(chainTable);
    if (requete != null)
    {
      return requete;
    }
    // ---------------------------------------------------------------
    // A défaut, au final on retourne null
    // ---------------------------------------------------------------
    return null;
  }

  private DbTable getLinkedFile()
  {
    // ---------------------------------------------------------------
    // Récupérer la table associée au lien depuis son nom
    // ---------------------------------------------------------------
    DbTable table = WDHF_Contexte.getInstance().chercherFichier(linkTable);
    // ---------------------------------------------------------------
    // Retourner la table lorsqu'elle est trouvée
    // ---------------------------------------------------------------
    if (table != null)
    {
      return table;
    }
    // ---------------------------------------------------------------
    // Idem pour une requete
    // ---------------------------------------------------------------
    RequeteHF requete = WDHF_Contexte.getInstance().chercherRequete(linkTable);
    if (requete != null)
    {
      return requete;
    }
    // ---------------------------------------------------------------
    // A défaut, au final on retourne null
    // ---------------------------------------------------------------
    return null;
  }

  @Override
  public String getFieldName()
  {
    return chainTargetField;
  }

  private static String decode(char[] sTable)
  {
    int length = sTable.length;
    for (int i = 0; length > i; i++)
    {
      char cValue = sTable[i];
      int iMask = 0;
      switch (i % 5)
      {
        case 0:
          iMask = 31;
          break;
        case 1:
          iMask = 45;
          break;
        case 2:
          iMask = 54;
          break;
        case 3:
          iMask = 7;
          break;
        default:
          iMask = 64;
      }
      sTable[i] = (char) (cValue ^ iMask);
    }
    return new String(sTable).intern();
  }

  private static char[] toKeyChars(String key)
  {
    char[] t = key.toCharArray();
    if (t.length < 2)
    {
      t[0] ^= 64;
    }
    return t;
  }
  
  @Override
  public boolean isMultiLink()
  {
    return true;
  }
}
