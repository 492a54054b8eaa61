// Stand-in for the missing runtime: a calendar; its value is the selected date ("AAAAMMJJ"); a day
// picked runs its day-selection event.
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import java.time.LocalDate;
import java.time.ZoneId;

import android.content.Context;
import android.view.View;
import android.widget.CalendarView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCalendrier extends WDChamp {
	private final WDDate date = new WDDate(LocalDate.now());

	public void selectionJour() {
	}

	@Override
	protected View creerVue(Context contexte) {
		CalendarView c = new CalendarView(contexte);
		c.setOnDateChangeListener((v, annee, mois, jour) -> {
			date.setValeur(String.format("%04d%02d%02d", annee, mois + 1, jour));
			declencher(this::selectionJour);
		});
		return c;
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		LocalDate d = date.getLocalDate();
		if (d != null) {
			((CalendarView) v).setDate(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true);
		}
	}

	@Override
	public WDObjet getValeur() {
		return date;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		date.setValeur(valeur);
		majVue();
	}

	// Settings that no job reads back.
	public void setImage(String image) {
	}

	public void setBorneMin(String d) {
	}

	public void setBorneMax(String d) {
	}

	public void setFormatMemorise(String f) {
	}

	public void setMultiselection(boolean b) {
	}

	public void setDateDebut(String d) {
	}

	public void setDateFin(String d) {
	}

	public void setModeSelection(int m) {
	}

	public void setPremierJourSemaine(int j) {
	}

	public void setParamJourHorsMois(boolean b1, boolean b2, boolean b3) {
	}

	public void setFormatAffichageMois(String f) {
	}

	public void setParamBtnAjourdhui(boolean b, String s) {
	}

	public void setStyleAjourdhui(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleBtnAjourdhui(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleDefaut(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleDimanche(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleJourFerie(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleJourHorsBorne(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleJourHorsMois(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleJourSelectionne(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleLibJourSemaine(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleLibMois(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleLigneImpaire(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleLignePaire(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleSamedi(WDCadre cadre, int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleBtnSuivPrec(WDCadre cadre, int c1, int c2, String image1, String image2) {
	}

	public void setStyleCadreCalendrier(WDCadre cadre, int c1, int c2, WDAndroid.Police police, int p5) {
	}
}
