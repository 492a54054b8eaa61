// Stand-in for the missing runtime: the linear gauge control: a value between two bounds, shown
// by the given GaugeView as a fill that grows from the left (from the bottom in a gauge taller
// than wide); a new value is played from the one shown by the given GaugeAnimator.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp implements ProgressGauge {
	GaugeView view;
	GaugeAnimator animator;
	int progressValue;
	int minProgress;
	int maxProgress = 100;

	@Override
	protected View creerVue(Context contexte) {
		view = new GaugeView(this, contexte);
		animator = new GaugeAnimator(this);
		return view;
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		view.setFillColor(couleur >= 0 ? WDAndroid.versAndroid(couleur) : Color.DKGRAY);
		if (cadre != null) {
			// the view draws its frame itself, under the fill
			v.setBackground(null);
			view.setFrame(cadre);
		}
	}

	boolean isVertical() {
		return hauteur > largeur;
	}

	@Override
	public void setMinProgress(int min) {
		setProgressValue(progressValue, min, maxProgress);
	}

	@Override
	public int getMinProgress() {
		return minProgress;
	}

	@Override
	public void setMaxProgress(int max) {
		setProgressValue(progressValue, minProgress, max);
	}

	@Override
	public int getMaxProgress() {
		return maxProgress;
	}

	@Override
	public void setProgressValue(int valeur) {
		setProgressValue(valeur, minProgress, maxProgress);
	}

	/** The value is kept within the bounds; once shown, the gauge plays it from the value it shows. */
	@Override
	public void setProgressValue(int valeur, int min, int max) {
		int affichee = animator != null && animator.isRunning() ? animator.getCurrentValue() : progressValue;
		minProgress = min;
		maxProgress = max;
		progressValue = Math.max(min, Math.min(max, valeur));
		if (view != null) {
			animator.stop();
			animator.setStartValue(affichee);
			animator.start(0);
		}
	}

	@Override
	public int getProgressValue() {
		return progressValue;
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(progressValue);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setProgressValue(valeur.getInt());
	}
}
