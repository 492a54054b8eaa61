package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.annotations.ApiAssociee;
import fr.pcsoft.wdjava.core.application.Configuration;
import fr.pcsoft.wdjava.core.application.Option;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.database.Rubrique;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColonneRequete;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ContexteSql;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.RequeteUtils;
import fr.pcsoft.wdjava.database.hf.RubriqueBase;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequeteParsing;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requête HF.
 */
@ApiAssociee(api = WDAPIHF.class)
public class RequeteHF extends DbTable
{
   private static final String marqueur = decoder(versTableau(""));
   private static final String valeurVide = decoder(versTableau(""));

   /**
    * Type d'une requête DDL
    */
   private static final int TYPE_DDL = 8;

   /**
    * Type d'une requête INSERT
    */
   private static final int TYPE_INSERT = 4;

   /**
    * Type d'une requête DELETE
    */
   private static final int TYPE_DELETE = 7;

   /**
    * Type d'une requête SELECT
    */
   private static final int TYPE_SELECT = 2;

   /**
    * Type d'une requête autre
    */
   private static final int TYPE_AUTRE = 1;

   /**
    * Type d'une requête UPDATE
    */
   private static final int TYPE_UPDATE = 6;

   /**
    * Type d'une requête CALL
    */
   private static final int TYPE_CALL = 3;

   /**
    * Type d'une requête SCRIPT
    */
   private static final int TYPE_SCRIPT = 5;

   /**
    * Le code SQL courant de la requête.
    */
   private String sqlCourant;

   /**
    * La chaine avec les chaines SQL supprimées.
    */
   private String nomFichierCourant;

   /**
    * La chaine contenant la requête SQL d'origine
    */
   private String sqlOriginal;

   /**
    * L'éventuelle description de la requête (le cas échéant).
    */
   private RequeteParsing requeteParsing;

   /**
    * Booléen permettant de savoir si la requête a déjà été exécutée.
    */
   private boolean executee = false;

   /**
    * La table associant les alias aux noms des fichiers de la requête.
    */
   private LinkedHashMap<String, String> aliasFichiers = new LinkedHashMap<String, String>();

   /**
    * Booléen permettant de savoir si la requête a déjà été analysée.
    */
   private boolean analysee = false;

   /**
    * Booléen permettant de savoir si la requête contient une sous requête.
    */
   private boolean contientSousRequete = false;

   /**
    * Le fragment de sélection repéré dans la requête
    */
   private String prefixeOrdre = "";

   /**
    * Le nombre de rubriques de la requête
    */
   private int nbRubriques = 0;

   /**
    * La rubrique de la requête déclarée en premier
    */
   private ColumnDef rubriquePrincipale = null;

   /**
    * Indique que le SQL est en cours de génération.
    */
   private boolean enGenerationChaine = false;

   /**
    * Les noms des rubriques de clé ajoutées à la sélection
    */
   private ArrayList rubriquesTri = new ArrayList();

   /**
    * La collection des rubriques dans l'ordre de déclaration dans la requête
    */
   private ArrayList ordreRubriques = new ArrayList();

   /**
    * Indique si la requête a été marquée modifiée
    */
   private boolean modifiee = false;
   /**
    * La collection des paramètres de la requête
    */
   private LinkedHashMap parametres = null;

