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

public class LinkedFieldBinding extends FieldBinding
{
  // ---------------------------------------------------------------
  // Le nom de la table liée au champ du lien
  // ---------------------------------------------------------------
  protected String linkTable = null;

  // ---------------------------------------------------------------
  // Le nom du champ de la table liée à associer avec le champ du lien
  // ---------------------------------------------------------------
  protected String linkField = null;

  // ---------------------------------------------------------------
  // Le champ de la table liée à aller lire
  // ---------------------------------------------------------------
  protected String linkTargetField = null;
  private static final String separator = decode(toKeyChars(""));

  public LinkedFieldBinding()
  {
    super();
  }

  public LinkedFieldBinding(String tableName, String fieldName, String linkTable, String linkField,
      String linkTargetField)
  {
    this.tableName = tableName;
    this.fieldName = fieldName;
    this.linkTable = linkTable;
    this.linkField = linkField;
    this.linkTargetField = linkTargetField;
  }

  public LinkedFieldBinding(String binding, String linkBinding)
  {
    if (binding != null)
    {
      String[] sTable = binding.split(separator);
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
          }
        }
      }
    }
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
        DbTable linkedTable = (DbTable) getSourceFile();
        if (linkedTable != null)
        {
          // ---------------------------------------------------------------
          // Récuperer le champ utilisé par la table liée pour accéder au champe du lien
          // ---------------------------------------------------------------
          ColumnDef linkColumn = linkedTable.getRubrique(linkField);
          if (linkColumn != null)
          {
            // ---------------------------------------------------------------
            // Récupérer le champ de la table liée auquel accéder au final
            // ---------------------------------------------------------------
            ColumnDef destColumn = linkedTable.getRubrique(linkTargetField);
            if (destColumn != null)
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
                // Ramener la valeur du champ désiré
                // ---------------------------------------------------------------
                value = destColumn.getValeur();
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
  public void reset()
  {
    super.reset();
    linkTable = null;
    linkField = null;
    linkTargetField = null;
  }

  @Override
  protected String buildLabel()
  {
    return new StringBuffer(tableName).append("").append(fieldName).append("\t").append(linkTable).append("")
        .append(linkField).append("").append(linkTargetField).toString();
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
      return table.getRubrique(linkTargetField);
    }
    return null;
  }

  @Override
  public void setFieldName(String fieldBinding)
  {
    this.linkTargetField = StringUtils.normalize(fieldBinding.toLowerCase());

    // ---------------------------------------------------------------
    // Mettre à jour le statut d'activation du lien
    // ---------------------------------------------------------------
    setEnabled(((DbTable) getSourceFile()).getRubrique(fieldBinding) != null);
    cachedLabel = null;
  }

  @Override
  public IDataFile getSourceFile()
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
    return linkTargetField;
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
          iMask = 'a';
          break;
        case 1:
          iMask = 'g';
          break;
        case 2:
          iMask = 'y';
          break;
        case 3:
          iMask = 116;
          break;
        default:
          iMask = 4;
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
      t[0] ^= 4;
    }
    return t;
  }
  
  @Override
  public boolean isMultiLink()
  {
    return true;
  }
}
