// Stand-in for the missing runtime: ToastAffiche: a short message over the screen; duration 1 is
// long; vertical 0 top, 2 bottom, else middle; horizontal 0 left, 2 right, else centre.
package fr.pcsoft.wdjava.api;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPIToast {
	private WDAPIToast() {
	}

	public static void toastAffiche(String message) {
		toastAffiche(message, 0, 1, 1);
	}

	public static void toastAffiche(String message, int duree) {
		toastAffiche(message, duree, 1, 1);
	}

	public static void toastAffiche(String message, int duree, int vertical) {
		toastAffiche(message, duree, vertical, 1);
	}

	public static void toastAffiche(String message, int duree, int vertical, int horizontal) {
		Toast t = Toast.makeText(WDAndroid.getContexteActivite(), message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		int v = vertical == 0 ? Gravity.TOP : vertical == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal == 0 ? Gravity.LEFT : horizontal == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		t.setGravity(v | h, 0, 0);
		t.show();
	}
}
