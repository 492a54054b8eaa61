/*
 * Exception tied to a WDObjet that turns an error code into a message built by MessageFormatter
 * from a table of templates. buildMessage sorts codes into three cases: outside 1000 to 1999, a
 * generic message with the object's type name and the formatted code; inside it for an object
 * whose isObjetAPCode is false, a generic type message; otherwise a template chosen per code,
 * falling back to one with the component name and the formatted code.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.ui.UiComponent;

/**
 * Exception associée à un objet.
 */
public class ObjetException extends ProgramException
{
	private static final String[] messages = {
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt("")),
		decrypt(encrypt(""))};
	/** objet associé à l'exception */
	private WDObjet objet = null;

	public ObjetException(
			WDObjet objet)
	{
		super("");
		this.objet = objet;
	}

	/**
	 * Construit un message complet en fonction du code d'erreur passé en
	 * paramètre.
	 * 
	 * @param codeErreur
	 *            le code d'erreur.
	 * @return le message d'erreur associé au code.
	 */
	public String buildMessage(
			final int codeErreur)
	{
		// A null object yields an empty message rather than an exception.
		Assertions.assertNotNull(objet, messages[8]);
		if (null == objet)
		{
			return "";
		}

		if (codeErreur >= 1000 && codeErreur < 2000)
		{
			if (!objet.isObjetAPCode())
			{
				return MessageFormatter.format(messages[18], objet.getNomType(),
						MessageFormatter.format(messages[2]));
			}

			// Every case except 1000 casts the object to UiComponent, so for those codes it must
			// be one or a ClassCastException is thrown; 1000 only needs getString.
			switch (codeErreur)
			{
				case 1000 :
					return MessageFormatter.format(messages[14],
							objet.getString());
				case 1001 :
					return MessageFormatter.format(messages[0],
							((UiComponent)objet).getNom(),
							MessageFormatter
									.format(messages[15]));
				case 1010 :
					return MessageFormatter.format(messages[0],
							((UiComponent)objet).getNom(),
							MessageFormatter
									.format(messages[13]));
				case 1007 :
					return MessageFormatter.format(messages[0],
							((UiComponent)objet).getNom(),
							MessageFormatter.format(messages[1]));
				case 1012 :
					return MessageFormatter.format(messages[0],
							((UiComponent)objet).getNom(),
							MessageFormatter.format(messages[12]));
				// The only case producing two lines: the message naming the component, a newline,
				// then one naming the type.
				case 1004 :
					return MessageFormatter.format(messages[16],
							((UiComponent)objet).getNom())
							+ "\n"
							+ MessageFormatter.format(messages[5],
									objet.getNomType());
				case 1017 :
					return MessageFormatter.format(messages[6],
							((UiComponent)objet).getNom(),
							MessageFormatter.format(messages[7]));
				// Codes 1011, 1019 and 1020 share one template with the component name and the
				// type name.
				case 1011 :
				case 1019 :
				case 1020 :
					return MessageFormatter.format(messages[17],
							((UiComponent)objet).getNom(),
							objet.getNomType());
				case 1018 :
					return MessageFormatter.format(messages[19],
							((UiComponent)objet).getNom(),
							objet.getNomType());
				case 1015 :
					return MessageFormatter.format(messages[4],
							((UiComponent)objet).getNom(),
							objet.getNomType());
				case 1014 :
					return MessageFormatter.format(messages[11],
							((UiComponent)objet).getNom(),
							objet.getNomType());
				case 1008 :
					return MessageFormatter.format(messages[10],
							((UiComponent)objet).getNom());
				case 1005 :
					return MessageFormatter.format(messages[3],
							((UiComponent)objet).getNom());
				case 1016 :
					return MessageFormatter.format(messages[9],
							((UiComponent)objet).getNom(),
							objet.getNomType());

			}
			// Codes in range but not listed above land here; for example 1003 gives the generic
			// template with the component name and 1003 formatted by Base64Codec.formatInt.
			return MessageFormatter.format(messages[0],
					((UiComponent)objet).getNom(), Base64Codec.formatInt(codeErreur));
		}
		// Example: code 2500 is outside the range, so only the type name and the formatted code
		// are used and no cast is made.
		return MessageFormatter.format(messages[18], objet.getNomType(),
				Base64Codec.formatInt(codeErreur));
	}

	public final WDObjet getObjetAssocie()
	{
		return objet;
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 : key = 87; break;
				case 1 : key = 120; break;
				case 2 : key = 35; break;
				case 3 : key = 63; break;
				default : key = 121; break;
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
			c[0] ^= 0x79;
		}
		return c;
	}
}
