package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * <p>
 * Étape de chemin d'accès désignant une entrée par son index.
 * </p>
 *
 */
final class IndexStep implements PathStep {

    private int index;

    /**
     * <p>
     * Initialise cet instance.
     * </p>
     *
     * @param aiIndex
     *            la valeur de l'index.
     */
    IndexStep(int aiIndex) {
        super();
        this.index = aiIndex;
    }

    /**
     * <p>
     * Retourne l'entrée de l'élément fourni correspondant à l'index.
     * </p>
     *
     * @param aoWD
     *            l'élément à traiter.
     *
     * @return l'entrée correspondant à l'index.
     */
    @Override
    public WDObjet apply(WDObjet aoWD) {
        return aoWD.get(this.index);
    }

    @Override
    public void release() {
        // rien à faire
    }

}
