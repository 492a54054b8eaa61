// Stand-in for the missing runtime: the application's context as the runtime's parts reach it.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class AppContext {
	private static final AppContext INSTANCE = new AppContext();

	private final List<ApplicationListener> eventTasks = new ArrayList<>();

	private AppContext() {
	}

	public static AppContext getInstance() {
		return INSTANCE;
	}

	public WDProjet getProject() {
		return WDProjet.getProjetCourant();
	}

	public SharedPreferences getPreferences(String nom) {
		return WDAndroid.getApplication().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	/** The app's own storage. */
	public String getDataDirectory() {
		return WDAndroid.getApplication().getFilesDir().getPath();
	}

	/** The ISO code of the language that the app runs in. */
	public String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/** Keeps a task that the application's events run. */
	public void addEventTask(ApplicationListener tache) {
		eventTasks.add(tache);
	}
}
