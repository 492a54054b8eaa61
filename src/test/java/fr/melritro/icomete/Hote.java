package fr.melritro.icomete;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * The host that Android is here: it starts the launcher as a device does, gives each activity that
 * the app starts its life (and takes it away when it finishes), and plays a user's actions on the
 * screen: type a text into the control of that name, click it, pick row n of it, press a dialog's
 * button, press back; it delivers push notifications and closes and reopens the app. After each
 * action it can write the screen as a PNG and list its texts, the toast shown and the intents that
 * the app handed to other apps.
 *
 * The main thread runs the app's messages the whole time, as a device's does, so that a function
 * that waits for the user (a dialog) can wait; the actions come from a second thread, the user's.
 */
public class Hote {
	private final Deque<ActivityController<? extends Activity>> pile = new ArrayDeque<>();
	/** How many times the app has come to rest; a user's action waits for one after it began. */
	private long calmes;
	private volatile boolean fini;
	/** Robolectric idles the main thread while it starts an activity: that is not the app at rest. */
	private boolean gestion;
	/** How much time the app has been let pass since the user's last action. */
	private long avance;
	private File dossier;
	private int numero;
	private final List<Intent> externes = new ArrayList<>();
	private int toastsVus;
	private int externesVus;

	/** Starts the app from its launcher and lets it run until the first window is on screen. */
	public void demarrer() {
		Looper.myQueue().addIdleHandler(() -> {
			if (!gestion) {
				// time passes as on a device: what the app has planned within a frame or so (an
				// animation's next frame) comes, up to an animation's longest length after the action
				long attente = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
				if (attente > 0 && attente <= 100 && avance < 5000) {
					avance += attente;
					ShadowSystemClock.advanceBy(Duration.ofMillis(attente));
					return true;
				}
				synchronized (this) {
					calmes++;
					notifyAll();
				}
			}
			return true;
		});
		relancer();
	}

	/**
	 * The user closes the app (its activities end, as when the system ends its process) and starts
	 * it again from its launcher; its data stay.
	 */
	public void relancer() {
		tourner(() -> {
			gestion = true;
			try {
				for (boolean haut = true; !pile.isEmpty(); haut = false) {
					ActivityController<? extends Activity> c = pile.pop();
					(haut ? c.pause().stop() : c).destroy();
				}
				pile.push(Robolectric.buildActivity(GWDPiComete.WDLanceur.class).setup());
			} finally {
				gestion = false;
			}
		});
	}

