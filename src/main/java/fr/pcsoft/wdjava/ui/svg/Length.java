package fr.pcsoft.wdjava.ui.svg;

/**
 * Classe qui permet de stocker une longueur SVG.
 */
public final class Length
{
	/**
	 * Valeur numérique de la longueur
	 */
	private float value = 0;
	/**
	 * Unité de mesure
	 */
	private LengthUnit unit = LengthUnit.px;
	
	/**
	 * Constructeur de la classe à partir d'une valeur et d'une unité de mesure.
	 * @param pValue la valeur de la longueur
	 * @param pUnit l'unité associée
	 */
	public Length(float pValue,LengthUnit pUnit)
	{
		this.value = pValue;
		this.unit = pUnit;
	}
	
	/**
	 * Constructeur de la classe à partir d'une valeur en pixel de la longueur.
	 * @param pValue la valeur en pixel de la longueur
	 */
	public Length(float pValue)
	{
		value = pValue;
	}
	
	/**
	 * Permet d'obtenir la valeur numérique de la longueur 
	 * @return la valeur numérique de la longueur
	 */
	public final float getValue()
	{
		return value;
	}
	
	/**
	 * Permet d'obtenir l'unité de mesure
	 * @return l'unité de mesure
	 */
	public final LengthUnit getUnit()
	{
		return unit;
	}
	
	/**
	 * Permet de convertir la longueur en pixels.
	 * Les unités absolues sont converties à partir du nombre de pixels par pouce,
	 * les autres unités renvoient la valeur telle quelle.
	 * @param pParentSize le nombre de pixels par pouce
	 * @return une longueur
	 */
	public final float toPixels(float pParentSize)
	{
		float result;
		switch( unit )
		{
			case mm:
				result = (value*pParentSize)/25.4f;
				break;
			case cm:
				result = (value*pParentSize)/2.54f;
				break;
			case in:
				result = value*pParentSize;
				break;
			case pc:
				result = (value*pParentSize)/6.0f;
				break;
			case pt:
				result = (value*pParentSize)/72.0f;
				break;
			default:
				result = value;
		}
		return result;
	}
	
	/**
	 * Permet de supprimer l'unité de mesure associée à la longueur
	 */
	public void clearUnit()
	{
		unit = null;
	}
}
