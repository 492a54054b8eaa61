package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.Assertions;

/**
 * Abstract class for all svg elements.
 */
public abstract class AbstractSvgElement extends AbstractSvgNode
{
	/**
	 * L'identifiant de l'élément.
	 */
	private String elementId = null;
	
	/**
	 * Style associé à l'élément.
	 */
	private StrokeStyle style = null;
	
	/**
	 * Zone qui contient l'élément.
	 */
	private RectF bounds = null;
	
	/**
	 * Permet d'obtenir le style associé à l'élément s'il n'existe pas il est créé.
	 * @return le style.
	 */
	public final StrokeStyle getOrCreateStyle()
	{
		if( style == null )
			style = new StrokeStyle();
		return style;
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void release()
	{
		super.release();
		elementId = null;
		if( style != null )
		{
			style.recycle();
			style = null;
		}
	}

	/**
	 * Permet de définir un attribut de type chemin (non supporté par défaut).
	 */
	public void setPathAttribute( SvgAttribute pAttribute, Path pAttributeValue ) throws SvgException
	{
		Assertions.fail(errorMessages[0] + pAttribute.name() + errorMessages[1] + getClass().getName());
	}

	/**
	 * Permet de définir un attribut de type rectangle (non supporté par défaut).
	 */
	public void setBoundsAttribute( SvgAttribute pAttribute, RectF pAttributeValue ) throws SvgException
	{
		Assertions.fail(errorMessages[0]+pAttribute.name()+errorMessages[1]+getClass().getName());
	}

	/**
	 * Permet d'obtenir l'identifiant de l'élément.
	 * @return L'identifiant ou null si l'identifiant n'est pas défini.
	 */
	public final String getElementId()
	{
		return elementId;
	}

	/**
	 * Permet de définir un attribut de type réel (non supporté par défaut).
	 */
	public void setFloatAttribute( SvgAttribute pAttribute, float pAttributeValue ) throws SvgException
	{
		Assertions.fail(errorMessages[0] + pAttribute.name() + errorMessages[1] + getClass().getName());
	}

	/**
	 * Permet de définir un attribut de type chaîne (non supporté par défaut).
	 */
	public void setStringAttribute( SvgAttribute pAttribute, String pAttributeValue ) throws SvgException
	{
		Assertions.fail(errorMessages[0] + pAttribute.name() + errorMessages[1] + getClass().getName());
	}
	
	/**
	 * Permet de définir l'identifiant de l'élément.
	 * @param pElementId L'identifiant de l'élément. 
	 */
	public final void setElementId( String pElementId )
	{
		elementId = pElementId;
	}
	
	/**
	 * Permet d'obtenir le rectangle qui contient l'élément.
	 * @return le rectangle qui contient l'élément.
	 */
	public final RectF getBounds() 
	{
		return bounds;
	}
	
	/**
	 * Permet d'obtenir le style associé à l'élément s'il existe.
	 * @return null si aucun style n'est associé à l'élément.
	 */
	public final StrokeStyle getStyle()
	{
		return style;
	}
	
	/**
	 * Permet de définir un attribut de type longueur (non supporté par défaut).
	 */
	public void setLengthAttribute( SvgAttribute pAttribute, Length pValue ) throws SvgException
	{
		Assertions.fail(errorMessages[0]+pAttribute.name()+errorMessages[1]+getClass().getName());
	}
	
	/**
	 * Permet de définir le rectangle qui contient l'élément.
	 * @param pBounds le rectangle qui contient l'élément.
	 */
	public final void setBounds( RectF pBounds )
	{
		bounds = pBounds;
	}
	
	// Décode une chaîne chiffrée par XOR
	private static String xorChars(char[] a) {
		int i = a.length;
		for (int c = 0; i > c; ++c) {
			int mask;
			switch (c % 5) {
			case 0:
				mask = 0x61;
				break;
			case 1:
				mask = 0x67;
				break;
			case 2:
				mask = 0x01;
				break;
			case 3:
				mask = 0x74;
				break;
			default:
				mask = 0x28;
			}
			a[c] = (char) (a[c] ^ mask);
		}
		return new String(a).intern();
	}

	private static char[] toXorChars(String a) {
		char[] mask = a.toCharArray();
		if (mask.length < 2) {
			mask[0] ^= 0x28;
		}
		return mask;
	}

	private static final String[] errorMessages = new String[] { AbstractSvgElement.xorChars(AbstractSvgElement.toXorChars("")), AbstractSvgElement.xorChars(AbstractSvgElement.toXorChars("")) };}
