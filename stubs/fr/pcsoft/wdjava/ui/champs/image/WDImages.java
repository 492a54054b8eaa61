// Stand-in for the missing runtime: finds the picture that an image value names: a design-time file
// packaged as a resource of the app (by the name ajouterFichierAssocie gave it), a file on the
// device (a relative path is in the current folder, as the file functions take it), or the bytes
// of a buffer.
package fr.pcsoft.wdjava.ui.champs.image;

import java.io.File;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDImages {
	private WDImages() {
	}

	public static Drawable charger(String nom) {
		if (nom == null || nom.isEmpty()) {
			return null;
		}
		WDProjet projet = WDProjet.getProjetCourant();
		int id = projet == null ? 0 : projet.getIdFichierAssocie(nom);
		try {
			if (id != 0) {
				try (InputStream in = WDAndroid.getApplication().getResources().openRawResource(id)) {
					return creer(BitmapFactory.decodeStream(in));
				}
			}
			File f = new File(nom.replace('\\', '/'));
			if (!f.isAbsolute()) {
				f = new File(WDAPIFichier.fRepEnCours().getString(), f.getPath());
			}
			// read as bytes: decodeFile's own close reaches into FileDescriptor, closed to the JVM's unnamed module
			return f.isFile() ? charger(java.nio.file.Files.readAllBytes(f.toPath())) : null;
		} catch (java.io.IOException e) {
			return null;
		}
	}

	public static Drawable charger(byte[] octets) {
		return octets == null || octets.length == 0 ? null : creer(BitmapFactory.decodeByteArray(octets, 0, octets.length));
	}

	private static Drawable creer(Bitmap b) {
		return b == null ? null : new BitmapDrawable(WDAndroid.getApplication().getResources(), b);
	}
}
