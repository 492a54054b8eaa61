package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * <p>
 * Analyseur de l'expression de chemin d'accès gérée par une instance de la classe {@link PathExpression}.
 * </p>
 *
 */
final class PathParser {

    private final static String[] messages = {
                                              decode(toCharBuffer("")), decode(toCharBuffer("")),
                                              decode(toCharBuffer("")), decode(toCharBuffer("")),
                                              decode(toCharBuffer(""))
                                             , decode(toCharBuffer("")),
                                              decode(toCharBuffer(""))
                                              , decode(toCharBuffer("")) };

    /**
     * Instance de l'expression correspondant à cet élément
     */
    final PathExpression owner;
    private WDObjet current;
    private boolean pendingProperty;

    private boolean resolveName(String asName) {
        if (this.owner.target != null) {
            // On a déjà la cible donc on ajoute simplement une étape
            PathStep poPathStep;
            if (this.pendingProperty) {
                EWDPropriete loPropriete = EWDPropriete.findProperty(asName, null);
                if (loPropriete == null) {
                    return false;
                }
                poPathStep = new PropertyStep(loPropriete);
                // Cette propriété est consommée
                this.pendingProperty = false;
            } else {
                poPathStep = new ElementStep(asName);
            }
            if (this.owner.steps == null) {
                this.owner.steps = new LinkedList<>();
            }
            this.owner.steps.add(poPathStep);
            return true;
        } // Sinon il faut encore tenter de résoudre la cible
        else if (this.pendingProperty) {
            // Une propriété ne peut pas s'appliquer sans cible
            return false;
        }
        // Recherche d'abord la cible, sinon un conteneur dans lequel poursuivre la recherche
        WDObjet poTarget;
        if (this.current == null) {
            if ((poTarget = WDIndirection.chercher(asName, 5)) == null) {
                if ((this.current = WDIndirection.chercher(asName, 4)) == null) {
                    return false;
                }
            }
        } else if ((poTarget = WDIndirection.rechercherVariableDans(asName, this.current, 5)) == null) {
            if ((this.current = WDIndirection.rechercherVariableDans(asName, this.current, 4)) == null) {
                return false;
            }
        }
        if (poTarget != null) {
            this.owner.target = new WeakReference<>(poTarget);
        }
        return true;
    }

    /**
     * <p>
     * Initialise cet instance.
     * </p>
     *
     */
    private PathParser(PathExpression aoPathExpression) {
        super();
        this.owner = aoPathExpression;
        this.current = null;
        this.pendingProperty = false;
    }

    /**
     * <p>
     * Utilisé par le constructeur de la classe {@link PathExpression} pour analyser l'expression de chemin d'accès.
     * </p>
     *
     * @param aoMaker
     *            le marqueur d'accès au constructeur.
     */
    PathParser(PathExpression aoPathExpression,
               PathMarker aoMaker) {
        this(aoPathExpression);
    }

