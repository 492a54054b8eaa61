/*
 * Builds a month picker: a repeating zone of month rows grouped under three-row year headers, from
 * which the user picks one month that is passed back to the enclosing window. fWD_initialisation
 * fills the zone from a start and end month, or from the shared months table on the project
 * singleton when a bound is empty. For each month row it sets the attributes ATT_VALIDE, ATT_ETAT
 * and ATT_COULEUR to make the row selectable or blocked. The query and highlight procedures
 * (nbActif, estActif, dernierMoisActif, rendreActif) read or restyle those rows, so they give
 * meaningful answers only after initialisation has run. Selecting a valid row runs the enclosing
 * window's "SelectionMois" procedure with the row's AAAAMM value, and a left click on the
 * full-size background image runs its "FermeSelectionMois". Every procedure sends its errors to
 * the COL_Erreurs procedures.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFIFI_Selection_Mois extends WDFenetreInterne
{
	// Declaration des champs
	public GWDIMG_FondTransparent mWD_IMG_FondTransparent;
	public GWDIMG_FondZR mWD_IMG_FondZR;
	/**
	 * Holds both the year header rows and the month rows; all procedures below address its
	 * attributes by row index, or by the current row inside a pourTout loop.
	 */
	public GWDZR_CHOIX_MOIS mWD_ZR_CHOIX_MOIS;
	public GWDLIB_TITRE mWD_LIB_TITRE;

