// Stand-in for the missing runtime: the application as the runtime's classes reach it: the Android context,
// its resources and services, the app's folders and the project.
package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class AppContext {
	private static final AppContext INSTANCE = new AppContext();

	private final List<ApplicationListener> eventTasks = new ArrayList<>();

	private AppContext() {
	}

	public static AppContext getInstance() {
		return INSTANCE;
	}

	public Context getContext() {
		return WDAndroid.getApplication();
	}

	public Resources getResources() {
		return getContext().getResources();
	}

	public String getPackageName() {
		return getContext().getPackageName();
	}

	public ContentResolver getContentResolver() {
		return getContext().getContentResolver();
	}

	public Object getSystemService(String nom) {
		return getContext().getSystemService(nom);
	}

	public File getCacheDirectory() {
		return getContext().getCacheDir();
	}

	/** The app's data folder. */
	public File getBaseDirectory() {
		return getContext().getDataDir();
	}

	/** Where the project's files go by default: the app's files folder, its current folder. */
	public File getRawDirectory() {
		return getContext().getFilesDir();
	}

	public boolean hasProject(Class<? extends WDProjet> classe) {
		return classe.isInstance(WDProjet.getProjetCourant());
	}

	/** The running project, if it is of that class; else null. */
	public <T extends WDProjet> T getProject(Class<T> classe) {
		return hasProject(classe) ? classe.cast(WDProjet.getProjetCourant()) : null;
	}

	public WDProjet getProject() {
		return WDProjet.getProjetCourant();
	}

	public SharedPreferences getPreferences(String nom) {
		return getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	/** The app's own storage. */
	public String getDataDirectory() {
		return getRawDirectory().getPath();
	}

	/** The ISO code of the language that the app runs in. */
	public String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/** Keeps a task that the application's events run. */
	public void addEventTask(ApplicationListener tache) {
		eventTasks.add(tache);
	}

	/** The name of the app's database: the project's analysis. */
	public String getDatabaseName() {
		return getProject().getNomAnalyse();
	}
}
