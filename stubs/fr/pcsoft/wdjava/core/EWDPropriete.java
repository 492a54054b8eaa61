// Stand-in for the missing runtime: the properties that code reads and writes with getProp/setProp.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_ALIAS, PROP_ANCRAGE, PROP_ANNEE, PROP_CODEETAT, PROP_CONTENTTYPE, PROP_CONTENU, PROP_COULEUR,
	PROP_COULEURFOND, PROP_DESCRIPTIONCODEETAT, PROP_ETAT, PROP_HAUTEUR, PROP_HEURE, PROP_IGNOREERREUR,
	PROP_INDICATION, PROP_JOUR, PROP_LARGEUR, PROP_LIBELLE, PROP_LUMINOSITE, PROP_MESSAGE, PROP_METHODE,
	PROP_MILLISECONDE, PROP_MINUTE, PROP_MOIS, PROP_NOM, PROP_OCCURRENCE, PROP_PLAN, PROP_SATURATION,
	PROP_SECONDE, PROP_TITRE, PROP_URL, PROP_VALEUR, PROP_VALEURMEMORISEE, PROP_VISIBLE, PROP_X, PROP_Y,
	PROP_ENCODAGE, PROP_NAMESPACE, PROP_NOEUDRACINE, PROP_URI, PROP_VERSION;

	/** The property that code names ("Libellé", "valeur"), without case or accents; null when there is none. */
	public static EWDPropriete findProperty(String nom, WDObjet element) {
		for (EWDPropriete p : values()) {
			if (p.name().substring(5).equalsIgnoreCase(WDConversion.normaliser(nom))) {
				return p;
			}
		}
		return null;
	}
}
