package fr.pcsoft.wdjava.database.hf.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.path.PathTarget;
import fr.pcsoft.wdjava.database.hf.IColumn;
import fr.pcsoft.wdjava.database.hf.IDataFile;

public interface IFieldBinding extends PathTarget
{

  @Override
  WDObjet getValue();

  // ---------------------------------------------------------------
  // Retourne le parcours associé au lien
  // ---------------------------------------------------------------
  IWDParcours createParcours(boolean pbSensDescendant, String psPHF, int piPathCard, boolean pbExecuter);

  void setTableName(String tableName);

  void setFieldName(String fieldName);

  // ---------------------------------------------------------------
  // Retourne le champ associé au lien
  // ---------------------------------------------------------------
  IColumn getField();

  // ---------------------------------------------------------------
  // Si si la table est presente dans le lien
  // ---------------------------------------------------------------
  boolean isTableAvailable(String sNomUtilise);

  // ---------------------------------------------------------------
  // Retourne vrai si il s'agit d'un lien multiple
  // ---------------------------------------------------------------
  boolean isMultiLink();

  String getTableName();

  IColumn getColumn();

  IDataFile getFile();

  String getFieldName();
}
