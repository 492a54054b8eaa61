package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * <p>
 * Expression de chemin d'accès vers une cible, tenue par une référence faible, suivie d'étapes et d'une propriété.
 * </p>
 *
 */
public final class PathExpression {

    private final static String message = decode(toCharBuffer(""));

    WeakReference<WDObjet> target;

    /**
     * La propriété recherchée sur l'élément ciblé
     */
    EWDPropriete           property = EWDPropriete.PROP_VALEUR;

    /**
     * Liste des éléments constitutifs du chemin d'accès
     */
    LinkedList<PathStep>   steps    = null;

    /**
     * <p>
     * Libère les resources associées à cet instance.
     * </p>
     */
    public final void release() {
        if (this.target != null) {
            this.target.clear();
            this.target = null;
        }
        this.property = null;
        if (this.steps != null) {
            PathStep[] steps;
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, l = (steps = this.steps.toArray(new PathStep[this.steps.size()])).length; i < l; i++) {
                steps[i].release();
            }
            this.steps.clear();
            this.steps = null;
        }
    }

    /**
     * <p>Retourne la cible si elle existe toujours et n'a pas été libérée.</p>
     *
     * @return l'élément cible ou null.
     */
    public final WDObjet getTarget() {
        WDObjet currentTarget = this.target != null ? this.target.get() : null;
        if (currentTarget == null || currentTarget.isReleased()) {
            this.target = null;
            return null;
        }
        return currentTarget;
    }

    PathExpression(final String asPath) {
        try {
            new PathParser(this, null).parse(asPath);
        } catch (ParseException e) {
            WDErreurManager.reportError(MessageFormatter.format(message, asPath));
        }
    }

    /**
     * <p>
     * Applique les étapes de cette expression à la source donnée.
     * </p>
     *
     * @param aoWD
     *            la source initiale.
     * @return le résultat de l'application des étapes.
     */
    public final WDObjet applySteps(WDObjet aoWD) {
        if (this.steps != null) {
            WDObjet result = aoWD;
            for (PathStep step : this.steps) {
                result = step.apply(result);
            }
            return result;
        }
        return aoWD;
    }

    /**
     * <p>
     * Applique les étapes à partir de l'index donné.
     * </p>
     *
     * @param aoWD
     *            la source initiale.
     * @param aiFrom
     *            l'index à partir duquel appliquer.
     * @return le résultat de l'application des étapes ou la source s'il n'y a pas d'étape.
     */
    public final WDObjet applyFrom(WDObjet aoWD, int aiFrom) {
        if (aiFrom == 0) {
            return applySteps(aoWD);
        }
        if (this.steps != null) {
            WDObjet result = aoWD;
            for (int i = aiFrom, size = this.steps.size(); i < size; i++) {
                result = this.steps.get(i).apply(result);
            }
            return result;
        }
        return aoWD;
    }

    /**
     * <p>
     * Applique l'étape désignée par l'index.
     * </p>
     *
     * @param aoWD
     *            l'élément de base contre lequel effectuer l'opération.
     * @param aiIndex
     *            l'index de l'étape à appliquer.
     * @return le résultat de l'application de l'étape sélectionnée ou null si l'étape n'existe pas.
     */
    public final WDObjet applyStep(WDObjet aoWD, int aiIndex) {
        if (this.steps != null && aiIndex >= 0 && aiIndex < this.steps.size()) {
            PathStep step = this.steps.get(aiIndex);
            return step.apply(aoWD);
        }
        return null;
    }

    /**
     * <p>
     * Affecte à la propriété de l'objet fourni l'élément désigné par ce chemin.
     * </p>
     *
     * @param aoWD
     *            l'objet à valoriser.
     */
    public void applyProperty(WDObjet aoWD) {
        WDObjet lWDFuture = this.getTarget() != null ? applySteps(this.getTarget()) : null;
        if (lWDFuture != null) {
            aoWD.setProp(this.property, lWDFuture);
        }
    }

    /**
     * <p>
     * Affecte à l'élément désigné par ce chemin la valeur de la propriété de l'objet fourni.
     * </p>
     *
     * @param aoWD
     *            l'objet dont la propriété est lue.
     */
    public void copyValueTo(WDObjet aoWD) {
        WDObjet lWDFuture = this.getTarget() != null ? applySteps(this.getTarget()) : null;
        if (lWDFuture != null) {
            lWDFuture.setValeur(aoWD.getProp(this.property));
        }
    }

    private static String decode(char[] caText) {
        char cLetter;
        for (int liIndex = 0, liLen = caText.length; liLen > liIndex; liIndex++) {
            cLetter = caText[liIndex];
            switch (liIndex % 5) {
            case 0:
                cLetter ^= 0x53;
                break;
            case 1:
                cLetter ^= 0x18;
                break;
            case 2:
                cLetter ^= 0x7;
                break;
            case 3:
                cLetter ^= 0x64;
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