//Procedure locale : Initialisation
	public void fWD_initialisation(WDObjet pWD_DateDebut, WDObjet pWD_DatetFin)
	{
		// Paired with finExecProcLocale in the finally block, so the early return below and the
		// exception path also close the local procedure context.
		initExecProcLocale("Initialisation");
		// Non-fatal errors from here on are handed to the COL_Erreurs.CasErreur procedure instead
		// of stopping the procedure.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	// Declaration des variables locales
	WDObjet vWD_index = new WDEntier4();
	WDObjet vWD_i = new WDEntier4();
	WDObjet vWD_Ligne = new WDEntier4();
	// mois saisis
	WDObjet vWD_premiereAnnee = new WDEntier4();
	WDObjet vWD_derniereAnnee = new WDEntier4();
	WDObjet vWD_premiereDate = new WDDate();
	WDObjet vWD_derniereDate = new WDDate();
	WDObjet vWD_nbMois = new WDEntier4();
	WDObjet vWD_DateEnCours = new WDDate();
	// Both bounds are handled as text whose first four characters are the year; the month tests
	// further down append a day to them, so a year-then-month form such as "202303" is what the
	// code works with.
	WDObjet vWD_DateDebut = WDParametre.traiterParametre(pWD_DateDebut, 1, false,	16);
	WDObjet vWD_DateFin = WDParametre.traiterParametre(pWD_DatetFin, 2, false, 16);

	// table vide et date non fournie : rien à afficher
	if (GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.getProp(EWDPropriete.PROP_OCCURRENCE).opInf(1) && (vWD_DateDebut.opEgal("", 0) | vWD_DateFin.opEgal("", 0)))
	{
		// Either bound being empty is enough to stop when the table has no rows, because the
		// fallbacks below would read row 1 and the last row of an empty table.
		return;
	}

	// si date début non fournie, date la plus âncienne de la table
	if (vWD_DateDebut.opEgal("", 0))
	{
		// Relies on row 1 of the shared table holding the earliest month.
		vWD_DateDebut.setValeur(GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.get(1).checkType(GWDCstructMois.class).mWD_moisAAfficher);
	}

	// si date fin non fournie, date la plus récente de la table
	if (vWD_DateFin.opEgal("", 0))
	{
		// Uses the occurrence count as the index, which is the table's last row, taken as the
		// latest month.
		vWD_DateFin.setValeur(GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.get(
		GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.getProp(EWDPropriete.PROP_OCCURRENCE)).checkType(GWDCstructMois.class).mWD_moisAAfficher);
	}

	vWD_premiereAnnee.setValeur(WDAPIChaine.val(vWD_DateDebut));
	vWD_derniereAnnee.setValeur(WDAPIChaine.val(vWD_DateFin));
	// du 1er janvier de la première année au 1er décembre de la dernière année
	vWD_premiereDate.setValeur(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(vWD_DateDebut, 4).opPlus("0101").getString(), "AAAAMMJJ"));
	// Both ends are widened to whole years: the start becomes 1 January of the first year and the
	// end becomes 1 December of the last year.
	vWD_derniereDate.setValeur(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(vWD_DateFin, 4).opPlus("1201").getString(), "AAAAMMJJ"));
	// Calcule le nombre de mois à afficher
	vWD_nbMois
			.setValeur(
					vWD_derniereDate.getProp(EWDPropriete.PROP_ANNEE).opMoins(vWD_premiereDate
							.getProp(EWDPropriete.PROP_ANNEE))
							.opMult(12)
							.opPlus(12));
	// nbMois counts whole calendar years: with "202303" and "202405", the dates become 2023-01-01
	// and 2024-12-01, and nbMois = (2024 - 2023) * 12 + 12 = 24 months, January 2023 to December
	// 2024.
	vWD_DateEnCours.setValeur(vWD_premiereDate);

	// Clears the zone first, so calling the procedure again rebuilds the list rather than
	// appending to it.
	WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_CHOIX_MOIS);

	vWD_i.setValeur(1);
	// One pass per month; the current date moves forward one month at the end of each pass and
	// rolls from December into January of the next year.
	while (vWD_i.opInfEgal(vWD_nbMois))
	{
		// The first month always gets a year header, because there is no earlier row yet and
		// vWD_Ligne still holds 0.
		if (vWD_i.opEgal(1, 0))
		{
			// Si le 1er mois, ajout d'un séparateur de 3 lignes année + le mois prévu
			for (WDObjet vWD_j = new WDEntier4(1); vWD_j.opInfEgal(3); vWD_j.opInc())
			{			
				// Each header takes three rows; only the middle one shows the year, and all three
				// carry the year in ATT_AN and show the bottom line through ATT_AN_TRAIT.
				vWD_Ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CHOIX_MOIS));
				if (vWD_j.opEgal(2, 0))
				{
					mWD_ZR_CHOIX_MOIS.mWD_ATT_LIBELLE.get(vWD_Ligne).setValeur(WDAPIDate.dateVersChaine(vWD_DateEnCours, "AAAA"));
				}
				else
				{
					mWD_ZR_CHOIX_MOIS.mWD_ATT_LIBELLE.get(vWD_Ligne).setValeur("");
				}
				
				// Tagging header rows with the year is what lets rendreActif find the first row of
				// a year and scroll to it.
				mWD_ZR_CHOIX_MOIS.mWD_ATT_AN.get(vWD_Ligne).setValeur(vWD_DateEnCours.getProp(EWDPropriete.PROP_ANNEE));
				mWD_ZR_CHOIX_MOIS.mWD_ATT_AN_TRAIT.get(vWD_Ligne).setValeur(true);
			}
		}
		else if (mWD_ZR_CHOIX_MOIS.mWD_ATT_AN.get(vWD_Ligne).opDiff(vWD_DateEnCours.getProp(EWDPropriete.PROP_ANNEE)))
		{
			// Si une nouvelle année, ajout d'un séparateur de 3 lignes année + le mois prévu
			for (WDObjet vWD_j = new WDEntier4(1); vWD_j.opInfEgal(3); vWD_j.opInc())
			{			
				// Reached when the row added last, the previous month, has a different ATT_AN than
				// the current date, that is at each January after the first month; it adds the
				// same three-row header.
				vWD_Ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CHOIX_MOIS));
				if (vWD_j.opEgal(2, 0))
				{
					mWD_ZR_CHOIX_MOIS.mWD_ATT_LIBELLE.get(vWD_Ligne).setValeur(WDAPIDate.dateVersChaine(vWD_DateEnCours, "AAAA"));
				}
				else
				{
					mWD_ZR_CHOIX_MOIS.mWD_ATT_LIBELLE.get(vWD_Ligne).setValeur("");
				}
				mWD_ZR_CHOIX_MOIS.mWD_ATT_AN.get(vWD_Ligne).setValeur(vWD_DateEnCours.getProp(EWDPropriete.PROP_ANNEE));
				mWD_ZR_CHOIX_MOIS.mWD_ATT_AN_TRAIT.get(vWD_Ligne).setValeur(true);
			}
		}

		// Ajout de la ligne du mois
		vWD_Ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CHOIX_MOIS));
		// ATT_VALEUR keeps the month as AAAAMM text (March 2023 gives "202303"); estActif,
		// rendreActif and the selection event all look rows up by this value.
		mWD_ZR_CHOIX_MOIS.mWD_ATT_VALEUR.get(vWD_Ligne)
				.setValeur(
						WDAPIDate.dateVersChaine(vWD_DateEnCours, "AAAAMM"));
		// The "Mmmm" mask puts the month's name in the visible label.
		mWD_ZR_CHOIX_MOIS.mWD_ATT_LIBELLE.get(vWD_Ligne)
				.setValeur(WDAPIDate.dateVersChaine(vWD_DateEnCours, "Mmmm"));
		// Month rows also carry their year, which the next pass compares against to detect a
		// change of year.
		mWD_ZR_CHOIX_MOIS.mWD_ATT_AN.get(vWD_Ligne).setValeur(vWD_DateEnCours.getProp(EWDPropriete.PROP_ANNEE));

		// Two modes: with an agent id above 0, each month's state comes from the shared table;
		// otherwise it depends only on whether the month falls between the two bounds.
		if (GWDPiComete.getInstance().vWD_gxId_agent.opSup(0)) {
			// Searches the shared table's moisAafficher field for this row's AAAAMM value; the
			// code treats a result above 0 as the index of the matching row.
			vWD_index.setValeur(WDAPITableau.tableauCherche(GWDPiComete.getInstance().vWD_gtabMesmoisAffichables, 2, new WDObjet[]{ new WDChaineU( "moisAafficher" ), mWD_ZR_CHOIX_MOIS.mWD_ATT_VALEUR.get(vWD_Ligne), new WDEntier4( 1 )}));
			if (vWD_index.opSup(0))
			{
				// Java gives & precedence over |, so this reads (AfficheOuiNon = "1" and
				// MoisPublieOuiNon = "1") or AfficheOuiNon = "0"; the non-short-circuit operators
				// evaluate all three lookups every time.
				if (GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.get(vWD_index).checkType(GWDCstructMois.class).mWD_AfficheOuiNon.opEgal("1", 0) &
					GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.get(vWD_index).checkType(GWDCstructMois.class).mWD_MoisPublieOuiNon.opEgal("1", 0) |
					GWDPiComete.getInstance().vWD_gtabMesmoisAffichables.get(vWD_index).checkType(GWDCstructMois.class).mWD_AfficheOuiNon.opEgal("0", 0))
				{
					// le mois est actif et publie OU le mois n'est pas actif 
					mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_Ligne).setValeur(WDAPIDessin.rvb(0x05, 0x10, 0x39));
					// ETAT 0 and VALIDE 1 make the row selectable; VALIDE is what the selection
					// event and the query procedures test.
					mWD_ZR_CHOIX_MOIS.mWD_ATT_ETAT.get(vWD_Ligne).setValeur(0);
					mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_Ligne).setValeur(1);
				}
				else
				{
					// le mois est actif mais sans donnée 
					mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_Ligne)
					.setValeur(WDAPIDessin.rvb(0xBE, 0xBE, 0xBE));
					// Reached when AfficheOuiNon is "1" and MoisPublieOuiNon is not "1", or when
					// AfficheOuiNon holds any other value.
					mWD_ZR_CHOIX_MOIS.mWD_ATT_ETAT.get(vWD_Ligne).setValeur(1);
					// mois inactif
					mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_Ligne).setValeur(0);
				}
			}
			else
			{
				// si le mois n'est pas dans la table, bloquer la selection
				mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_Ligne)
						.setValeur(WDAPIDessin.rvb(0xBE, 0xBE, 0xBE));
				// A month missing from the shared table is shown greyed and cannot be chosen.
				mWD_ZR_CHOIX_MOIS.mWD_ATT_ETAT.get(vWD_Ligne).setValeur(1);
				mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_Ligne).setValeur(0);
			}	
		}
		else {
			
			// Appending "01" and "31" turns the bounds into first and last days: with "202303" and
			// "202405", March 2023 to May 2024 are selectable and the other months in the widened
			// years are blocked.
			if (vWD_DateEnCours.opSupEgal(vWD_DateDebut.opPlus("01")) &
					vWD_DateEnCours.opInfEgal(vWD_DateFin.opPlus("31")))
				{
					// Couleur Bleu iComète
					mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_Ligne).setValeur(WDAPIDessin.rvb(0x05, 0x10, 0x39));
					mWD_ZR_CHOIX_MOIS.mWD_ATT_ETAT.get(vWD_Ligne).setValeur(0);
					mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_Ligne).setValeur(1);
				}
				else
				{
					// Bloquer la selection
					mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_Ligne)
							.setValeur(WDAPIDessin.rvb(0xBE, 0xBE, 0xBE));
					mWD_ZR_CHOIX_MOIS.mWD_ATT_ETAT.get(vWD_Ligne).setValeur(1);
					mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_Ligne).setValeur(0);
				}
			}

		// Charge le mois suivant
		vWD_DateEnCours.opIncProp(EWDPropriete.PROP_MOIS, (WDObjet) null);

		// The month date was advanced just before, so the counter and the date stay in step.
		vWD_i.opInc();
	}

}
catch (WDException e)
{
	// An exception ends the build where it stands; rows already added stay in the zone.
	e.executerProcedureWL("COL_Erreurs.CasException");
	return;
}
finally
{
	finExecProcLocale();
}
	}//initialisation
	/**
	 * Both bounds empty, so the range comes entirely from the shared table.
	 */
	public void fWD_initialisation()
	{
		fWD_initialisation(
			new WDChaineU( "" ),
			new WDChaineU( "" )
		);
	}
	/**
	 * Only the start is given; the end falls back to the table's last month.
	 */
	public void fWD_initialisation(WDObjet pWD_DateDebut)
	{
		fWD_initialisation(
			pWD_DateDebut,
			new WDChaineU( "" )
		);
	}

