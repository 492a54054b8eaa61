// Stand-in for the missing runtime: the repetition of an appointment, as the language describes it: its type, and
// for a custom one (type 4) the minutes, hours, days of the month, months and days of the week that it repeats on
// (lists such as "0,30", or a step "*/2"), and how it ends (type 0 never, 1 after a number of occurrences, 2 at a date).
package fr.pcsoft.wdjava.rdv;

import java.text.ParseException;
import java.util.EnumMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.RepetitionValues;

public class WDRepetition extends WDObjetPOO {
	private final EnumMap<EWDPropriete, WDObjet> properties = new EnumMap<>(EWDPropriete.class);

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		WDObjet v = properties.get(propriete);
		return v != null ? v : new WDChaineU("");
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		properties.put(propriete, valeur);
	}

	public String getMois() {
		return getProp(EWDPropriete.PROP_MOIS).getString();
	}

	public String getJourDuMois() {
		return getProp(EWDPropriete.PROP_JOURDUMOIS).getString();
	}

	public String getJourDeLaSemaine() {
		return getProp(EWDPropriete.PROP_JOURDELASEMAINE).getString();
	}

	public String getMinute() {
		return getProp(EWDPropriete.PROP_MINUTE).getString();
	}

	public String getHeure() {
		return getProp(EWDPropriete.PROP_HEURE).getString();
	}

	/** The values of each part of a custom repetition; the stand-in reads the parts alone, without the start date. */
	public RepetitionValues computeValues(WDDateHeure debut) throws ParseException {
		return new RepetitionValues(getMinute(), getHeure(), getJourDuMois(), getMois(), getJourDeLaSemaine());
	}
}
