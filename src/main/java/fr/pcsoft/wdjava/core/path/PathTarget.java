package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * <p>
 * Contrat commun imposé par l'accession à l'élément orienté données.
 * </p>
 *
 */
public interface PathTarget {

    public static final WDChaine EMPTY_VALUE = Allocator.orthogonaliser("###");

    public WDObjet getValue();

    public void setValue(WDObjet aoWDFuture);

    public void setEnabled(boolean abEnabled);

    /**
     * <p>Validation de l'appartenance de la chaine fournie dans l'environnement de navigation de l'instance.</p>
     *
     * @param asPathExpression
     *            la chaine à valider.
     * @return vrai si le path fourni permets l'accession à l'instance en cours.
     */
    public boolean matches(String asPathExpression);

    /**
     * <p>Retourne le chemin d'accès à la "target".</p>
     *
     * @return la chaine définissant la navigation requise.
     */
    public String getPath();

    /**
     * <p>Assigne si possible la valeur de cette entrée à l'objet fourni.</p>
     *
     * @param aoWD
     *            l'objet à valoriser si possible.
     */
    public void copyValueTo(WDObjet aoWD);

    public boolean isEnabled();

    /** <p>Libère le chemin et les expressions associées.</p> */
    public void reset();

}