//Procedure locale : nbActif
	public WDObjet fWD_nbActif()
	{
		// Counts the month rows whose ATT_VALIDE equals 1; fWD_initialisation does not assign
		// ATT_VALIDE on header rows.
		initExecProcLocale("nbActif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	// Declaration des variables locales
	WDObjet vWD_compteurLigne = new WDEntier4();

	IWDParcours parcours = null;
	try
	{
		// Inside this loop the unindexed attributes refer to the row currently visited.
		parcours = WDParcoursChamp.pourTout(mWD_ZR_CHOIX_MOIS, 2);
		while (parcours.testParcours())
		{
			if (	mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.opEgal(1, 0))
			{
				vWD_compteurLigne.opInc();
			}
		}
	}
	finally
	{
		if (parcours != null)
		{
		// Ending the iteration in finally releases it even when a row test throws.
		parcours.finParcours();
		}
	}
	return	vWD_compteurLigne;
}
catch (WDException e)
{
	e.executerProcedureWL("COL_Erreurs.CasException");
	// The WDVoid named after the function tells the caller no count was produced.
	return new WDVoid("fWD_nbActif");
}
finally
{
	finExecProcLocale();
}
	}//fonction nbActif

//Procedure locale : EstActif
	public WDObjet fWD_estActif(WDObjet pWD_moisATester)
	{
		initExecProcLocale("EstActif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	// Declaration des variables locales
	WDObjet vWD_index = new WDEntier4();
	// The month is expected in the same AAAAMM text that fWD_initialisation stores in ATT_VALEUR.
	WDObjet vWD_moisATester = WDParametre.traiterParametre(pWD_moisATester, 1, false,	16);

	vWD_index.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_MOIS.mWD_ATT_VALEUR,
	vWD_moisATester.getString(),1, 1));
	// A result of 0 or less means no row holds that value.
	if (vWD_index.opInfEgal(0))
	{
		// Le mois n'existe pas
		return	new WDBooleen(false);
	}
	else
	{
		// Found rows are active only if their ATT_VALIDE reads as true.
		if (mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_index).getBoolean())
		{
			// Le mois est actif
			return	new WDBooleen(true);
		}
		else
		{
			// Le mois existe mais n'est pas actif
			return	new WDBooleen(false);
		}
	}
}
catch (WDException e)
{
	e.executerProcedureWL("COL_Erreurs.CasException");
	return new WDVoid("fWD_estActif");
}
finally
{
	finExecProcLocale();
}
	}//fonction EstActif