	/** The device's push service delivers a notification: the procedure that the app named receives it; false when the device does not receive it. */
	public boolean recevoir(String titre, String message, String contenu) {
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_TITRE, new WDChaineU(titre));
		n.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineU(message));
		n.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(contenu));
		boolean[] recue = {false};
		tourner(() -> recue[0] = WDAPINotificationPush.recevoir(n));
		return recue[0];
	}

	/** Where screenshots and texts go after each action (null: nowhere). */
	public void setDossier(File dossier) {
		this.dossier = dossier;
		dossier.mkdirs();
	}

	// ---- the user's actions

	/** Types a text into the edit control of that name, then leaves it. */
	public void saisir(String nom, String texte) {
		tourner(() -> {
			EditText e = (EditText) vue(nom);
			e.requestFocus();
			e.setText(texte);
			e.clearFocus();
		});
	}

	/** Taps the control of that name (or the first visible control showing that text), scrolled into view first. */
	public void cliquer(String nom) {
		tourner(() -> {
			View v = vue(nom);
			disposer(haut().getWindow().getDecorView());
			v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
			long t = SystemClock.uptimeMillis();
			float x = v.getWidth() / 2f;
			float y = v.getHeight() / 2f;
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			if (!v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))) {
				v.performClick();
			}
		});
	}

	/** Presses the keyboard's action button in the edit control of that name, as Android delivers it. */
	public void clavier(String nom) {
		tourner(() -> {
			EditText e = (EditText) vue(nom);
			e.requestFocus();
			e.onEditorAction(e.getImeOptions() & EditorInfo.IME_MASK_ACTION);
		});
	}

	/** Picks row n (1-based) of the list, looper or table of that name, or taps day n of the month that the calendar shows. */
	public void choisir(String nom, int ligne) {
		tourner(() -> {
			View v = vue(nom);
			if (v instanceof CalendarView) {
				taperJour(v, ligne);
				return;
			}
			if (v instanceof AdapterView) {
				((AdapterView<?>) v).setSelection(ligne - 1);
				return;
			}
			ViewGroup lignes = (ViewGroup) ((ViewGroup) v).getChildAt(0);
			lignes.getChildAt(ligne - 1).performClick();
		});
	}

	/** Taps day n in the month on screen (the month view that the calendar's pager shows). */
	private void taperJour(View calendrier, int jour) {
		disposer(haut().getWindow().getDecorView());
		View mois = moisAffiche(calendrier);
		Rect r = new Rect();
		try {
			Method bornes = mois.getClass().getDeclaredMethod("getBoundsForDay", int.class, Rect.class);
			bornes.setAccessible(true);
			if (!(Boolean) bornes.invoke(mois, jour, r)) {
				throw new IllegalArgumentException("Pas de jour " + jour + " dans ce mois");
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		long t = SystemClock.uptimeMillis();
		mois.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
		mois.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
	}

	/** The month view of the calendar that lies where its pager has scrolled to. */
	private static View moisAffiche(View v) {
		if (v.getClass().getSimpleName().equals("SimpleMonthView")) {
			View pager = (View) v.getParent();
			return v.getLeft() == pager.getScrollX() ? v : null;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = moisAffiche(((ViewGroup) v).getChildAt(i));
				if (r != null) {
					return r;
				}
			}
		}
		return null;
	}

	/** Presses the button of the dialog on screen that shows that text. */
	public void repondre(String bouton) {
		tourner(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			for (int quel : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
				Button b = d.getButton(quel);
				if (b != null && b.getText().toString().equalsIgnoreCase(bouton)) {
					b.performClick();
					return;
				}
			}
			throw new IllegalArgumentException("Pas de bouton " + bouton);
		});
	}

	/** Taps the control and answers the dialog it opens with that button; returns the dialog's message. */
	public String cliquerEtRepondre(String nom, String bouton) {
		String[] message = {null};
		scenario(() -> cliquer(nom), () -> tourner(() -> message[0] = ((TextView) dialogue().findViewById(android.R.id.message)).getText().toString()),
				() -> repondre(bouton));
		return message[0];
	}

	/** The system's back button. */
	public void retour() {
		tourner(() -> haut().onBackPressed());
	}

	/**
	 * Runs an action in the app's thread, as the user's touch would come, then waits for calm: the
	 * action has run and the app has nothing left to do, or the action waits for the user (a dialog).
	 */
	public void tourner(Runnable action) {
		if (Looper.myLooper() == Looper.getMainLooper() && !Thread.currentThread().getName().equals("utilisateur")) {
			scenario(() -> tourner(action));
			return;
		}
		// the count of calms when the action began; -1 until then
		long[] debut = {-1};
		new Handler(Looper.getMainLooper()).post(() -> {
			avance = 0;
			synchronized (this) {
				debut[0] = calmes;
			}
			action.run();
		});
		synchronized (this) {
			long limite = System.currentTimeMillis() + 60000;
			while (debut[0] < 0 || calmes == debut[0]) {
				long reste = limite - System.currentTimeMillis();
				if (reste <= 0) {
					throw new IllegalStateException("L'application ne rend pas la main");
				}
				try {
					wait(reste);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * Plays the user's steps (calls of this host's actions) from the user's thread while this (main)
	 * thread runs the app's messages and gives the activities that the app starts their life: so a
	 * step can answer a dialog that an earlier step opened.
	 */
	public void scenario(Runnable... etapes) {
		fini = false;
		Throwable[] erreur = {null};
		Thread utilisateur = new Thread(() -> {
			try {
				for (Runnable e : etapes) {
					e.run();
				}
			} catch (Throwable t) {
				erreur[0] = t;
			} finally {
				fini = true;
				new Handler(Looper.getMainLooper()).post(() -> {
				});
			}
		}, "utilisateur");
		utilisateur.start();
		try {
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (!fini) {
				Message m = (Message) suivant.invoke(Looper.myQueue());
				m.getTarget().dispatchMessage(m);
				gererActivites();
			}
			utilisateur.join();
		} catch (ReflectiveOperationException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
		gererActivites();
		if (erreur[0] instanceof RuntimeException) {
			throw (RuntimeException) erreur[0];
		}
		if (erreur[0] != null) {
			throw new IllegalStateException(erreur[0]);
		}
	}

	/** Starts the activities that the app asked for and ends those that finished, as Android does. */
	private void gererActivites() {
		gestion = true;
		try {
			gererActivitesEnAttente();
		} finally {
			gestion = false;
		}
	}

	private void gererActivitesEnAttente() {
		for (boolean change = true; change;) {
			change = false;
			while (!pile.isEmpty() && pile.peek().get().isFinishing()) {
				ActivityController<? extends Activity> c = pile.pop();
				c.pause().stop().destroy();
				if (!pile.isEmpty()) {
					pile.peek().restart().start().resume();
				}
				change = true;
			}
			// the intents asked for since the last time, oldest first (Robolectric gives the newest first)
			Deque<Intent> intents = new ArrayDeque<>();
			for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
				intents.push(i);
			}
			for (Intent i : intents) {
				if (i.getComponent() == null) {
					externes.add(i);
					continue;
				}
				if (!pile.isEmpty()) {
					pile.peek().pause().stop();
				}
				try {
					@SuppressWarnings("unchecked")
					Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
					pile.push(Robolectric.buildActivity(classe, i).setup());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				change = true;
			}
		}
	}

	// ---- what the screen shows

	/** The activity on top. */
	public Activity haut() {
		return pile.peek().get();
	}

	/** The intents that no activity of the app handles (e-mail, dialer, viewer...), in order. */
	public List<String> getIntentsExternes() {
		List<String> l = new ArrayList<>();
		for (Intent i : externes) {
			l.add("intent " + i.getAction() + " " + i.getDataString());
		}
		return l;
	}

	/** The toast and the intents to other apps (with their data, type and extras) since the last call. */
	private String evenements() {
		StringBuilder b = new StringBuilder();
		if (ShadowToast.shownToastCount() > toastsVus) {
			toastsVus = ShadowToast.shownToastCount();
			b.append("-- toast\n").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		for (; externesVus < externes.size(); externesVus++) {
			Intent i = externes.get(externesVus);
			b.append("-- intent ").append(i.getAction()).append(' ').append(i.getDataString()).append(i.getType() != null ? " " + i.getType() : "").append('\n');
			Bundle x = i.getExtras();
			for (String cle : x == null ? new java.util.TreeSet<String>() : new java.util.TreeSet<>(x.keySet())) {
				Object v = x.get(cle);
				b.append(cle.substring(cle.lastIndexOf('.') + 1)).append(" : ").append(v instanceof String[] ? String.join(", ", (String[]) v) : v).append('\n');
			}
		}
		return b.toString();
	}

	/** The dialog on screen, or null. */
	public Dialog dialogue() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** The view of the control of that name on screen (or showing that text). */
	public View vue(String nom) {
		View v = chercher(haut().getWindow().getDecorView(), nom);
		if (v == null) {
			throw new IllegalArgumentException("Pas de champ " + nom + " à l'écran :\n" + textes());
		}
		return v;
	}

	/** The innermost view of that name: an edit control's input bears its control's name too. */
	private static View chercher(View v, String nom) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = chercher(((ViewGroup) v).getChildAt(i), nom);
				if (r != null) {
					return r;
				}
			}
		}
		return nom.equals(v.getTag()) || v instanceof TextView && nom.contentEquals(((TextView) v).getText()) ? v : null;
	}

	/** Lays the screen out as its next frame would. */
	private static void disposer(View racine) {
		android.util.DisplayMetrics m = racine.getResources().getDisplayMetrics();
		racine.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
		racine.layout(0, 0, racine.getMeasuredWidth(), racine.getMeasuredHeight());
	}

	/** The texts on screen, one per line, with their control's name; then the dialog's. */
	public String textes() {
		StringBuilder b = new StringBuilder();
		disposer(haut().getWindow().getDecorView());
		lister(haut().getWindow().getDecorView(), b);
		Dialog d = dialogue();
		if (d != null) {
			b.append("-- dialogue\n");
			lister(d.getWindow().getDecorView(), b);
		}
		return b.toString();
	}

	private static void lister(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
			return;
		}
		String nom = v.getTag() instanceof String ? "[" + v.getTag() + "] " : "";
		if (v instanceof EditText) {
			EditText e = (EditText) v;
			b.append(nom).append(e.getText().length() > 0 ? e.getText() : "(" + e.getHint() + ")").append('\n');
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			b.append(nom).append(((TextView) v).getText()).append('\n');
		} else if (v instanceof android.widget.CalendarView) {
			b.append(nom).append("(calendrier)\n");
		} else if (v instanceof ImageView && !nom.isEmpty()) {
			b.append(nom).append("(image)\n");
		} else if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItem() != null) {
			b.append(nom).append(((AdapterView<?>) v).getSelectedItem()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				lister(((ViewGroup) v).getChildAt(i), b);
			}
		}
	}

	/**
	 * Writes the screen (with the dialog over it) as a PNG, and beside it its texts, then the toast
	 * and the intents to other apps since the last time; returns those texts.
	 */
	public String capturer(String nom) {
		String texte = textes() + evenements();
		if (dossier == null) {
			return texte;
		}
		File png = new File(dossier, String.format("%02d-%s.png", ++numero, nom));
		View racine = haut().getWindow().getDecorView();
		disposer(racine);
		Bitmap b = Bitmap.createBitmap(Math.max(racine.getWidth(), 1), Math.max(racine.getHeight(), 1), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.WHITE);
		racine.draw(c);
		Dialog d = dialogue();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			c.drawColor(0x80000000);
			c.save();
			c.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
			c.restore();
		}
		try (FileOutputStream o = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
			try (FileOutputStream t = new FileOutputStream(new File(dossier, png.getName().replace(".png", ".txt")))) {
				t.write(texte.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return texte;
	}
}
