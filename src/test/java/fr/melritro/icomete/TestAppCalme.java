package fr.melritro.icomete;

import java.util.Arrays;

import org.junit.Before;

/**
 * TestApp whose user's actions wait until the app is calm. Hote.tourner can return before its
 * action has run, or while an activity is still starting: Robolectric's own idles, while Hote
 * starts an activity, signal calm too. Then an action runs later than the test reads the screen
 * (or after the next action's own consequences). calme() plays no-ops until three in a row have
 * run from Hote's loop, after what was queued before them.
 */
public abstract class TestAppCalme extends TestApp {
	@Before
	public void calmeAuDemarrage() {
		calme();
	}

	protected void calme() {
		for (int n = 0; n < 3;) {
			boolean[] libre = {false};
			hote.tourner(() -> libre[0] = Arrays.stream(new Throwable().getStackTrace()).noneMatch(e -> e.getMethodName().equals("gererActivites")));
			n = libre[0] ? n + 1 : 0;
		}
	}

	@Override
	protected void ajouterSociete(String code) {
		super.ajouterSociete(code);
		calme();
	}

	@Override
	protected void connecter(String login, String motDePasse) {
		super.connecter(login, motDePasse);
		calme();
	}

	protected void cliquer(String nom) {
		hote.cliquer(nom);
		calme();
	}

	protected void choisir(String nom, int ligne) {
		hote.choisir(nom, ligne);
		calme();
	}

	protected void tourner(Runnable action) {
		hote.tourner(action);
		calme();
	}

	/** The app started again, as after the user closed it. */
	protected void redemarrer() {
		hote = new Hote();
		hote.demarrer();
		calme();
	}

	/** The window on top (its generated class). */
	protected Class<?> haut() {
		return hote.haut().getClass().getEnclosingClass();
	}
}
