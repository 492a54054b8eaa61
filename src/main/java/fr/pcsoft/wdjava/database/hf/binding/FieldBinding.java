package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.IColumn;
import fr.pcsoft.wdjava.database.hf.IDataFile;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;

public class FieldBinding implements IFieldBinding
{
  private static final String separator = decode(toKeyChars(""));

  // ---------------------------------------------------------------
  // Le nom de la table
  // ---------------------------------------------------------------
  protected String tableName = null;

  // ---------------------------------------------------------------
  // Le nom du champ
  // ---------------------------------------------------------------
  protected String fieldName = null;

  // ---------------------------------------------------------------
  // Si le lien est actif (pris en compte en lecture/écriture)
  // ---------------------------------------------------------------
  private boolean enabled = true;

  // ---------------------------------------------------------------
  // Chemin du lien mis en cache
  // ---------------------------------------------------------------
  protected String cachedLabel;

  @Override
  public void copyValueTo(WDObjet objet)
  {
    if (isMultiLink())
    {
      return;
    }
    IColumn destColumn = getColumn();
    if (destColumn != null)
    {
      ((WDObjet) destColumn).setValeur(objet);
    }
  }

  public FieldBinding(String s)
  {
    if (s != null)
    {
      String[] sTable = s.split(separator);
      int count = sTable.length;
      // String path PHF ?
      if (count > 1)
      {
        tableName = StringUtils.normalize(sTable[0].toLowerCase());
        fieldName = StringUtils.normalize(sTable[1].toLowerCase());
      }
      // string Positionnement HF "Table::Rubrique" et comme possibilité,
      // Table (Record ou File
      // Et bien evidemment, en utilisant le file
      else
      {
        ColumnDef columnDef = (ColumnDef) WDIndirection.chercher(s, 6);
        if (columnDef != null)
        {
          tableName = StringUtils.normalize(columnDef.getFichier().getNomFichier().toLowerCase());
          fieldName = StringUtils.normalize(columnDef.getNom().toLowerCase());
        }
      }
    }
  }

  public FieldBinding(String tableName, String fieldName)
  {
    this.tableName = tableName;
    this.fieldName = fieldName;
  }

  public FieldBinding()
  {
    super();
  }

  @Override
  public void setValue(WDObjet objet)
  {
    objet.setValeur(getValue());
  }

  @Override
  public void setTableName(String binding)
  {
    tableName = StringUtils.normalize(binding.toLowerCase());
    // ---------------------------------------------------------------
    // Mettre à jour le statut d'activation du lien
    // ---------------------------------------------------------------
    setEnabled(getFile() != null);
    cachedLabel = null;
  }

  /**
   * @see fr.pcsoft.wdjava.database.hf.binding.IFieldBinding#getTableName()
   */
  @Override
  public final String getTableName()
  {
    return tableName;
  }

  // ---------------------------------------------------------------
  // Retourne la valeur du lien
  // ---------------------------------------------------------------
  @Override
  public WDObjet getValue()
  {
    WDObjet value = null;

    // ---------------------------------------------------------------
    // Récupérer le lien auprès du gestionnaire fichier
    // ---------------------------------------------------------------
    IColumn column = getColumn();
    // ---------------------------------------------------------------
    // Lire si possible la valeur
    // ---------------------------------------------------------------
    if (column == null)
    {
      value = EMPTY_VALUE;
    }
    else
    {
      value = ((WDObjet) column).getValeur();
    }
    return value;
  }

  @Override
  public void reset()
  {
    tableName = null;
    fieldName = null;
    cachedLabel = null;
  }

  @Override
  public boolean matches(String sTableName)
  {
    return isTableAvailable(sTableName);
  }

  protected String buildLabel()
  {
    return tableName + "" + fieldName;
  }

  @Override
  public String getPath()
  {
    if (cachedLabel != null)
    {
      return cachedLabel;
    }
    return buildLabel();
  }