//Procedure locale : DernierMoisActif
	public WDObjet fWD_dernierMoisActif()
	{
		initExecProcLocale("DernierMoisActif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	// Declaration des variables locales
	WDObjet vWD_compteurLigne = new WDEntier4();

	// Starts from the last row and walks backwards; since months are appended in date order, the
	// first valid row met is the latest selectable month.
	vWD_compteurLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_CHOIX_MOIS));
	while (vWD_compteurLigne.opSupEgal(1))
	{
		if (mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_compteurLigne)
				.getBoolean())
		{
			// Returns the row's AAAAMM value.
			return	mWD_ZR_CHOIX_MOIS.mWD_ATT_VALEUR.get(vWD_compteurLigne);
		}
		vWD_compteurLigne.setValeur(vWD_compteurLigne.opPlus(-1));
	}

// No valid row at all, including an empty zone, yields a WDVoid rather than a month.
return new WDVoid("fWD_dernierMoisActif");
}
catch (WDException e)
{
	e.executerProcedureWL("COL_Erreurs.CasException");
	return new WDVoid("fWD_dernierMoisActif");
}
finally
{
	finExecProcLocale();
}
	}//fonction DernierMoisActif

//Procedure locale : RendreActif
	public void fWD_rendreActif(WDObjet pWD_moisAActiver)
	{
		initExecProcLocale("RendreActif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	// Declaration des variables locales
	WDObjet vWD_index = new WDEntier4();
	WDObjet vWD_moisAActiver = WDParametre.traiterParametre(pWD_moisAActiver, 1, false, 16);

	IWDParcours parcours = null;
	try
	{
		// First pass resets the colour of every valid row to 0, so that only the month chosen
		// below stays highlighted.
		parcours = WDParcoursChamp.pourTout(mWD_ZR_CHOIX_MOIS, 2);
		while (parcours.testParcours())
		{
			if (mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.getBoolean())
			{
				mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.setValeur(0);
			}
		}
	}
	finally
	{
		if (parcours != null)
		{
		parcours.finParcours();
		}
	}

	vWD_index.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_MOIS.mWD_ATT_VALEUR,
	vWD_moisAActiver.getString(),1, 1));
	// An unknown month leaves the zone with the reset colours and no position change.
	if (vWD_index.opSup(0))
	{
		// Le mois existe, s'il est actif, il passe à la couleur principale
		if (mWD_ZR_CHOIX_MOIS.mWD_ATT_VALIDE.get(vWD_index).getBoolean())
		{
			// A month that exists but is blocked is not highlighted, though the zone still scrolls
			// to its year.
			mWD_ZR_CHOIX_MOIS.mWD_ATT_COULEUR.get(vWD_index).setValeur(GWDPiComete.getInstance().vWD_gCouleurPrincipale);
		}
		
		// Se cale sur l'année du mois concerné
		vWD_index.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_MOIS.mWD_ATT_AN,
		WDAPIChaine.gauche(vWD_moisAActiver, 4).getString(),1, 1));
		// ATT_AN is matched against the month's first four characters; the first row with that
		// year is the first row of its header, because headers are added before that year's
		// months.
		WDAPIZoneRepetee.zoneRepeteePosition(mWD_ZR_CHOIX_MOIS, vWD_index.getInt());
	}
}
catch (WDException e)
{
	e.executerProcedureWL("COL_Erreurs.CasException");
	return;
}
finally
{
	finExecProcLocale();
}
	}//fonction RendreActif

	// Declaration de variables et constantes globales et locales a l'instance
	public void declarerGlobale(WDObjet[] pAttributs)
	{
		// The window declares no global variables of its own.
		super.declarerGlobale(pAttributs,0,0);
	}

	protected void creerChamps()
	{
		// The controls must exist before initialiserObjet runs, because it calls each field's
		// initialiserObjet.
		mWD_IMG_FondTransparent = new GWDIMG_FondTransparent();
		mWD_IMG_FondZR = new GWDIMG_FondZR();
		mWD_ZR_CHOIX_MOIS = new GWDZR_CHOIX_MOIS();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
	}

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3257756027316972811l);
		super.setChecksum("-497826333");
		super.setNom("FI_Selection_Mois");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		// Matches the size of the full-window background image, so that image covers the whole
		// window.
		super.setTailleInitiale(320,358);
		super.setTailleMin(0,0);
		// Integer.MAX_VALUE leaves the size unbounded.
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();	

		// Each control is initialised, then registered under its name; terminerInitialisation
		// comes only after all four are added.
		mWD_IMG_FondTransparent.initialiserObjet();
		super.ajouter("IMG_FondTransparent" , mWD_IMG_FondTransparent);
		mWD_IMG_FondZR.initialiserObjet();
		super.ajouter("IMG_FondZR" , mWD_IMG_FondZR);
		mWD_ZR_CHOIX_MOIS.initialiserObjet();
		super.ajouter("ZR_CHOIX_MOIS" , mWD_ZR_CHOIX_MOIS);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE" , mWD_LIB_TITRE);
		super.terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		// The same singleton also holds the months table and agent id that fWD_initialisation
		// reads.
		return GWDPiComete.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}
	public void activerEcoute()
	{
	}
	public int getModeContexteHF()
	{
		return 0x00000001;
	}
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

