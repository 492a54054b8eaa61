package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.LinkedList;

/**
 * <p>
 * Gestionnaire de chemin d'accès aux données
 * </p>
 *
 */
public class PathBinding implements PathTarget {

    private LinkedList<PathExpression> steps;

    private boolean                    enabled = true;

    private String                     path;

    @Override
    public void reset() {
        this.path = null;
        if (this.steps != null) {
            PathExpression[] asPathExpression;
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, l = (asPathExpression = this.steps.toArray(new PathExpression[this.steps.size()])).length; i < l; i++) {
                asPathExpression[i].release();
            }
            this.steps.clear();
            this.steps = null;
        }
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void copyValueTo(WDObjet aoWD) {
        ensureParsed();
        for (PathExpression pathExpression : this.steps) {
            pathExpression.copyValueTo(aoWD);
        }
    }

    @Override
    public WDObjet getValue() {
        return EMPTY_VALUE;
    }

    /**
     * <p>Constructeur de la classe {@link PathBinding}</p>
     * @param asPath
     */
    public PathBinding(String asPath) {
        this.path = asPath;
    }

    @Override
    public boolean matches(String asPath) {
        if (StringUtils.isEmpty(asPath)) {
            return true;
        }

        String lsPathCible = StringUtils.normalize(path, 20, 0);
        String lsPathSource = StringUtils.normalize(asPath, 20, 0);

        if (lsPathSource.charAt(0) != ':' && lsPathCible.startsWith(":")) {
            // Il manque le ':' initial à la source
            lsPathSource = ":" + lsPathSource;
        }

        if (lsPathCible.equals(lsPathSource)) {
            return true;
        }
        // La cible prolonge la source : accepté si la suite commence par un séparateur
        else if (lsPathCible.startsWith(lsPathSource)) {
            char lcNext = lsPathCible.charAt(lsPathSource.length());
            return lcNext == '.' || lcNext == ':';
        }
        return false;
    }

    @Override
    public void setValue(WDObjet aoWD) {
        ensureParsed();
        for (PathExpression pathExpression : this.steps) {
            pathExpression.applyProperty(aoWD);
        }
    }

    /**
     * <p>
     * Construit au premier appel les expressions correspondant au chemin d'accès.
     * </p>
     */
    public void ensureParsed() {
        if (this.steps == null) {
            this.steps = new LinkedList<>();
            String[] caSplited = StringUtils.splitList(this.path);
            for (String path : caSplited) {
                this.steps.add(new PathExpression(path));
            }
            setEnabled(!this.steps.isEmpty());
        }
    }

    /**
     * <p>
     * Retourne si elle existe l'expression à l'index donné.
     * </p>
     *
     * @param aiIndex
     *            l'index de l'expression
     * @return l'expression ou null dans le cas où elle n'existe pas.
     */
    public PathExpression getExpression(int aiIndex) {
        ensureParsed();
        if (this.steps != null && this.steps.size() > aiIndex) {
            return this.steps.get(aiIndex);
        }
        return null;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public void setEnabled(boolean abEnabled) {
        this.enabled = abEnabled;
    }

}