    /**
     * <p>
     * Analyse le chemin d'accès et renseigne la cible, les étapes et la propriété de l'expression propriétaire.
     * </p>
     *
     * @param asRoute
     *            le "chemin d'accès" vers l'élément désigné.
     * @throws ParseException
     *             si l'expression de cheminement contient une erreur de syntaxe.
     */
    final void parse(String asRoute) throws ParseException {
        char    lcValue;
        boolean lbProperty;
        String  lsName;
        int     liQOpen;
        int     liQClose;
        int     liIndex;
        int     liLen;
        liLen = (asRoute = asRoute.trim()).length();
        final StringBuilder lSbName   = new StringBuilder();
        for (liIndex = 0; liIndex < liLen; liIndex++) {
            lbProperty = false;
            switch (lcValue = asRoute.charAt(liIndex)) {
            case ':':
                if (liIndex == 0) {
                    // ':' en tête d'expression est ignoré
                    break;
                }
                // Sinon même traitement qu'un '.'
            case '.':
                // ".." : le nom suivant désigne une propriété
                if (lcValue == '.' && liIndex < liLen - 1 && asRoute.charAt(liIndex + 1) == '.' && !this.pendingProperty) {
                    lcValue = asRoute.charAt(++liIndex);
                    lbProperty = true;
                }
                if ((lsName = lSbName.toString()).equals("")) {
                    // Nom vide avant le séparateur
                    throw new ParseException(messages[6], liIndex);
                }
                if (!resolveName(lsName)) {
                    if (lcValue == '.' && this.owner.target == null) {
                        // Pas encore de cible : le '.' fait partie du nom recherché
                        lSbName.append('.');
                        this.pendingProperty |= lbProperty;
                        break;
                    }
                    // Impossible de résoudre cet élément dans le cadre défini
                    throw new ParseException(messages[1] + lsName + messages[7], 0);
                }
                lSbName.setLength(0);
                this.pendingProperty = lbProperty;
                break;
            case '[':
                liQOpen = liIndex;
                liQClose = asRoute.indexOf(']', ++liIndex);
                if (liQClose < 0) {
                    // Pas de fermeture !
                    throw new ParseException(messages[3], liQOpen);
                }
                if (!addIndexStep(asRoute.substring(liIndex, liQClose))) {
                    throw new ParseException(messages[2], liQOpen);
                }
                liIndex = liQClose;
                break;
            case '\t':
                // Tabulation : la suite de l'expression est le nom de la propriété à accéder
                lsName = lSbName.toString();
                if (resolveName(lsName)) {
                    lSbName.setLength(0);
                    lsName = asRoute.substring(liIndex + 1);
                    this.owner.property = EWDPropriete.findProperty(lsName, null);
                    // La propriété est nécessairement à la fin !
                    if (this.owner.property == null) {
                        throw new ParseException(messages[4] + lsName + messages[7], liIndex);
                    }
                    // C'est nécessairement le bout du chemin !
                    return;
                }
                // On n'arrive pas à retrouver la source
                throw new ParseException(messages[1] + lsName + messages[7], 0);
            default:
                // On l'ajoute à la chaine permettant de construire le nom de la variable à rechercher
                lSbName.append(lcValue);
            }
        }
        if (!(lsName = lSbName.toString()).equals("") && !resolveName(lsName)) {
            // Le dernier nom de l'expression n'a pas pu être résolu
            throw new ParseException(messages[1] + lsName + messages[0], asRoute.length());
        } else if (this.owner.target == null) {
            // Si on atteint la fin de cette expression on doit avoir la source
            // défini !
            throw new ParseException(messages[5], asRoute.length());
        }
    }

    /**
     * <p>
     * Ajoute une étape d'index à la chaine en cours d'évaluation si le texte fourni est un entier.
     * </p>
     *
     * @param asIndex
     *            le texte de l'index.
     * @return vrai si l'ajout a eu lieu
     * @throws ParseException
     */
    private boolean addIndexStep(String asIndex) throws ParseException {
        try {
            PathStep poPathStep;
            poPathStep = new IndexStep(Integer.parseInt(asIndex));
            if (this.owner.steps == null) {
                this.owner.steps = new LinkedList<>();
            }
            this.owner.steps.add(poPathStep);
            return true;
        } catch (NumberFormatException e) {
            // Retourne le résultat indiquant l'échec
            return false;
        }
    }

    private static String decode(char[] caText) {
        char cLetter;
        for (int liIndex = 0, liLen = caText.length; liLen > liIndex; liIndex++) {
            cLetter = caText[liIndex];
            switch (liIndex % 5) {
            case 0:
                cLetter ^= 0x23;
                break;
            case 1:
                cLetter ^= 0x6d;
                break;
            case 2:
                cLetter ^= 0x26;
                break;
            case 3:
                cLetter ^= 0x0e;
                break;
            default:
                cLetter ^= 0x7c;
            }
            caText[liIndex] = cLetter;
        }
        return new String(caText).intern();
    }

    private static char[] toCharBuffer(String asText) {
        char[] caText;
        if ((caText = asText.toCharArray()).length < 2) {
            caText[0] = (char) (caText[0] ^ 0x7c);
        }
        return caText;
    }

}