//Champ : LIB_TITRE, par defaut : "Choix du mois". Commentaire : LIB_TITRE
class GWDLIB_TITRE extends WDLibelle
{
	
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Binds the title to this instance of the window.
		super.setFenetreInterne(GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
		super.setQuid(3258016892398497985l);
		super.setChecksum("1155089203");
		super.setNom("LIB_TITRE");
		super.setType(3);
		super.setBulle("");
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new WDChaineU("0"));
		super.setLibelle("Choix du mois");
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setEtatInitial(0);
		// Sits just above the repeating zone, which starts at y 64.
		super.setPositionInitiale(10,27);
		super.setTailleInitiale(300,36);
		super.setPlan(0);
		super.setCadrageHorizontal(1);
		super.setCadrageVertical(1);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(4,1000,1000,500,1000,0);
		super.setEllipse(0x8000);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(0,0xFFFFFF,creerPolice_GEN("Arial",-16.0,0),3,0x000000,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x606060, 0xFFFFFF, 2.0, 2.0, 0, 1),0,0,0,0);
		super.setMiseABlancSiZero(true);
		activerEcoute();	
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

}// classe LIB_TITRE

//Champ : ZR_CHOIX_MOIS, par defaut : "Zone répétée". Commentaire : ZR_CHOIX_MOIS
class GWDZR_CHOIX_MOIS extends WDZoneRepetee
{
	
