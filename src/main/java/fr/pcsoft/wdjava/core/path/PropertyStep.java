package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * <p>
 * Étape de chemin d'accès désignant une propriété.
 * </p>
 *
 */
class PropertyStep implements PathStep {

    private EWDPropriete property;

    /**
     * <p>
     * Initialise cet instance d'étape de propriété.
     * </p>
     *
     * @param aoPropriete
     */
    PropertyStep(EWDPropriete aoPropriete) {
        super();
        this.property = aoPropriete;
    }

    @Override
    public void release() {
        this.property = null;
    }

    @Override
    public WDObjet apply(WDObjet aoWDFuture) {
        // L'utilisation d'un élément de propriété dans l'expression de path
        // implique la recherche explicite de la PROPRIETE
        return aoWDFuture.getProp(this.property);
    }

}
