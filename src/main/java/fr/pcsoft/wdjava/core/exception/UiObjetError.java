/*
 * Error that carries the UI component it concerns, exposed through getObjet, and keeps its stack
 * trace out of the output: the no-argument and PrintWriter overloads print nothing, the
 * PrintStream overload prints one fixed message, and getMessage returns another.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.UiComponent;

import java.io.PrintStream;
import java.io.PrintWriter;

public class UiObjetError	extends Error
{
	private UiComponent objet = null;

	public UiObjetError(
			final UiComponent objet)
	{
		this.objet = objet;
	}

	private static final String[] messages = {
		decrypt(encrypt("")),
		decrypt(encrypt(""))};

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

	public final UiComponent getObjet()
	{
		return objet;
	}

	/**
	 * XORs each char in place with one of five values chosen by its index modulo 5, then interns
	 * the resulting string.
	 */
	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 34; break;
				case 1 : key = 96; break;
				case 2 : key = 87; break;
				case 3 : key = 81; break;
				default : key = 47; break;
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
			c[0] ^= 0x2f;
		}
		return c;
	}
}