	/**
	 * Returning true reports the zone to the framework as multi-column.
	 */
	protected boolean isModeMultiColonne()
	{
		return true;
	}

//Attribut ZR : ATT_VALEUR
class GWDATT_VALEUR extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_VALEUR");
		// No control is attached, so this attribute only stores the row's AAAAMM value.
		super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_VALEUR

//Attribut ZR : ATT_LIBELLE
class GWDATT_LIBELLE extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_LIBELLE");
		// The label text of LIB_Mois shows the month name or, on header rows, the year.
		super.setChampAssocie(mWD_LIB_Mois);
		super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_LIBELLE

//Attribut ZR : ATT_ETAT
class GWDATT_ETAT extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_ETAT");
		super.setChampAssocie(mWD_LIB_Mois);
		// Drives the state of LIB_Mois; fWD_initialisation sets 0 on selectable months and 1 on
		// blocked ones.
		super.setProprieteAssocie(EWDPropriete.PROP_ETAT);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_ETAT

//Attribut ZR : ATT_VALIDE
class GWDATT_VALIDE extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_VALIDE");
		// Data-only attribute read as the row's selectable flag.
		super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_VALIDE

//Attribut ZR : ATT_COULEUR
class GWDATT_COULEUR extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_COULEUR");
		super.setChampAssocie(mWD_LIB_Mois);
		// Drives the colour of LIB_Mois, set per row by fWD_initialisation and rendreActif.
		super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_COULEUR

//Attribut ZR : ATT_AN
class GWDATT_AN extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_AN");
		// Data-only attribute holding the row's year, used to detect year changes and to find a
		// year's header.
		super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_AN

//Attribut ZR : ATT_AN_TRAIT
class GWDATT_AN_TRAIT extends WDAttributZR
{

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("ATT_AN_TRAIT");
		super.setChampAssocie(mWD_IMG_TraitBas);
		// Controls whether IMG_TraitBas shows; that image starts hidden, so the line appears only
		// where this attribute is set, which fWD_initialisation does on header rows.
		super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
		GWDZR_CHOIX_MOIS.this.activerEcoute();	
		super.terminerInitialisation();
	}				
}// classe ATT_AN_TRAIT

//Champ : LIB_Mois, par defaut : "MOIS"
class GWDLIB_Mois extends WDLibelle
{
	
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Binds the cell label to this instance of the window.
		super.setFenetreInterne(fr.melritro.icomete.wdgen.GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
		super.setQuid(3258002925135778131l);
		super.setChecksum("1126012689");
		super.setNom("LIB_Mois");
		super.setType(3);
		super.setBulle("");
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new WDChaineU("0"));
		super.setLibelle("MOIS");
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,0);
		// Fills the 99 by 50 cell of each row.
		super.setTailleInitiale(99,50);
		super.setPlan(0);
		super.setCadrageHorizontal(1);
		super.setCadrageVertical(1);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10,1000,1000,1000,1000,0);
		super.setEllipse(0);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(0,0xFFFFFF,creerPolice_GEN("Roboto",-16.0,0),3,0x000000,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xFFFFFF, 2.0, 2.0, 0, 1),0,0,0,0);
		super.setMiseABlancSiZero(true);
		activerEcoute();	
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

}// classe LIB_Mois

