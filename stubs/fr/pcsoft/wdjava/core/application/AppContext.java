// Stand-in for the missing runtime: the application as the runtime's classes reach it: the Android context,
// its resources and services, the app's folders and the project.
package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

	/** The User-Agent of the app's HTTP requests: the platform's. */
	public String getUserAgent() {
		return System.getProperty("http.agent", "");
	}

	/** Keeps a task that the application's events run. */
	public void addEventTask(ApplicationListener tache) {
		eventTasks.add(tache);
	}

	private boolean veilleActive = true;

	/** Whether the application's end has begun; the stand-in's application does not end while its process runs. */
	public boolean isTerminating() {
		return false;
	}

	/** Fails when the application has no context to run the function in. */
	public void checkRunning(boolean demarrer) throws ApplicationException {
		if (getContext() == null) {
			throw new ApplicationException("The application is not running");
		}
	}

	/** Fails on the first permission that the app has not been granted. */
	public void checkPermissions(String[] permissions) throws PermissionException {
		for (String p : permissions) {
			if (getContext().checkSelfPermission(p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
				throw new PermissionException(p);
			}
		}
	}

	/** Registers a receiver; exported when other apps (the system's services) send its broadcasts. */
	public void registerReceiver(android.content.BroadcastReceiver receiver, android.content.IntentFilter filtre, boolean exporte) {
		getContext().registerReceiver(receiver, filtre, exporte ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
	}

	/** Whether the screen may go to sleep. */
	public boolean isVeilleActive() {
		return veilleActive;
	}

	public void setVeilleActive(boolean active) {
		veilleActive = active;
	}

	/** The project's windows. */
	public java.util.Iterator<fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow> getFenetres() {
		List<fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow> fenetres = new ArrayList<>();
		if (getProject() != null) {
			fenetres.addAll(getProject().getFenetres());
		}
		return fenetres.iterator();
	}

	/** Whether the device shows its night (dark) mode. */
	public boolean isNightModeActive() {
		return (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
				== android.content.res.Configuration.UI_MODE_NIGHT_YES;
	}

	/** The name of the app's database: the project's analysis. */
	public String getDatabaseName() {
		return getProject().getNomAnalyse();
	}
}
