package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Étape de chemin d'accès désignant un élément par son nom.
 *
 */
final class ElementStep implements PathStep {

    private String name;

    @Override
    public WDObjet apply(WDObjet aoWD) {
        return aoWD.get(this.name);
    }

    @Override
    public void release() {
        this.name = null;
    }

    /**
     * <p>
     * Initialise cet instance.
     * </p>
     *
     * @param asName
     *            le nom de l'élément à atteindre.
     */
    ElementStep(String asName) {
        super();
        this.name = asName;
    }

}
