package fr.melritro.icomete;

/**
 * <SYNTHESE>
 * Classe regroupant les éléments nécessaires au manifeste de l'application.
 * </SYNTHESE>
 */

public final class Manifest {
    public static final class permission {

        /**
         * The permission name is prefixed with the application package fr.melritro.icomete.
         */
        public static final String C2D_MESSAGE = "fr.melritro.icomete.permission.C2D_MESSAGE";
    }

}