   private static final String[] tableauChaines = new String[45];
   static
   {
      int index = 0;

      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index++] = decoder(versTableau(""));
      tableauChaines[index] = decoder(versTableau(""));
   }
   private static Matcher matcherReste = null;

   /**
    * Motif des paramètres restant dans une requête après substitution
    */
   private static java.util.regex.Pattern motifParametreRestant = null;

   /**
    * Motif servant à repérer les tables d'une requête
    */
   private static java.util.regex.Pattern motifTables = null;

   /**
    * Motif servant à repérer la liste des affectations d'une requête
    */
   private static java.util.regex.Pattern motifAffectations = null;

   /**
    * Motif servant à l'analyse des rubriques de la requête
    */
   private static java.util.regex.Pattern motifSelection = null;

   /**
    * Motif servant à détecter une sous requête
    */
   private static java.util.regex.Pattern motifSousRequete = null;

   /**
    * Le motif séparant les tables entre elles
    */
   private static java.util.regex.Pattern motifSeparateur = null;

   /**
    * Le motif associé à l'alias
    */
   private static java.util.regex.Pattern motifAlias = null;

   /**
    * Le motif associé à une rubrique de la requête
    */
   private static java.util.regex.Pattern motifChamp = null;

   /**
    * Le motif permettant de récupérer le type d'une rubrique.
    */
   private static java.util.regex.Pattern motifTypeChamp = null;

   /**
    * Le motif associé aux champs considérés comme numériques
    */
   private static java.util.regex.Pattern motifChampNumerique = null;

   /**
    * Le motif permettant de récupérer les paramètres de la requête.
    */
   private static java.util.regex.Pattern motifParametre = null;

   /**
    * Permet de spécifier si on veut logguer le SQL généré.
    */
   private static boolean debugSql = Configuration.getBooleen(Option.DEBUG, decoder(versTableau("")), false);

   /**
    * Constructeur.
    * 
    * @param nomLogique
    *           Le nom logique de la requête.
    */
   public RequeteHF(String nomLogique)
   {
      super(nomLogique);
      requeteParsing = null;
      executee = false;
   }

   /**
    * Constructeur.
    * 
    * @param rp
    *           La description de la requête.
    */
   public RequeteHF(RequeteParsing rp)
   {
      this(rp.getNomLogique());
      requeteParsing = rp;
      setCodeSQL(rp.getCodeSQLOriginal());
   }

   /**
    * Libère toutes les ressources utilisées par la requête.
    */
   @Override
   public void release()
   {
      super.release();
      sqlOriginal = null;
      sqlCourant = null;
      // On libere les paramètres de la requête
      if (parametres != null)
      {
         ParametreRequete param;
         for (Object object : parametres.values())
         {
            param = (ParametreRequete) object;
            if (param != null)
            {
               param.release();
            }
         }
         parametres.clear();
         parametres = null;
      }
      aliasFichiers = null;
      rubriquesTri = null;
      ordreRubriques = null;

      requeteParsing = null;
   }

   /**
    * Renseigne le code SQL de la requête et en extrait les paramètres.
    * 
    * @param code
    *           Le code SQL à renseigner
    */
   public void setCodeSQL(String code)
   {
      if (requeteParsing != null)
      {
         if (!requeteParsing.getCodeSQLOriginal().equals(code))
         {
            requeteParsing = null;
         }
      }
      if (code.indexOf(tableauChaines[42]) >= 0)
      {
         // On retire les lignes commençant par le marqueur
         int len = code.length();
         String[] lignes;
         StringBuilder sb = new StringBuilder(len);
         lignes = StringUtils.splitLines(code);
         for (int i = 0, nb = lignes.length; i < nb; i++)
         {
            if (lignes[i].trim().startsWith(tableauChaines[42]))
            {
               continue;
            }
            if (sb.length() > 0)
            {
               sb.append(tableauChaines[41]);
            }
            sb.append(lignes[i]);
         }

         sqlOriginal = sb.toString();
      }
      else
      {
         sqlOriginal = code;
      }
      String[] params = RequeteUtils.extraireParametres(code);
      if (params != null && params.length > 0)
      {
         parametres = new LinkedHashMap();
         for (int i = 0; i < params.length; i++)
         {
            ParametreRequete param = new ParametreRequete(params[i], this);
            parametres.put(StringUtils.normalize(params[i].toLowerCase()), param);
         }
      }
   }

   /**
    * Substitue les noms des fichiers de la requête.
    * <p>
    * Si la requête a été analysée, la substitution n'est faite que pendant la génération du SQL.
    * 
    * @return la chaine avec les substitutions effectuées.
    */
   @Override
   public String substituer(Object[] params, boolean conversionSpec)
   {
      if (!analysee)
      {
         return super.substituer(params, conversionSpec);
      }
      if (enGenerationChaine)
      {
         enGenerationChaine = false;
         return super.substituer(params, conversionSpec);
      }
      return "";
   }

   /**
    * Associe les alias aux noms des fichiers trouvés dans le code SQL.
    * 
    * @param requete
    *           Le code SQL à analyser.
    */
   private void analyserTables(String requete) throws WDException
   {
      String sqlNettoye = requete.trim();
      Matcher m = motifTables().matcher(sqlNettoye);
      if (m.find() && m.groupCount() > 1)
      {
         String nomsFichiers = m.group(1).trim();
         if (!nomsFichiers.equals(marqueur))
         {
            // On sépare les tables entre elles.
            String[] fichiers = nomsFichiers.split("");
            for (int i = 0; i < fichiers.length; i++)
            {
               String[] rubriques = motifSeparateur().split(fichiers[i]);
               for (int j = 0; j < rubriques.length; j++)
               {
                  String rubrique = rubriques[j];
                  // Pour les tables suivantes, on tronque à partir du marqueur
                  if (j > 0)
                  {
                     int pos = rubrique.toUpperCase().indexOf(tableauChaines[15]);
                     if (pos >= 0)
                     {
                        rubrique = rubrique.substring(0, pos);
                     }
                  }
                  String nomAlias = rubrique.trim();
                  DbTable f;
                  Matcher m2 = motifAlias().matcher(nomAlias);
                  if (!m2.find() || m2.groupCount() < 5 || m2.group(4) == null)
                  {
                     String alias = null;
                     int pos = nomAlias.indexOf(' ');
                     if (pos > 0)
                     {
                        if (nomAlias.length() > pos + 1)
                        {
                           alias = nomAlias.substring(pos + 1).trim();
                        }
                        nomAlias = nomAlias.substring(0, pos);
                     }
                     String nomFichier = StringUtils.normalize(nomAlias.toLowerCase());
                     f = WDHF_Contexte.getInstance().chercherFichier(nomFichier);
                     if (f == null)
                     {
                        f = WDHF_Contexte.getInstance().chercherRequete(nomFichier);
                     }
                     if (f != null)
                     {
                        aliasFichiers.put(alias != null ? StringUtils.normalize(alias.toLowerCase())
                              : nomFichier, nomFichier);
                     }
                     else
                     {
                        WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[13], getNomFichier())
                              + "\n" + MessageFormatter.format(tableauChaines[14], nomAlias));
                     }
                  }
                  else
                  {
                     String nomFichier = StringUtils.normalize(m2.group(1).trim().toLowerCase());
                     if (nomFichier.equals(marqueur))
                     {
                        continue;
                     }
                     f = WDHF_Contexte.getInstance().chercherFichier(nomFichier);
                     if (f == null)
                     {
                        f = WDHF_Contexte.getInstance().chercherRequete(nomFichier);
                     }
                     if (f != null)
                     {
                        aliasFichiers.put(StringUtils.normalize(m2.group(4).trim().toLowerCase()),
                              nomFichier);
                     }
                     else
                     {
                        WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[13], getNomFichier())
                              + "\n" + MessageFormatter.format(tableauChaines[14], nomAlias));
                     }
                  }

               }
            }
         }
      }
   }

   /**
    * Réinitialise les informations de la précédente exécution de la requête.
    * 
    * @param initRubrique
    *           Transmis à la réinitialisation de la table.
    */
   @Override
   public void reinitialiser(boolean initRubrique)
   {
      super.reinitialiser(initRubrique);
      sqlCourant = sqlOriginal;
      nomFichierCourant = null;
      executee = false;
      analysee = false;
      contientSousRequete = false;
      prefixeOrdre = "";
      modifiee = false;
      rubriquePrincipale = null;
      nbRubriques = 0;
      enGenerationChaine = false;
      if (aliasFichiers != null)
      {
         aliasFichiers.clear();
      }
      if (rubriquesTri != null)
      {
         rubriquesTri.clear();
      }
      if (ordreRubriques != null)
      {
         ordreRubriques.clear();
      }
   }

   /**
    * Retourne le nom physique de la table accédée par la requête.
    * <p>
    * Une erreur est déclenchée si la requête n'accède pas à exactement une table.
    * 
    * @return Le nom physique de la table.
    */
   @Override
   public String getNomPhysiqueTable()
   {
      if (aliasFichiers.size() == 0 || aliasFichiers.size() > 1)
      {
         WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[11], new String[] {}));
      }
      String nomLogique = aliasFichiers.values().iterator().next().toString();
      return WDHF_Contexte.getInstance().getFichierExistant(nomLogique).formatName(true, null);
   }

   private void analyserAffectations(String requete) throws WDException
   {
      String sqlNettoye = requete.trim();
      Matcher m = motifValeurs().matcher(sqlNettoye);
      Object rubrique;
      String nomRubrique;
      String alias;
      int cpt = 1;
      if (m.find() && m.groupCount() > 4)
      {
         Object[] valeurs;
         nomRubrique = m.group(4).trim();
         valeurs = decouperArguments(nomRubrique);
         for (int i = 0; i < valeurs.length; i++)
         {
            rubrique = null;
            String nomRubriqueOriginale = valeurs[i].toString().trim();
            Matcher m2 = motifAlias().matcher(nomRubriqueOriginale);
            if (!m2.find() || m2.groupCount() < 5 || m2.group(4) == null)
            {
               nomRubrique = nomRubriqueOriginale;
               alias = "";
            }
            else
            {
               nomRubrique = m2.group(1).trim();
               alias = m2.group(4).trim();
            }
            Matcher m3 = motifChamp().matcher(nomRubrique);
            if (!estNumerique(nomRubrique))
            {
               boolean rechercherDansFichiers = true;
               if (m3.find() & m3.groupCount() >= 4 && m3.group(3) != null)
               {
                  rechercherDansFichiers = false;
                  // On recherche le fichier associé à l'alias
                  String nomFic = aliasFichiers.get(StringUtils.normalize(m3.group(1)
                        .trim()
                        .toLowerCase()));
                  if (nomFic != null)
                  {
                     m3.group(3).trim();
                     DbTable f = WDHF_Contexte.getInstance().getFichierExistant(nomFic);
                     nomRubrique = m3.group(3).trim();
                     RubriqueBase rep = f.getRubrique(nomRubrique);
                     if (rep != null)
                     {
                        rep = ((ColumnDef) rep).copier();
                        ((ColumnDef) rep).setNomFichier(f.getNomFichier());
                     }
                     rubrique = rep;
                  }
                  else
                  {
                     rubrique = valeurVide;
                  }
               }
               if (rechercherDansFichiers)
               {
                  int j = 0;
                  int nb = aliasFichiers.size();
                  for (Iterator iter = aliasFichiers.values().iterator(); iter.hasNext(); j++)
                  {
                     String nomFic = iter.next().toString();
                     DbTable f = WDHF_Contexte.getInstance().getFichierExistant(nomFic);
                     if (nomRubrique.equals(""))
                     {
                        for (ColumnDef r : f.getColumns().values())
                        {
                           r = r.copier();
                           r.setNomFichier(f.getNomFichier());
                           ajouterRubrique(r);
                        }
                     }
                     else if (f.getRubrique(nomRubrique) != null)
                     {
                        rubrique = f.getRubrique(nomRubrique).copier();
                        ((ColumnDef) rubrique).setNomFichier(f.getNomFichier());
                        break;
                     }
                  }
                  if (j == nb)
                  {
                     if (nomRubrique.equals(""))
                     {
                        continue;
                     }
                     else
                     {
                        rubrique = valeurVide;
                     }
                  }
               }
            }
            else
            {
               rubrique = valeurVide;
            }
            if (rubrique == null || !rubrique.equals(valeurVide))
            {
               if (rubrique instanceof ColumnDef)
               {
                  if (!alias.equals(""))
                  {
                     ((ColumnDef) rubrique).setNom(alias);
                     ((ColumnDef) rubrique).setAlias(nomRubrique);
                     ajouterRubrique((ColumnDef) rubrique);
                     continue;
                  }
                  ((ColumnDef) rubrique).setNom(nomRubrique);
                  ((ColumnDef) rubrique).setAlias(nomRubrique);
                  ajouterRubrique((ColumnDef) rubrique);
               }
            }
            else
            {
               if (!alias.equals(""))
               {
                  ajouterRubrique(new ColumnDef(alias, determinerTypeRubrique(nomRubrique)));
               }
               else
               {
                  String nomGenere = tableauChaines[21] + cpt;
                  ajouterRubrique(new ColumnDef(nomGenere, determinerTypeRubrique(nomRubrique)));
               }
               cpt++;
            }
         }
      }
      else
      {
         WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[13], getNomFichier())
               + "\n"
               + MessageFormatter.format(tableauChaines[20], new String[] {}));
      }
   }

   /**
    * Détermine le type de rubrique d'une instruction.
    * 
    * @param instruction
    *           L'instruction à examiner.
    * @return Le type rubrique de la valeur
    */
   private int determinerTypeRubrique(String instruction)
   {
      if (motifTypeChamp == null)
      {
         motifTypeChamp = Pattern.compile(tableauChaines[29], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      Matcher m = motifTypeChamp.matcher(instruction.trim());
      if (m.find() && m.groupCount() > 1)
      {
         // On essaie de récupérer le fichier.
         int i = 0;
         String nomTypeRubrique = m.group(2);
         String nomRubrique;
         String nomFichier = null;
         i = nomTypeRubrique.indexOf('.');
         if (i >= 0)
         {
            nomFichier = nomTypeRubrique.substring(0, i);
            nomRubrique = nomTypeRubrique.substring(i + 1);
         }
         else
         {
            nomRubrique = nomTypeRubrique;
         }
         DbTable f;
         RubriqueBase rubrique;
         for (Object nomLogique : aliasFichiers.values())
         {
            f = WDHF_Contexte.getInstance().getFichierExistant(nomLogique.toString());
            rubrique = f.getRubrique(nomRubrique);
            if (rubrique == null)
            {
               continue;
            }
            if (nomFichier != null && !f.getNomFichier().equalsIgnoreCase(nomFichier))
            {
               continue;
            }
            // On sort dès que l'on a trouvé le type
            return f.getRubrique(nomRubrique).getType();
         }
      }
      if (motifChampNumerique == null)
      {
         motifChampNumerique = Pattern.compile(tableauChaines[30], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      m = motifChampNumerique.matcher(instruction.trim());
      if (m.find())
      {
         return 100;
      }
      return 2;
   }

   /**
    * Exécute la requête.
    * 
    * @param params
    *           Le nom de la connexion à associer ; chaîne vide pour utiliser celle du fichier de la requête.
    * @param typeEnregistrementResultat
    *           Le mode d'exécution de la requête.
    * @param tableauParams
    *           Les valeurs des paramètres de la requête (peut être null).
    * @param descriptionChampUniquement
    *           Si vrai et que la requête a déjà été exécutée, elle n'est pas analysée de nouveau.
    * @return Un booléen indiquant le succès de l'opération.
    */
   public boolean executer(String params, int typeEnregistrementResultat,
         WDObjet[] tableauParams, boolean descriptionChampUniquement)
         throws WDException
   {
      boolean bOk = false;
      sqlCourant = sqlOriginal;
      int typeRequete = detecterTypeRequete();
      modifiee = false;
      boolean executerCodeClassique = params.equals("");
      rubriqueParcours = null;
      if (!descriptionChampUniquement || !executee)
      {
         if (executee)
         {
            reinitialiser(false);
         }
         nomFichierCourant = supprimerChaines();
         if (executerCodeClassique)
         {
            DbTable f = chercherFichierCible(typeRequete, null);
            setConnexion(f != null ? f.getConnexion().getString() : "");
         }
         else
         {
            associerConnexion(params);
         }
         if (typeRequete == TYPE_AUTRE)
         {
            analyserRequete(sqlCourant, typeEnregistrementResultat, tableauParams);
         }
      }
      // Récupération des valeurs des paramètres
      ContexteSql cs = getContexteSql();
      Map<String, WDObjet> mapParametres = null;
      if (parametres != null && parametres.size() > 0)
      {
         mapParametres = new LinkedHashMap<String, WDObjet>(parametres.size());
         int i = 0;
         for (ParametreRequete param : (Collection<ParametreRequete>) parametres.values())
         {
            WDObjet v = null;
            if (tableauParams != null && i < tableauParams.length && tableauParams[i] != null)
            {
               v = tableauParams[i];
            }
            else if (param.estRenseigne())
            {
               v = param.getValeur();
            }
            if (v != null && !v.isNotNull())
            {
               v = null;
            }
            mapParametres.put(param.getNom(), v);
            i++;
         }
      }
      boolean wdcode = estAccesNatif();
      String nomFichierWDR = (requeteParsing != null) ? requeteParsing.getNomFichierWDR() : null;
      // Sous Android, une requête native issue d'un fichier WDR reçoit ses paramètres à l'exécution
      if (!(wdcode && !StringUtils.isEmpty(nomFichierWDR) && PlatformUtils.getPlatform() == Platform.ANDROID))
      {
         String nouvSQL = requeteParsing != null ? genererCodeSQL(cs, requeteParsing, mapParametres) : null;
         if (!StringUtils.isEmpty(nouvSQL))
         {
            sqlCourant = nouvSQL;
         }
         else if (mapParametres != null)
         {
            this.remplacerParametres(cs, mapParametres);
         }
      }
      WDHF_Connexion co = getConnexionHF("", true, false);
      if (wdcode)
      {
         long idCnx = 0;
         if (!executerCodeClassique)
         {
            idCnx = co.getId();
         }
         boolean remplir = typeRequete == TYPE_AUTRE;
         WDObjet[] pvs = null;
         if (mapParametres != null)
         {
            pvs = mapParametres.values().toArray(new WDObjet[0]);
         }
         bOk = executerRequete(idCnx, typeEnregistrementResultat, remplir, pvs);
      }
      else
      {
         bOk = co.getAgent().executeSql(sqlCourant, false);
         if (!bOk)
         {
            signalerErreurExecution(co, getNomFichier());
         }
         setParcoursValide(false);
         setOuvert(true);
         if (WDHF_Contexte.getInstance().chercherDescription(getNomFichier()) != null)
         {
            actualiserDescription();
         }
      }
      renouvelerParametres();
      executee = bOk;
      return bOk;
   }

   /**
    * Remplace les paramètres du SQL courant par leurs valeurs.
    */
   private void remplacerParametres(ContexteSql cs, Map<String, WDObjet> mapParametres)
   {
      int i = 0;
      for (String key : mapParametres.keySet())
      {
         WDObjet v = mapParametres.get(key);
         if (v != null)
         {
            String nomDuParametre = v.getString().replace("'", "''");
            String motif = "" + key + "" + i + "";
            String motifApostrophe = tableauChaines[40] + key + ""
                  + i
                  + tableauChaines[38];
            String remplacement = nomDuParametre;
            if (sqlCourant.contains(motifApostrophe))
            {
               remplacement = tableauChaines[35] + nomDuParametre + tableauChaines[39];
               motif = motifApostrophe;
            }
            else if (sqlCourant.contains(motifApostrophe = tableauChaines[40] + key
                  + ("" + i) + ""))
            {
               remplacement = tableauChaines[35] + nomDuParametre + "";
               motif = motifApostrophe;
            }
            else if (sqlCourant.contains(motifApostrophe = "" + key + "" + i + tableauChaines[38]))
            {
               remplacement = "" + nomDuParametre + tableauChaines[39];
               motif = motifApostrophe;
            }
            // Gestion des autres parametres
            else
            {
               motif = "" + key + "" + i + "";
               if (!v.isNumerique())
               {
                  boolean apost = false;
                  if (!estAccesNatif())
                  {
                     String patternTexte = tableauChaines[36];
                     patternTexte = StringUtils.format(patternTexte, new String[] {StringUtils.echapperRegex(motif, false)});
                     Pattern p = Pattern.compile(patternTexte, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                     Matcher m = p.matcher(nomFichierCourant);
                     if (m.find() && m.groupCount() > 1)
                     {
                        String nomComplet = m.group(1);
                        if (nomComplet != null)
                        {
                           ColumnDef rubrique = (ColumnDef) WDIndirection.chercher(nomComplet, 6);
                           if (rubrique != null)
                           {
                              if (rubrique.estConvertible())
                              {
                                 nomDuParametre = cs.formatValue(rubrique, rubrique.convertirValeur(v), 0);
                                 apost = true;
                              }
                           }
                        }
                     }
                     if (!apost)
                     {
                        nomDuParametre = "" + nomDuParametre + "";
                     }
                  }
                  else
                  {
                     nomDuParametre = "" + nomDuParametre + "";
                  }
               }
               remplacement = nomDuParametre;
            }
            sqlCourant = StringUtils.replace(sqlCourant, motif, remplacement);
         }
         i++;
      }
      // On vérifie qu'il ne reste pas de paramètre dans la requête
      matcherReste = motifParametreRestant().matcher(sqlCourant);
      if (matcherReste.find())
      {
         WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[37], new String[] {}));
      }
   }

   /**
    * Exécute la requête en accès natif.
    * 
    * @param idCnx
    * @param typeEnregistrementResultat
    * @param remplirRubriques
    *           Si vrai, les rubriques du résultat sont créées.
    * @param tableauParams
    */
   private boolean executerRequete(long idCnx, int typeEnregistrementResultat,
         boolean remplirRubriques, WDObjet[] tableauParams)
   {
      boolean bOk = false;
      try
      {
         idRequete = getAccesNatif().preparerRequete(getNomFichier());
         if (idRequete == -1)
         {
            return false;
         }
         try
         {
            if ((PlatformUtils.getPlatform() == Platform.ANDROID) && requeteParsing != null && !StringUtils.isEmpty(requeteParsing.getNomFichierWDR()))
            {
               bOk = getAccesNatif().executerRequeteParametree(getIdContexte(), idCnx, typeEnregistrementResultat, tableauParams);
            }
            else
            {
               bOk = getAccesNatif().executerRequete(getIdContexte(), idCnx, typeEnregistrementResultat, sqlCourant);
            }
         }
         catch (WDJNIException e1)
         {
            WDHF_Manager.traiterExceptionJNI(e1, getAccesNatif());
            bOk = false;
         }
         if (!bOk)
         {
            WDHF_Manager.traiterErreurNative(getAccesNatif());
         }
         else if (remplirRubriques)
         {
            if (WDHF_Contexte.getInstance().chercherDescription(getNomFichier()) != null)
            {
               rubriques.clear();
            }
            ColonneRequete[] tabVI = getAccesNatif().getColonnes(idRequete);
            int taille = tabVI.length;
            String nomFic;
            ColonneRequete colRequete;
            String alias;
            String nomCol;
            DbTable f;
            for (int i = 0; i < taille; i++)
            {
               colRequete = tabVI[i];
               nomFic = colRequete.getNomFichier();
               nomCol = colRequete.getNom();
               alias = colRequete.getAlias();
               ColumnDef rubrique = null;
               f = WDHF_Contexte.getInstance().chercherFichier(nomFic);
               if (f != null)
               {
                  rubrique = f.getRubrique(StringUtils.isEmpty(alias) ? nomCol : alias);
                  if (rubrique != null)
                  {
                     // Une rubrique synthétique n'est pas reprise
                     if (!rubrique.isVirtual())
                     {
                        rubrique = rubrique.copier();
                        rubrique.setNom(nomCol);
                        rubrique.setNomFichier(f.getNomFichier());
                     }
                     else
                     {
                        rubrique = null;
                     }
                  }
               }
               if (rubrique == null)
               {
                  rubrique = new ColumnDef(nomCol, colRequete.getType());
               }
               if (!StringUtils.isEmpty(alias))
               {
                  if (nomCol.equalsIgnoreCase(alias) == false)
                  {
                     rubrique.setAlias(alias);
                  }
               }
               rubrique.setSize(colRequete.getTaille());
               ajouterRubrique(rubrique);
            }
            analyserChamps(sqlCourant);
         }
      }
      catch (WDJNIException e)
      {
         WDHF_Manager.traiterExceptionJNI(e, getAccesNatif());
         bOk = false;
      }
      return bOk;
   }

   @Override
   protected DbTable creerCopie(String nomLogique)
   {
      RequeteHF fichier = new RequeteHF(nomLogique);
      fichier.associerConnexion(connexionAssociee);
      fichier.setConnexion(connexionCourante);
      if (requeteParsing != null)
      {
         fichier.requeteParsing = requeteParsing;
         fichier.setCodeSQL(requeteParsing.getCodeSQLOriginal());
      }
      else
      {
         fichier.setCodeSQL(sqlOriginal);
      }
      // On n'analyse pas la requête. Ce sera l'exécution de cette dernière qui le fera
      return fichier;
   }

   /**
    * Retourne le code SQL d'origine de la requête.
    * 
    * @return Le code SQL d'origine.
    */
   public final String getCodeSQLOriginal()
   {
      return sqlOriginal;
   }

   final void marquerModifiee()
   {
      if (estExecutee())
      {
         modifiee = true;
      }
   }

   /**
    * Permet de savoir si la requête a été marquée modifiée.
    * 
    * @return true si la requête a été marquée modifiée.
    */
   public final boolean estModifiee()
   {
      return modifiee;
   }

   /**
    * Procédure de détection du type de la requête.
    * 
    * @return le type de la requête.
    */
   private int detecterTypeRequete()
   {
      int typeRequete = TYPE_AUTRE;
      String sqlNettoye = sqlCourant.trim().toUpperCase();
      if (!sqlNettoye.startsWith(tableauChaines[5]))
      {
         if (sqlNettoye.startsWith(tableauChaines[3]))
         {
            typeRequete = TYPE_CALL;
         }
         else if (sqlNettoye.startsWith(tableauChaines[0]))
         {
            typeRequete = TYPE_INSERT;
         }
         else if (sqlNettoye.startsWith(tableauChaines[4]))
         {
            typeRequete = TYPE_SELECT;
         }
         else if (sqlNettoye.matches(tableauChaines[2]))
         {
            typeRequete = TYPE_SCRIPT;
         }
         else if (sqlNettoye.matches(tableauChaines[7]))
         {
            typeRequete = TYPE_DELETE;
         }
         else if (sqlNettoye.matches(tableauChaines[6]))
         {
            typeRequete = TYPE_UPDATE;
         }
         else if (sqlNettoye.matches(tableauChaines[1]))
         {
            typeRequete = TYPE_DDL;
         }
      }
      return typeRequete;
   }

   /**
    * Procédure de suppression des chaines dans un buffer SQL.
    * <p>
    * Chaque chaine entre apostrophes est remplacée par la valeur vide.
    * 
    * @return la chaine SQL corrigée.
    */
   private String supprimerChaines()
   {
      StringBuffer bufSQL = new StringBuffer();
      boolean found = false;
      int i = 0;
      char c;
      for (int len = sqlCourant.length(); i < len; i++)
      {
         c = sqlCourant.charAt(i);
         if (c == '\'' && i > 0 && sqlCourant.charAt(i - 1) != '\\')
         {
            if (found)
            {
               bufSQL.append(valeurVide);
               found = false;
            }
            else
            {
               found = true;
            }
            continue;
         }
         if (!found)
         {
            bufSQL.append(c);
         }
      }
      return bufSQL.toString();
   }

   /**
    * Construit le SQL de parcours de la requête.
    * 
    * @param clePrimaire
    *           La rubrique de parcours.
    * @param modeAppliqueCleau
    * @return la requête.
    */
   @Override
   public String construireRequeteParcours(ColumnDef clePrimaire,
         boolean modeAppliqueCleau)
   {
      enGenerationChaine = true;
      String sql = sqlCourant;
      if (!contientSousRequete)
      {
         sql = construireSqlFinal(sql, true, true);
      }
      return "" + sql + tableauChaines[32] + formatName(false, null);
   }

   /**
    * Construit le SQL final de la requête.
    * 
    * @param sql
    *           Le code SQL de départ.
    * @param retirerParametres
    *           Si vrai, la clause de tri ou le fragment de sélection est retiré.
    * @param clausesOrdre
    *           Transmis à la génération du nom SQL des rubriques ajoutées.
    * @return la requête.
    */
   private String construireSqlFinal(String sql,
         boolean retirerParametres,
         boolean clausesOrdre)
   {
      int pos = -1;
      if (retirerParametres)
      {
         if (requeteParsing != null)
         {
            // On cherche l'arborescence du SQL
            WDDescRequeteWDR.Requete racine = ((WDDescRequeteWDR) requeteParsing).getRacineArbreSQL();
            if (racine != null)
            {
               WDDescRequeteWDR.OrderBy cl = racine.getClause(WDDescRequeteWDR.OrderBy.class);
               if (cl != null)
               {
                  String s1 = sql.substring(0, cl.getPositionDebut());
                  String s2 = sql.substring(cl.getPositionFin());
                  return s1 + s2;
               }
            }
         }
      }
      pos = sql.indexOf(prefixeOrdre);
      if (pos < 0)
      {
         return sql;
      }
      if (retirerParametres)
      {
         return sql.substring(0, pos)
            + sql.substring(pos + prefixeOrdre.length());
      }
      else if (rubriquesTri.size() > 0)
      {
         StringBuffer buffer = new StringBuffer(prefixeOrdre);
         ColumnDef rubrique;
         for (Object ord : rubriquesTri)
         {
            rubrique = getRubrique(ord.toString());
            buffer.append(',');
            buffer.append(rubrique.getNomSQL(clausesOrdre));
         }
         sql = sql.substring(0, pos)
            + buffer.toString()
            + sql.substring(pos + prefixeOrdre.length());
      }
      return sql;
   }

   /**
    * Analyse les rubriques sélectionnées par la requête.
    * 
    * @param requete
    *           La requete SQL brute.
    * @return null.
    */
   private ColumnDef analyserChamps(String requete)
         throws WDException
   {
      rubriquePrincipale = null;
      nbRubriques = 0;
      analysee = false;
      ordreRubriques.clear();
      rubriquesTri.clear();
      ArrayList besoin = new ArrayList();
      Matcher m = motifSelection().matcher(requete);
      if (m.find() && m.groupCount() > 1)
      {
         analysee = true;
         String nomsRubriques = m.group(1);
         prefixeOrdre = tableauChaines[17] + nomsRubriques;
         String[] params = nomsRubriques.trim().split("");
         for (int i = 0; i < params.length; i++)
         {
            String nomRubrique = params[i];
            Matcher m2 = motifChamp().matcher(nomRubrique);
            if (!m2.find() || m2.groupCount() < 4)
            {
               continue;
            }
            nomRubrique = m2.group(1).trim();
            if (m2.group(3) != null)
            {
               nomRubrique = m2.group(3).trim();
            }
            String typeChamp = "";
            int pos = nomRubrique.indexOf(' ');
            if (pos > 0)
            {
               typeChamp = nomRubrique.substring(pos).trim();
               nomRubrique = nomRubrique.substring(0, pos);
            }
            ColumnDef rubrique = getRubrique(nomRubrique);
            // On n'a pas trouvé la rubrique
            if (rubrique == null)
            {
               if (parametres != null
                     && nomRubrique.startsWith("")
                     && nomRubrique.endsWith("")
                     && nomRubrique.contains(""))
               {
                  pos = nomRubrique.indexOf('#');
                  ParametreRequete param = getParametre(nomRubrique.substring(1, pos));
                  if (param != null)
                  {
                     String valeur = param.getValeur().getString();
                     // On coupe l'éventuel type considéré.
                     if (valeur.indexOf(' ') > 0)
                     {
                        valeur = valeur.substring(0, valeur.indexOf(' '));
                     }
                     rubrique = getRubrique(valeur);
                  }

               }
               if (rubrique == null)
               {
                  // On recherche parmi les rubriques de la requête par nom complet
                  Iterator iterator = rubriques.values().iterator();
                  while (iterator.hasNext())
                  {
                     ColumnDef r = (ColumnDef) iterator.next();
                     if (StringUtils.compare(r.getNomComplet(false, null), nomRubrique, 20) == 0)
                     {
                        rubrique = r;
                        break;
                     }
                  }
               }
            }
            if (rubrique != null)
            {
               if (typeChamp.equalsIgnoreCase(tableauChaines[16]))
               {
                  rubrique.setSensParcours(false);
               }
               if (rubriquePrincipale == null)
               {
                  rubriquePrincipale = rubrique;
               }
               nbRubriques++;
               besoin.add(rubrique.getNom());
               ordreRubriques.add(StringUtils.normalize(rubrique.getNom().toLowerCase()));
            }
         }
      }
      if (rubriquePrincipale != null)
      {
         Object[] rubriquesCle = super.getComposantesCle(rubriquePrincipale);
         for (int i = 0; i < rubriquesCle.length; i++)
         {
            ColumnDef rubrique = (ColumnDef) rubriquesCle[i];
            if (!besoin.contains(rubrique.getNom()))
            {
               String nomRubrique = StringUtils.normalize(rubrique.getNom().toLowerCase());
               rubriquesTri.add(nomRubrique);
               ordreRubriques.add(nomRubrique);
            }
         }
      }
      return null;
   }

   /**
    * Retourne la table ciblée par la requête.
    * 
    * @param typeRequete
    *           Le type de la requête.
    * @param nomFichierCourant
    *           Le SQL à analyser ; null pour utiliser celui de la requête en cours.
    * @return La table trouvée ou null.
    */
   private DbTable chercherFichierCible(int typeRequete, String nomFichierCourant)
         throws WDException
   {
      String nomLogique;
      DbTable f = null;
      if (nomFichierCourant == null)
      {
         nomFichierCourant = this.nomFichierCourant;
      }
      if (requeteParsing != null)
      {
         nomLogique = requeteParsing.getNomFichier(0);
      }
      else
      {
         nomLogique = "";
      }
      if (StringUtils.isEmpty(nomLogique))
      {
         // On extrait le nom de la table de la requête.
         String motif = tableauChaines[28];
         switch (typeRequete)
         {
            case TYPE_INSERT:
               motif = tableauChaines[28];
               break;
            case TYPE_UPDATE:
               motif = tableauChaines[27];
               break;
            case TYPE_DELETE:
               motif = tableauChaines[25];
               break;
            case TYPE_SELECT:
               motif = tableauChaines[4];
               break;
            case TYPE_CALL:
               motif = tableauChaines[26];
               break;
            case TYPE_DDL:
            case TYPE_SCRIPT:
               motif = tableauChaines[27];
               break;
         }
         StringBuffer nom = new StringBuffer();
         char[] fin = new char[] {};
         int pos = nomFichierCourant.toUpperCase().indexOf(motif);
         int len = nomFichierCourant.length();
         char c;
         for (int i = pos + motif.length(); i < len; i++)
         {
            c = nomFichierCourant.charAt(i);
            if (Arrays.binarySearch(fin, c) >= 0)
            {
               if (nom.length() != 0)
               {
                  break;
               }
            }
            else
            {
               nom.append(c);
            }
         }
         nomLogique = nom.toString();
      }
      nomLogique = nomLogique.trim();
      f = WDHF_Contexte.getInstance().chercherFichier(nomLogique);
      if (f == null)
      {
         // La cible est peut être un paramètre de la requête
         Matcher m = motifParametre().matcher(nomFichierCourant);
         while (m.find() && m.groupCount() > 1)
         {
            String param = m.group(1);
            f = chercherFichierCible(TYPE_AUTRE, param);
            if (f != null)
            {
               return f;
            }
         }
         if (typeRequete != TYPE_DDL)
         {
            WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[14], nomLogique));
         }
      }
      return f;
   }

   /**
    * Analyse les tables, les affectations et les rubriques de la requête.
    * 
    * @param code
    *           La chaine contenant le SQL à examiner.
    * @param typeEnregistrementResultatRequete
    *           Le mode d'exécution de la requête.
    * @param params
    *           Les valeurs des paramètres.
    */
   private void analyserRequete(String code, int typeEnregistrementResultatRequete,
         WDObjet[] params)
   {
      String sqlNettoye = code;
      WDHF_Contexte hf = WDHF_Contexte.getInstance();
      Matcher m;
      int i = 0;
      if (requeteParsing == null)
      {
         while ((m = motifParametre().matcher(sqlNettoye)).find() && m.groupCount() > 1)
         {
            // On remplace le paramètre par le marqueur de nom de fichier
            sqlNettoye = sqlNettoye.substring(0, m.start(1))
                  + marqueur
                  + sqlNettoye.substring(m.end(1));
         }
         analyserTables(sqlNettoye);
      }
      else
      {
         // La requête dispose d'une description
         String nomFichier = requeteParsing.getNomFichier(i);
         while (!StringUtils.isEmpty(nomFichier))
         {
            String alias = requeteParsing.getAliasFichier(i);
            Assertions.assertNotNull(alias, tableauChaines[33]);
            nomFichier = StringUtils.normalize((nomFichier).toLowerCase());
            alias = StringUtils.normalize(alias.toLowerCase());
            aliasFichiers.put(alias, nomFichier);
            i++;
            nomFichier = requeteParsing.getNomFichier(i);
         }
      }
      if (!estAccesNatif())
      {
         DbTable f;
         Iterator iterator = aliasFichiers.values().iterator();
         while (iterator.hasNext())
         {
            f = hf.getFichierExistant(iterator.next().toString());
            f.initialiserAcces(null, 3);
         }
         analyserAffectations(sqlNettoye);
         analyserChamps(sqlNettoye);
         contientSousRequete = contientSousRequeteSql(sqlCourant);
      }
   }

   @Override
   public Rubrique getRubriqueSansCasseNiAccent(String rubrique)
   {
      Rubrique r = getRubrique(rubrique);
      if (r == null)
      {
         r = getParametre(rubrique);
         if (r == null)
         {
            WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[12],
                  rubrique,
                  getNomFichier()));
         }
      }
      return r;
   }

   /**
    * Retourne le paramètre de la requête de ce nom.
    * 
    * @param nomRubrique
    *           Le nom du paramètre.
    * @return Le paramètre ou null.
    */
   public ParametreRequete getParametre(String nomRubrique)
   {
      ParametreRequete param = null;
      if (parametres != null && parametres.size() > 0)
      {
         String clef = StringUtils.normalize(nomRubrique.toLowerCase());
         param = (ParametreRequete) parametres.get(clef);
      }
      return param;
   }

   /**
    * Recrée les paramètres de la requête et libère les anciens.
    */
   private final void renouvelerParametres()
   {
      ParametreRequete param;
      if (parametres != null)
      {
         for (Object object : parametres.keySet())
         {
            String nomParam = object.toString();
            param = (ParametreRequete) parametres.get(nomParam);
            parametres.put(nomParam, new ParametreRequete(param.getNom(), this));
            if (param != null)
            {
               param.release();
            }
         }
      }
   }

   @Override
   public boolean initialiserAcces(String nomRubrique, int typeEnregistrement)
   {
      accesInitialise = true;
      return accesInitialise;
   }

   /**
    * Permet de savoir si la requête a été exécutée.
    * 
    * @return true si la requête a été exécutée.
    */
   public final boolean estExecutee()
   {
      return executee;
   }

   /**
    * Ferme la requête et la réinitialise.
    * 
    * @return Vrai si la fermeture s'est déroulée correctement.
    */
   @Override
   public boolean fermer()
   {
      boolean bOk = true;
      if (estAccesNatif())
      {
         bOk = fermerRequeteNative();
      }
      renouvelerParametres();
      reinitialiser(true);
      return bOk;
   }

   /**
    * Déclenche une erreur si la requête n'a pas été exécutée.
    */
   public void verifierExecutee()
   {
      if (!executee)
      {
         WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[43], getNomFichier()));
      }
   }

   /**
    * Retourne la rubrique de parcours de la requête.
    * 
    * @return La rubrique de parcours.
    */
   @Override
   public ColumnDef getRubriqueParcours()
   {
      verifierExecutee();
      if (rubriqueParcours != null)
      {
         return rubriqueParcours;
      }
      if (rubriques.size() == 0)
      {
         WDErreurManager.raiseError(MessageFormatter.format(tableauChaines[8], getNomFichier()));
      }
      ColumnDef rubrique = null;
      WDDescRequeteWDR.OrderBy clause;
      if (requeteParsing != null)
      {
         WDDescRequeteWDR.Requete racine = ((WDDescRequeteWDR) requeteParsing).getRacineArbreSQL();
         if (racine != null)
         {
            clause = racine.getClause(WDDescRequeteWDR.OrderBy.class);
            if (clause != null)
            {
               String nomPremierFichier = clause.getNomOuAliasPremierFichier();
               if (!StringUtils.isEmpty(nomPremierFichier))
               {
                  rubrique = getRubrique(nomPremierFichier);
               }
            }
         }
         else
         {
            clause = null;
         }
         if (rubrique != null)
         {
            rubriquePrincipale = rubrique;
         }
         else
         {
            rubrique = rubriquePrincipale;
         }
      }
      else
      {
         rubrique = rubriquePrincipale;
         clause = null;
      }
      if (estAccesNatif())
      {
         // Tri sur plusieurs éléments : rubrique de parcours dédiée
         if ((clause != null && clause.getNbElement() > 1) || (rubriquesTri != null && nbRubriques > 1))
         {
            rubrique = new ColumnDef(tableauChaines[9]);
            rubrique.setSize(0);
            rubrique.setFichier(this);
         }
      }
      if (rubrique == null)
      {
         for (ColumnDef r : rubriques.values())
         {
            if (rubrique == null || r.getPriorite() > rubrique.getPriorite())
            {
               rubrique = r;
            }
         }
      }
      rubriqueParcours = rubrique;
      return rubriqueParcours;
   }

   /**
    * Recrée les rubriques de la requête à partir des colonnes du résultat natif.
    */
   public final void chargerRubriques()
   {
      try
      {
         if (WDHF_Contexte.getInstance().chercherDescription(getNomFichier()) != null)
         {
            rubriques.clear();
         }
         ColonneRequete[] colonnes = getAccesNatif().getColonnes(idRequete);
         for (int i = 0; i < colonnes.length; i++)
         {
            ColonneRequete colonne = colonnes[i];
            String nomFic = colonne.getNomFichier();
            String nomCol = colonne.getNom();
            DbTable f = WDHF_Contexte.getInstance().chercherFichier(nomFic);
            ColumnDef rubrique;
            if (f != null && (rubrique = f.getRubrique(nomCol)) != null)
            {
               ColumnDef copie = rubrique.copier();
               copie.setNomFichier(f.getNomFichier());
               ajouterRubrique(copie);
            }
            else
            {
               ajouterRubrique(new ColumnDef(nomCol, colonne.getType()));
            }
         }
         if (!StringUtils.isEmpty(sqlCourant))
         {
            analyserChamps(sqlCourant);
         }
      }
      catch (WDJNIException e)
      {
         WDHF_Manager.traiterExceptionJNI(e, getAccesNatif());
      }
   }

   /**
    * Exécute le SQL courant en accès natif puis recrée les rubriques.
    * 
    * @return Vrai si l'exécution s'est déroulée correctement.
    */
   public boolean executerSQL(long idCnx, int typeEnregistrementResultat, WDObjet[] tableauParams)
   {
      try
      {
         idRequete = getAccesNatif().preparerRequete(getNomFichier());
         if (idRequete != -1)
         {
            boolean bOk;
            try
            {
               bOk = getAccesNatif().executerRequete(getIdContexte(), idCnx, typeEnregistrementResultat, sqlCourant);
            }
            catch (WDJNIException e)
            {
               WDHF_Manager.traiterExceptionJNI(e, getAccesNatif());
               bOk = false;
            }
            if (!bOk)
            {
               WDHF_Manager.traiterErreurNative(getAccesNatif());
            }
            else
            {
               chargerRubriques();
            }
            executee = bOk;
            renouvelerParametres();
            return bOk;
         }
      }
      catch (WDJNIException e)
      {
         WDHF_Manager.traiterExceptionJNI(e, getAccesNatif());
      }
      return false;
   }

   /**
    * Découpe une liste d'arguments séparés par des virgules hors parenthèses.
    * 
    * @param arguments
    *           La liste à découper.
    * @return Les arguments.
    */
   private Object[] decouperArguments(String arguments)
   {
      ArrayList liste = new ArrayList();
      StringBuffer buffer = new StringBuffer();
      int niveau = 0;
      for (int i = 0; i < arguments.length(); i++)
      {
         char c = arguments.charAt(i);
         if (c == '(')
         {
            niveau++;
            buffer.append(c);
         }
         else if (c == ')')
         {
            niveau--;
            buffer.append(c);
         }
         else if (c == ',' && niveau == 0)
         {
            liste.add(buffer.toString());
            buffer = new StringBuffer();
         }
         else
         {
            buffer.append(c);
         }
      }
      if (!buffer.toString().equals(""))
      {
         liste.add(buffer.toString());
      }
      return liste.toArray();
   }

   /**
    * Détermine si une chaine est numerique.
    * 
    * @param chaine
    *           La chaine à examiner.
    * @return true si la chaine est un nombre.
    */
   private boolean estNumerique(String chaine)
   {
      try
      {
         Double.parseDouble(chaine);
      }
      catch (NumberFormatException nfe)
      {
         return false;
      }
      return true;
   }

   /**
    * Recherche si une sous requête existe dans la requête
    * 
    * @param requete
    *           La requête SQL brute.
    * @return true si une sous requête existe sinon false.
    */
   private static boolean contientSousRequeteSql(String requete)
   {
      Matcher m = motifSousRequete().matcher(requete);
      return m.find() && m.groupCount() > 1;
   }

   /**
    * Génère le code SQL à partir de la description de la requête.
    * 
    * @return Le code de la requête SQL générée ou null.
    */
   private String genererCodeSQL(ContexteSql cs, RequeteParsing rp, Map<String, WDObjet> mapParams)
   {
      String sql = null;
      if (rp != null)
      {
         sql = ((WDDescRequeteWDR) rp).genererCodeSQL(cs, mapParams);
         if (StringUtils.isEmpty(sql))
         {
            return null;
         }
         if (debugSql)
         {
            PlatformUtils.trace(sql);
         }
      }
      return sql;
   }

   /**
    * Indique si l'une des tables de la requête supporte la valeur nulle.
    */
   @Override
   public WDBooleen getNullSupporte()
   {
      for (Object object : aliasFichiers.values())
      {
         String alias = object.toString();
         DbTable f = WDHF_Contexte.getInstance().getFichierExistant(alias);
         if (f.getNullSupporte().getBoolean())
         {
            return new WDBooleen(true);
         }
      }
      return new WDBooleen(false);
   }

   /**
    * Retourne une copie de l'objet courant.
    */
   @Override
   public WDObjet cloner(boolean deep)
   {
      RequeteHF result = (RequeteHF) super.cloner(deep);
      if (aliasFichiers != null)
      {
         result.aliasFichiers = (LinkedHashMap<String, String>) aliasFichiers.clone();
      }
      if (rubriquePrincipale != null)
      {
         result.rubriquePrincipale = getRubrique(rubriquePrincipale.getNom());
      }
      if (rubriquesTri != null)
      {
         result.rubriquesTri = (ArrayList) rubriquesTri.clone();
      }
      if (ordreRubriques != null)
      {
         result.ordreRubriques = (ArrayList) ordreRubriques.clone();
      }
      if (parametres != null)
      {
         result.parametres = new LinkedHashMap((int) (parametres.size() / 0.75), 0.75f);
         for (String key : (Set<String>) parametres.keySet())
         {
            result.parametres.put(key, ((ParametreRequete) parametres.get(key)).cloner(result));
         }
      }
      return result;
   }

   @Override
   public WDObjet chercherSousElement(String nomSousElement)
   {
      WDObjet element = super.chercherSousElement(nomSousElement);
      if (element == null)
      {
         ParametreRequete pr = getParametre(nomSousElement);
         if (pr != null)
         {
            element = pr;
         }
      }
      return element;
   }

   /**
    * Ajoute la rubrique si aucune rubrique de même nom n'existe.
    */
   @Override
   public void ajouterRubrique(ColumnDef rubrique)
   {
      RubriqueBase existante = getRubrique(rubrique.getNom());
      if (existante != null)
      {
         return;
      }
      super.ajouterRubrique(rubrique);
   }

   /**
    * Retourne les rubriques composant la clé, dans l'ordre de la requête une fois celle-ci analysée.
    */
   @Override
   public Object[] getComposantesCle(ColumnDef rubrique)
   {
      if (analysee && !(enGenerationChaine && rubrique != rubriquePrincipale))
      {
         ColumnDef[] rubriquesCle = new ColumnDef[ordreRubriques.size()];
         Iterator iterator = ordreRubriques.iterator();
         int i = 0;
         while (iterator.hasNext())
         {
            rubriquesCle[i] = getRubrique(iterator.next().toString());
            i++;
         }
         return rubriquesCle;
      }
      return super.getComposantesCle(rubrique);
   }

   private final static Pattern motifSousRequete()
   {
      if (motifSousRequete == null)
      {
         motifSousRequete = Pattern.compile(tableauChaines[10], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifSousRequete;
   }


   private final static Pattern motifParametreRestant()
   {
      if (motifParametreRestant == null)
      {
         motifParametreRestant = Pattern.compile(tableauChaines[19], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifParametreRestant;
   }


   private final static Pattern motifTables()
   {
      if (motifTables == null)
      {
         motifTables = Pattern.compile(tableauChaines[18], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifTables;
   }

   /**
    * Méthode d'accession à la liste des paramètres de la requête.
    * 
    * @return La collection des paramètres de la requête.
    */
   public java.util.LinkedHashMap getParametres()
   {
      return parametres;
   }


   private final static Pattern motifValeurs()
   {
      if (motifAffectations == null)
      {
         motifAffectations = Pattern.compile(tableauChaines[44], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifAffectations;
   }

   private final static Pattern motifSelection()
   {
      if (motifSelection == null)
      {
         motifSelection = Pattern.compile(tableauChaines[34], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifSelection;
   }


   private final static Pattern motifSeparateur()
   {
      if (motifSeparateur == null)
      {
         motifSeparateur = Pattern.compile(tableauChaines[31], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifSeparateur;
   }

   private final static Pattern motifAlias()
   {
      if (motifAlias == null)
      {
         motifAlias = Pattern.compile(tableauChaines[24], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifAlias;
   }

   private final static Pattern motifParametre()
   {
      if (motifParametre == null)
      {
         motifParametre = Pattern.compile(tableauChaines[22], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifParametre;
   }

   private final static Pattern motifChamp()
   {
      if (motifChamp == null)
      {
         motifChamp = Pattern.compile(tableauChaines[23], Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      }
      return motifChamp;
   }

   private static char[] versTableau(String b) {
      char[] c = b.toCharArray();
      if (c.length < 2) {
         c[0] = (char) (c[0] ^ 0xD);
      }
      return c;
    }
    
    private static String decoder(char[] c) {
      for (int i = 0, l = c.length; l > i; i++) {
        c[i] = (char) (c[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 13 : 9 : 88 : 32 : 123));
      }
      return new String(c).intern();
    }
    
   @Override
   public boolean isRequete()
   {
      return true;
   }

   @Override
   public String formatName(boolean nomLogique, ContexteSql cs)
   {
      return Base64Codec.encode(getNomFichier(), null);
   }
   
   @Override
   public WDChaine getNomPhysique()
   {
      return new WDChaine(super.formatName(false, null));
   }

   @Override
   public void setNomPhysique(String nomPhysique)
   {
   }

   @Override
   public String getNomTable()
   {
      return getNomPhysiqueTable();
   }
}