  @Override
  public IWDParcours createParcours(boolean pbSensDescendant, String psPHF, int piPathCard, boolean pbExecuter)
  {

    // ---------------------------------------------------------------
    // Récupérer la table et le champ à partir de leurs noms
    // ---------------------------------------------------------------
    DbTable table = (DbTable) getFile();
    ColumnDef column = (ColumnDef) getColumn();
    if (table == null || column == null)
    {
      return null;
    }

    // ---------------------------------------------------------------
    // Dans le cas d'une table sur requete, il faut s'assurer que celle-ci
    // a été executée
    // ---------------------------------------------------------------
    if (table.isRequete())
    {
      RequeteHF requete = (RequeteHF) table;
      if (!requete.estExecutee())
      {
        requete.executer("", 0, null, false);
      }
    }

    // ---------------------------------------------------------------
    // Créer le parcours sur tout le fichier
    // ---------------------------------------------------------------
    IWDParcours parcours = null;

    // ---------------------------------------------------------------
    // Utiliser un PathHF avec l'index spécifié ?
    // ---------------------------------------------------------------
    if (!StringUtils.isEmpty(psPHF) && piPathCard > 0)
    {
      parcours = WDParcoursFichier.pourTout(table, column, new WDChaine(psPHF), piPathCard, pbSensDescendant);
    }
    // ---------------------------------------------------------------
    // Utiliser un parcours sur le champ utilisé dans le lien
    // ---------------------------------------------------------------
    else
    {
      parcours = WDParcoursFichier.pourTout(table, column, pbSensDescendant);
    }

    // ---------------------------------------------------------------
    // Ouvrir le parcours ?
    // ---------------------------------------------------------------
    if (pbExecuter)
    {
      ((WDParcoursFichier) parcours).open();
    }

    return parcours;
  }

  @Override
  public void setFieldName(String fieldBinding)
  {
    fieldName = StringUtils.normalize(fieldBinding.toLowerCase());
    // ---------------------------------------------------------------
    // Mettre à jour le statut d'activation du lien
    // ---------------------------------------------------------------
    setEnabled(((DbTable) getSourceFile()).getRubrique(fieldBinding) != null);
    cachedLabel = null;
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  @Override
  public IColumn getField()
  {
    return getColumn();
  }

  @Override
  public String getFieldName()
  {
    return fieldName;
  }

  /**
   * @see fr.pcsoft.wdjava.database.hf.binding.IFieldBinding#getColumn()
   */
  @Override
  public IColumn getColumn()
  {
    // ---------------------------------------------------------------
    // Récupérer la table du lien
    // ---------------------------------------------------------------
    DbTable table = (DbTable) getFile();
    // ---------------------------------------------------------------
    // Et si on obtient un résultat on demande le champ
    // ---------------------------------------------------------------
    return table != null ? table.getRubrique(fieldName) : null;
  }

  @Override
  public final IDataFile getFile()
  {
    // ---------------------------------------------------------------
    // Récupérer la table associée au lien depuis son nom
    // ---------------------------------------------------------------
    DbTable table = WDHF_Contexte.getInstance().chercherFichier(tableName);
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
    RequeteHF requete = WDHF_Contexte.getInstance().chercherRequete(tableName);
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
  public boolean isEnabled()
  {
    return enabled;
  }

  public IDataFile getSourceFile()
  {
    return getFile();
  }

  public void setCachedLabel(String cachedLabel)
  {
    this.cachedLabel = cachedLabel;
  }
  
  // ---------------------------------------------------------------
  // Détemine si la table associé au champ est actif
  // Le nom de la table est directement comparé avec celui obtenu en argument
  // ---------------------------------------------------------------
  @Override
  public boolean isTableAvailable(String sTableName)
  {
    if (sTableName != null && !sTableName.equals(""))
    {
      // ---------------------------------------------------------------
      // Récupérer la table depuis son nom
      // ---------------------------------------------------------------
      DbTable table = WDHF_Contexte.getInstance().chercherFichier(sTableName);

      // ---------------------------------------------------------------
      // Tester le nom de la table associe au champ
      // ---------------------------------------------------------------
      if (table != null && StringUtils.compare(table.getNomFichier(), getTableName(), 20) == 0)
      {
        return true;
      }
    }
    return false;
  }

  protected final boolean isEmptyValue(WDObjet value)
  {
    // ---------------------------------------------------------------
    // Null ou Vide => requete valide
    // ---------------------------------------------------------------
    if (value == null || !value.isNotNull())
    {
      return true;
    }
    // ---------------------------------------------------------------
    // Numérique à "0" => equivaut à null pas invalide
    // ---------------------------------------------------------------
    if (value.isNumerique() && value.getInt() == 0)
    {
      return true;
    }
    // ---------------------------------------------------------------
    // Vide = valide pas invalide
    // ---------------------------------------------------------------
    if (value.getString().equals(""))
    {
      return true;
    }
    return false;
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
          iMask = 20;
          break;
        case 1:
          iMask = 12;
          break;
        case 2:
          iMask = 50;
          break;
        case 3:
          iMask = 92;
          break;
        default:
          iMask = 20;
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
      t[0] ^= 20;
    }
    return t;
  }

  @Override
  public boolean isMultiLink()
  {
    return false;
  }

}
