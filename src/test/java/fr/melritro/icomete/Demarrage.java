package fr.melritro.icomete;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: Robolectric runs the launcher as a device would; the first window's screen is
 * written as a PNG with its texts, then the same after each action of the optional file given by
 * -Dactions (one per line: "saisir NOM texte", "clavier NOM", "cliquer NOM", "choisir NOM n", "repondre BOUTON",
 * "retour", "push TEXTE", "relancer"), with the toast and the intents to other apps that it gave.
 * The screens go to -Dsortie (target/ecrans by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage {
	@Test
	public void demarrer() throws Exception {
		Hote hote = new Hote();
		hote.setDossier(new File(System.getProperty("sortie", "target/ecrans")));
		hote.demarrer();
		System.out.println(hote.capturer("demarrage"));
		String actions = System.getProperty("actions");
		if (actions == null || actions.isEmpty()) {
			return;
		}
		// one user's session: an action can answer a dialog that the one before it opened
		List<Runnable> etapes = new ArrayList<>();
		for (String ligne : Files.readAllLines(new File(actions).toPath())) {
			String[] m = ligne.trim().split("\\s+", 3);
			if (m[0].isEmpty() || m[0].startsWith("#")) {
				continue;
			}
			etapes.add(() -> {
				switch (m[0]) {
					case "saisir": hote.saisir(m[1], m.length > 2 ? m[2] : ""); break;
					case "clavier": hote.clavier(m[1]); break;
					case "cliquer": hote.cliquer(m[1]); break;
					case "choisir": hote.choisir(m[1], Integer.parseInt(m[2])); break;
					case "repondre": hote.repondre(ligne.trim().substring(9)); break;
					case "retour": hote.retour(); break;
					// the content's fields are separated by tabs: a space stands for one
					case "push":
						if (!hote.recevoir("", "", ligne.trim().substring(5).replaceAll("\\s+", "\t"))) {
							System.out.println("-- notification non reçue : push désactivé sur l'appareil");
						}
						break;
					case "relancer": hote.relancer(); break;
					default: throw new IllegalArgumentException(ligne);
				}
				hote.tourner(() -> {
					System.out.println("> " + ligne.trim());
					System.out.println(hote.capturer(m[0] + (m.length > 1 ? "-" + m[1] : "")));
				});
			});
		}
		hote.scenario(etapes.toArray(new Runnable[0]));
	}
}
