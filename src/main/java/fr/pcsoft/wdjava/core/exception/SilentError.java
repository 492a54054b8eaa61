/*
 * Error whose stack trace is not printed by the no-argument and PrintWriter overloads; the
 * PrintStream overload prints only a fixed message instead of the trace, and getMessage returns
 * another fixed message.
 */
package fr.pcsoft.wdjava.core.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Erreur dont la trace de pile n'est pas affichée.
 */
@SuppressWarnings("serial")
public class SilentError	extends Error
{
	private static final String[] messages = {decrypt(encrypt("")),
											  decrypt(encrypt(""))};

	/**
	 * Throwable's no-argument version writes the trace to System.err, so this empty override keeps
	 * that output away entirely.
	 */
	@Override
	public void printStackTrace()
	{
		// (pas d'affichage)
	}

	@Override
	public void printStackTrace(
	PrintStream s)
	{
		s.println(messages[1]);
	}

	@Override
	public void printStackTrace(
			final PrintWriter s)
	{
		// (pas d'affichage)
	}

	@Override
	public String getMessage()
	{
		return messages[0];
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 75; break;
				case 1 : key = 51; break;
				case 2 : key = 92; break;
				case 3 : key = 85; break;
				default : key = 108; break;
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
			c[0] ^= 0x6c;
		}
		return c;
	}
}
