package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Description d'un élément du chemin d'accès conduisant à l'élément/cible.
 *
 */
interface PathStep {

    /**
     * <p>
     * Applique cette étape à l'élément fourni.
     * </p>
     *
     * @param argument
     *            l'élément de base sur lequel se positionner
     * @return l'élément atteint par cette étape.
     */
    public WDObjet apply(WDObjet argument);

    /**
     * <p>
     * Libère cette instance des données associées.
     * </p>
     */
    public void release();

}
