package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Exception interne associée à une source particulière.
 */
public class SourceException extends ProgramException
{
	/** la source de l'exception */
	private AndroidVersion source;
	/** le message par défaut */
	private static final String defaultMessage = decrypt(encrypt(""));

	/**
	 * Constructeur.
	 * 
	 * @param source
	 *            source de l'exception.
	 */
	public SourceException(AndroidVersion source)
	{
		this("", source);
	}

	/**
	 * Constructeur
	 * 
	 * @param message
	 *            Message d'information associé à l'exception.
	 * @param source
	 *            source de l'exception.
	 */
	public SourceException(String message, AndroidVersion source)
	{
		super(
				StringUtils.isEmpty(message) ? MessageFormatter
						.format(defaultMessage) : message);
		this.source = source;
	}

	public final AndroidVersion getSource()
	{
		return source;
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 60; break;
				case 1 : key = 2; break;
				case 2 : key = 38; break;
				case 3 : key = 83; break;
				default : key = 51; break;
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
			c[0] ^= 0x33;
		}
		return c;
	}
}
