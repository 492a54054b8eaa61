// Stand-in for the missing runtime: plays a control's property from one value to another over the
// animation's duration, a frame at a time on the given AnimationLoop; the control ends with the
// last value.
package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class AnimationController extends AnimationLoop {
	private final WDObjet champ;
	private final EWDPropriete propriete;
	double startValue;
	private final double endValue;

	public AnimationController(WDObjet champ, EWDPropriete propriete, double debut, double fin, int duree) {
		super(duree);
		this.champ = champ;
		this.propriete = propriete;
		startValue = debut;
		endValue = fin;
	}

	/** Plays the property from that value to the end value (a double: the loop's start(int) takes a delay). */
	public final void start(double debut) {
		startValue = debut;
		appliquer(debut);
		start(0);
	}

	@Override
	protected boolean onFrame(float t) {
		appliquer(startValue + (endValue - startValue) * t);
		return true;
	}

	/** At the end, or when stopped, the property takes the end value. */
	@Override
	protected void reset() {
		if (isRunning()) {
			appliquer(endValue);
		}
		super.reset();
	}

	private void appliquer(double valeur) {
		champ.setProp(propriete, (int) Math.round(valeur));
	}
}
