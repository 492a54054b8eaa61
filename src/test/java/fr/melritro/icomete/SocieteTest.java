package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.WDAndroid;

/** The company: added by its code on the login window, picked in the list. */
public class SocieteTest extends TestApp {
	@Test
	public void ajouterPuisChoisir() {
		ajouterSociete("021020");
		// the company's logo, which the server gave
		assertNotNull(((ImageView) hote.vue("IMG_comete")).getDrawable());
		hote.choisir("Cb_Societe", 2);
		ajouterSociete("031030");
		Spinner societes = (Spinner) hote.vue("Cb_Societe");
		assertEquals("Bravo Protection", societes.getSelectedItem());
		assertEquals(3, societes.getCount());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("societe")).getInt());

		hote.choisir("Cb_Societe", 1);
		assertTrue(hote.textes().contains("[Cb_Societe] Alpha Sécurité"));
		verifierSociete("021020", "Alpha Sécurité", "http://societe1.example/COMETE/");
		hote.choisir("Cb_Societe", 2);
		assertTrue(hote.textes().contains("[Cb_Societe] Bravo Protection"));
		verifierSociete("031030", "Bravo Protection", "http://societe2.example/COMETE/");
	}

	/** A code that the server does not know: a toast, the code stays typed in, no company is stored. */
	@Test
	public void codeInconnu() {
		ajouterSociete("999999");
		assertEquals("Le code société n'a pas été trouvé", ShadowToast.getTextOfLatestToast());
		assertTrue(hote.textes().contains("[SAI_CodeSociete] 999999"));
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("societe")).getInt());
	}

	/**
	 * The combo as the window styles it: its button and arrow drawn in the button's colours; a tap
	 * opens its list, whose rows have the window's row height and text colour; the row picked runs
	 * the window's code.
	 */
	@Test
	public void listeDeroulante() {
		ajouterSociete("021020");
		Spinner societes = (Spinner) hote.vue("Cb_Societe");
		Bitmap b = Bitmap.createBitmap(societes.getWidth(), societes.getHeight(), Bitmap.Config.ARGB_8888);
		hote.tourner(() -> societes.draw(new Canvas(b)));
		// the arrow's middle, in the button at the right inside the frame (30 and 10 pixels wide)
		int bord = WDAndroid.px(1);
		assertEquals(WDAndroid.versAndroid(12632256), b.getPixel(societes.getWidth() - bord - 15, societes.getHeight() / 2));

		hote.tourner(societes::performClick);
		ListPopupWindow liste = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
		assertTrue(liste.isShowing());
		TextView ligne = (TextView) liste.getListView().getChildAt(1);
		assertEquals("Ajouter une société", ligne.getText().toString());
		assertEquals(WDAndroid.px(30), ligne.getHeight());
		assertEquals(WDAndroid.versAndroid(15369538), ligne.getCurrentTextColor());

		// the "add" row: the window shows the code's field again and hides the combo
		hote.tourner(() -> liste.performItemClick(1));
		assertFalse(liste.isShowing());
		assertTrue(hote.textes().contains("[SAI_CodeSociete]"));
		assertFalse(hote.textes().contains("[Cb_Societe]"));
	}

	private static void verifierSociete(String code, String nom, String url) {
		assertEquals(code, projet().vWD_gsCodeSociete.getString());
		assertEquals(nom, projet().vWD_gsNomSociete.getString());
		assertEquals(url, projet().vWD_gsURL.getString());
	}
}
