/*
 * Error that carries a UI component and can later give it the focus. requestFocus acts only when
 * getObjOrParentOfType finds a FenetreWindow for the component, then either calls prendreFocus
 * directly or, on Android with context option 16 enabled, posts that call through UiThreads.
 * clearObjet drops the component so later requests do nothing. The stack trace printers stay
 * silent except the PrintStream one, which prints a fixed message.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;
import fr.pcsoft.wdjava.ui.utils.UiThreads;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FocusError	extends Error
{
	private UiComponent objet = null;

	public FocusError(
			final UiComponent objet)
	{
		this.objet = objet;
	}

	private static final String[] messages = {
		decrypt(encrypt("")),
		decrypt(encrypt(""))};

	public void requestFocus()
	{
		if (null != objet)
		{
			if (null != objet
					.getObjOrParentOfType(FenetreWindow.class))
			{
				// Sur Android, selon l'option 16 du contexte, la prise de focus est postée via UiThreads
				if (PlatformUtils.getPlatform() == Platform.ANDROID && 
					(
							WDAppelContexte.getContexte().isOptionEnabled(
									16, objet)
							|| WDAppelContexte.getContexte().isOptionEnabled(
									16,
									objet)))
				{
					// Copied into a local so the posted task still focuses this component even if
					// clearObjet runs before the task does.
					final UiComponent obj = objet;
					UiThreads.post(
							() -> obj.prendreFocus());
				}
				else
				{
					objet.prendreFocus();
				}
			}
		}
	}

	@Override
	public void printStackTrace()
	{
		// Pas d'affichage
	}

	@Override
	public void printStackTrace(
	PrintStream s)
	{
		s.println(messages[0]);
	}

	@Override
	public void printStackTrace(
			final PrintWriter s)
	{
		// Pas d'affichage
	}

	@Override
	public String getMessage()
	{
		return messages[1];
	}

	public void clearObjet()
	{
		objet = null;
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 30; break;
				case 1 : key = 78; break;
				case 2 : key = 38; break;
				case 3 : key = 112; break;
				default : key = 116; break;
			}
			chars[i] ^= key;
		}
		return new String(chars).intern();
	}

	private static char[] encrypt(String s)
	{
		char[] c = s.toCharArray();
		if (c.length < 2)
		{
			c[0] ^= 0x74;
		}
		return c;
	}
}