//Champ : IMG_TraitBas, par defaut : "".
class GWDIMG_TraitBas extends WDChampImage
{
	
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetreInterne(fr.melritro.icomete.wdgen.GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
		super.setQuid(3261744668546303908l);
		super.setChecksum("-906092190");
		super.setNom("IMG_TraitBas");
		super.setType(30001);
		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(false);
		super.setEtatInitial(0);
		// Placed at y 44 with height 5, so it draws along the bottom of a 50-high cell.
		super.setPositionInitiale(0,44);
		super.setTailleInitiale(99,5);
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(false);
		super.setAltitude(2);
		super.setAncrageInitial(8,1000,1000,1000,1000,0);
		super.setTransparence(1);
		super.setParamImage(2097158,0,true,100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		super.setPCodeMultitouch(false);
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1,1,false,300,true,false);
		super.setAnimationInitiale(false);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0x391005,creerPolice_GEN("Roboto",-16.0,0),-1,0,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 0xEBEBEB, 0x6B6B6B, -1, 2.0, 2.0, 1, 1),0,0,0,0);
		activerEcoute();	
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

}// classe IMG_TraitBas
 
/**
 * Registers the seven attributes and then the two cell controls with the zone before
 * creerAttributAuto runs; initialiserObjet calls this before terminerInitialisation.
 */
public void initialiserSousObjets()
{
	super.initialiserSousObjets();
	mWD_ATT_VALEUR.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_VALEUR);
	mWD_ATT_LIBELLE.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_LIBELLE);
	mWD_ATT_ETAT.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_ETAT);
	mWD_ATT_VALIDE.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_VALIDE);
	mWD_ATT_COULEUR.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_COULEUR);
	mWD_ATT_AN.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_AN);
	mWD_ATT_AN_TRAIT.initialiserObjet();
	super.ajouterAttributZR(mWD_ATT_AN_TRAIT);
	mWD_LIB_Mois.initialiserObjet();
	super.ajouterChamp("LIB_Mois",mWD_LIB_Mois);
	mWD_IMG_TraitBas.initialiserObjet();
	super.ajouterChamp("IMG_TraitBas",mWD_IMG_TraitBas);
	creerAttributAuto();
}
// Declaration des Attributs de ZR
public GWDATT_VALEUR mWD_ATT_VALEUR = new GWDATT_VALEUR();
public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
public GWDATT_ETAT mWD_ATT_ETAT = new GWDATT_ETAT();
public GWDATT_VALIDE mWD_ATT_VALIDE = new GWDATT_VALIDE();
public GWDATT_COULEUR mWD_ATT_COULEUR = new GWDATT_COULEUR();
public GWDATT_AN mWD_ATT_AN = new GWDATT_AN();
public GWDATT_AN_TRAIT mWD_ATT_AN_TRAIT = new GWDATT_AN_TRAIT();
// Declaration des Champs de ZR
public GWDLIB_Mois mWD_LIB_Mois = new GWDLIB_Mois();
/**
 * The attribute fields above refer to these two controls, and both are created when this zone
 * object is constructed, before any initialiserObjet call.
 */
public GWDIMG_TraitBas mWD_IMG_TraitBas = new GWDIMG_TraitBas();

