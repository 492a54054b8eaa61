// Stand-in for the missing runtime: the launcher activity. It shows the splash screen that the
// project's WDSplashScreenGen describes, creates the project class that getClasseProjet names,
// runs its initialisation (trtInitProjet), then opens the first window, which the manifest names in
// the launcher's meta-data "premiere_fenetre".
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDAndroid.setActivite(this);
		FrameLayout ecran = new FrameLayout(this);
		IWDSplashScreen splash = lireSplashScreen();
		if (splash != null) {
			ecran.setBackgroundColor(WDAndroid.versAndroid(splash.getCouleurFond()));
			if (splash.getIdImageFond() != 0) {
				ImageView image = new ImageView(this);
				image.setImageResource(splash.getIdImageFond());
				image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				ecran.addView(image);
			}
		}
		setContentView(ecran);
		ecran.post(this::demarrer);
	}

	private IWDSplashScreen lireSplashScreen() {
		try {
			Class<?> c = Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen");
			return (IWDSplashScreen) c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private void demarrer() {
		WDProjet projet;
		try {
			java.lang.reflect.Constructor<? extends WDProjet> c = getClasseProjet().getDeclaredConstructor();
			c.setAccessible(true);
			projet = c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		projet.declarerRessources();
		projet.initCollections();
		WDContexte.entrer(projet.getNomProjet(), null, null);
		try {
			projet.trtInitProjet();
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			WDContexte.sortir();
		}
		WDFenetre premiere = projet.getFenetre(getPremiereFenetre());
		premiere.ouvrir();
		finish();
	}

	private String getPremiereFenetre() {
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			return info.metaData.getString("premiere_fenetre");
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
