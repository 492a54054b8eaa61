/*
 * Abstract base for the language's internal exceptions: null messages and details become empty
 * strings, toString gives the bare message without the class name, and the value accessors return
 * neutral defaults such as 0, false, null or empty for subclasses like CodeException to override.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Exceptions internes au langage.
 */
public abstract class ProgramException extends Exception
{
	private String	detail	= null;

	public ProgramException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public ProgramException(String message)
	{
		super(null != message ? message : "");
	}

	public String getDetail()
	{
		return (null != detail) ? detail : "";
	}

	@Override
	public String toString()
	{
		return getMessage();
	}

	public int getIntValue()
	{
		return 0;
	}

	public String getTextValue()
	{
		return "";
	}

	public boolean isFlagged()
	{
		return false;
	}

	public long getLongValue()
	{
		return 0;
	}

	public double getDoubleValue()
	{
		return 0;
	}

	public WDObjet getObjet()
	{
		return null;
	}

	public int getCode()
	{
		return 0;
	}

	public String getTitle()
	{
		return "";
	}

	public boolean hasDetails()
	{
		return false;
	}
}