public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetreInterne(GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
	// The main component rectangle matches the 98 by 50 cell size of each row.
	super.setRectCompPrincipal(0,0,98,50);
	super.setQuid(3258005008214144612l);
	super.setChecksum("1145253407");
	super.setNom("ZR_CHOIX_MOIS");
	super.setType(30);
	super.setBulle("");
	super.setLibelle("Zone répétée");
	super.setMenuContextuelSysteme();
	super.setNote("","");
	super.setCurseurSouris(0);
	super.setNavigable(true);
	super.setEtatInitial(0);
	super.setPositionInitiale(10,64);
	super.setTailleInitiale(300,250);
	super.setValeurInitiale("");
	super.setPlan(0);
	super.setTailleMin(0,0);
	super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	super.setVisibleInitial(true);
	super.setAltitude(3);
	super.setAncrageInitial(4,1000,1000,500,1000,0);
	super.setNumTab(1);
	super.setModeAscenseur(1,1);
	super.setModeSelection(99);
	super.setSaisieEnCascade(false);
	super.setLettreAppel(65535);
	super.setEnregistrementSortieLigne(true);
	super.setPersistant(false);
	super.setParamAffichage(0,0,3,98,50);
	super.setBtnEnrouleDeroule(true);
	super.setScrollRapide(false,null);
	super.setDeplacementParDnd(0);
	super.setSwipe(0,"",false,false,"",false,false);
	super.setRecyclageChamp(true);
	super.setTauxParallaxe(0,0);
	super.setPresenceLibelle(false);
	super.setStyleLibelle(0x391005,creerPolice_GEN("Roboto",-16.0,0),-1,0,0x808080);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 0xFFFFFF, 2.0, 2.0, 1, 1),0,0,0,0);
	super.setStyleSeparateurVerticaux(false,0xEBEBEB);
	super.setStyleSeparateurHorizontaux(0,-1);
	super.setDessinerLigneVide(false);
	super.setCouleurCellule(-1,-1,0x391005,0xFFFFFF,-1);
	super.setImagePlusMoins("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\220 Lounge\\Lounge_Break_Pict@dpi1x.png?E2_4O");
	activerEcoute();	
	// Sub-objects are added after the listener is enabled and before initialisation is finished.
	initialiserSousObjets();
	super.terminerInitialisation();
}

public void activerEcoute()
{
	
	// Without this listener selectionLigne would not be called.
	super.activerEcouteurSelection();
}

//Evenement : Selection ligne sur ZR_CHOIX_MOIS
public void selectionLigne()
{
	// Runs the framework's own selection handling before the check below.
	super.selectionLigne();
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
	
	try
	{		
		// Unindexed here, ATT_VALIDE refers to the selected row; blocked months are ignored.
		if (mWD_ATT_VALIDE.getBoolean())
		{
			// Builds the name "<window name>.SelectionMois" and runs that procedure with the
			// selected row's AAAAMM value, so the window showing this picker is expected to define
			// it.
			WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".SelectionMois"), 10,mWD_ATT_VALEUR);
		}
	}
	catch(WDException e)
	{
		e.executerProcedureWL("COL_Erreurs.CasException");
	}
}// evenement  sur Selection ligne

}// classe ZR_CHOIX_MOIS

//Champ : IMG_FondZR, par defaut : "".
class GWDIMG_FondZR extends WDChampImage
{
	
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetreInterne(GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
		super.setQuid(3258065438803159055l);
		super.setChecksum("1544417168");
		super.setNom("IMG_FondZR");
		super.setType(30001);
		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(false);
		super.setEtatInitial(0);
		// Frames the title and the zone, placed inside the window at 6, 20.
		super.setPositionInitiale(6,20);
		super.setTailleInitiale(310,302);
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(4,1000,1000,500,1000,0);
		super.setTransparence(1);
		super.setParamImage(3,0,true,100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		super.setPCodeMultitouch(false);
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1,1,false,300,true,false);
		super.setAnimationInitiale(false);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0xEBEBEB, 0x6B6B6B, 0xFFFFFF, 4.0, 4.0, 1, 1),0,0,0,0);
		activerEcoute();	
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

}// classe IMG_FondZR

//Champ : IMG_FondTransparent, par defaut : "".
class GWDIMG_FondTransparent extends WDChampImage
{
	
	/**
	 * Covers the whole window at the lowest altitude, so clicks that miss the panel land on this
	 * image.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetreInterne(GWDFIFI_Selection_Mois.this.getWDFenetreInterneThis());
		super.setQuid(3257756104626664690l);
		super.setChecksum("-497556708");
		super.setNom("IMG_FondTransparent");
		super.setType(30001);
		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(false);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,358);
		super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\mask.svg");
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10,1000,1000,1000,1000,0);
		super.setTransparence(1);
		super.setParamImage(3,0,true,100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		super.setPCodeMultitouch(false);
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1,1,false,300,true,false);
		super.setAnimationInitiale(false);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 0, 1),0,0,0,0);
		activerEcoute();	
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
		// Enables the click listener that triggers clicSurBoutonGauche.
		super.activerEcouteurClic();
	}

//Evenement : Selection bouton G sur IMG_FondTransparent
public void clicSurBoutonGauche()
{
	
	super.clicSurBoutonGauche();
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
	
	// Asks the enclosing window to close the picker through its "FermeSelectionMois" procedure,
	// passing no month.
	WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeSelectionMois"), 10);
}// evenement  sur Selection bouton G

}// classe IMG_FondTransparent

}//Fin classe
