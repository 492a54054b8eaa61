package fr.pcsoft.wdjava.ui.svg;

import java.util.LinkedList;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineCap;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoin;

/**
 * Classe qui permet de stocker l'état "style" d'un élément de dessin. 
 */
final class StrokeStyle implements Cloneable
{
	public static final String STYLE_STRING = StrokeStyle.xorChars(StrokeStyle.toXorChars(""));
	/**
	 * Valeur entière correspondant à la valeur de la graisse
	 * par défaut de la police
	 */
	public static final int DEFAULT_FONT_WEIGHT = 400;
	/**
	 * Valeur entière correspondant à la valeur de la graisse
	 * d'une police en gras
	 */
	public static final int BOLD_FONT_WEIGHT = 700;
	/**
	 * Valeur unitaire
	 */
	public static final int UNIT_VALUE = 1;
	
	/**
	 * Flag correspondant à l'attribut stroke
	 */
	static final long FLAG_STROKE = 0x00000001L;
	
	/**
	 * Flag correspondant à l'attribut fill-opacity
	 */
	static final long FLAG_FILL_OPACITY = 0x00000002L;
	
	/**
	 * Flag correspondant à l'attribut fill
	 */
	static final long FLAG_FILL = 0x00000004L;
	
	/**
	 * Flag correspondant à l'attribut stroke-opacity
	 */
	static final long FLAG_STROKE_OPACITY = 0x00000008L;
	
	/**
	 * Flag correspondant à l'attribut stroke-width
	 */
	static final long FLAG_STROKE_WIDTH = 0x00000010L;
	
	/**
	 * Flag correspondant à l'attribut stroke-linecap
	 */
	static final long FLAG_STROKE_LINECAP = 0x00000020L; 
	
	/**
	 * Flag correspondant à l'attribut stroke-linejoin
	 */
	static final long FLAG_STROKE_LINEJOIN = 0x00000040L;  
	
	/**
	 * Flag correspondant à l'attribut stroke-miterlimit
	 */
	static final long FLAG_MITER_LIMIT = 0x00000080L;
	
	/**
	 * Flag correspondant à l'attribut stroke-dasharray
	 */
	static final long FLAG_DASH_ARRAY = 0x00000100L;
	
	/**
	 * Flag correspondant à l'attribut stroke-dashoffset
	 */
	static final long FLAG_DASH_OFFSET = 0x00000200L;
	
	/**
	 * Flag correspondant à l'attribut scale
	 */
	static final long FLAG_SCALE = 0x00000400L;
	
	/**
	 * Flag correspondant à l'attribut stop-color
	 */
	static final long FLAG_STOP_COLOR = 0x00000800L;
	
	/**
	 * Flag correspondant à l'attribut font-family
	 */
	static final long FLAG_FONT_FAMILIES = 0x00001000L;
	
	/**
	 * Flag correspondant à l'attribut font-size
	 */
	static final long FLAG_FONT_SIZE = 0x00002000L;
	
	/**
	 * Flag correspondant à l'attribut font-weight
	 */
	static final long FLAG_FONT_WEIGHT = 0x00004000L;
	
	/**
	 * Flag correspondant à l'attribut font-style
	 */
	static final long FLAG_FONT_STYLE = 0x00008000L;
	
	/**
	 * Flag correspondant à la règle de remplissage
	 */
	static final long FLAG_FILL_RULE = 0x00010000L;
	
	/**
	 * Flag correspondant à l'attribut display
	 */
	static final long FLAG_DISPLAYED = 0x00020000L;
	
	/**
	 * Flag correspondant à l'attribut visibility
	 */
	static final long FLAG_VISIBLE = 0x00040000L;
	
	/**
	 * Flag correspondant à l'attribut color
	 */
	static final long FLAG_COLOR = 0x00080000L;
	
	/**
	 * Flag correspondant à l'attribut opacity
	 */
	static final long FLAG_OPACITY = 0x00100000L;
	
	/**
	 * Masque associé à l'ensemble des propriétés.
	 */
	public static final int FLAG_ALL = 0xFFFFFFFF;
	
	/**
	 * Flags permettant d'indiquer quels sont les attributs qui sont définis dans
	 * le style.
	 */
	long flags = 0L;
	
	/**
	 * Propriété stroke
	 */
	SvgPaint stroke;
	
	/**
	 * Propriété fill
	 */
	SvgPaint fill;
	
	/**
	 * Propriété fill-opacity
	 */
	float fillOpacity;
	/**
	 * Propriété stroke-opacity
	 */
	float strokeOpacity;
	/**
	 * Propriété stroke-width
	 */
	Length strokeWidth;
	/**
	 * Propriété stroke-linecap
	 */
	LineCap strokeLinecap;
	/**
	 * Propriété stroke-linejoin
	 */
	LineJoin strokeLinejoin;
	/**
	 * Propriété miter-limit
	 */
	float miterLimit;
	
	/**
	 * Propriété stroke-dasharray
	 */
	Length[] strokeDasharray;
	
	/**
	 * Propriété stroke-dashoffset
	 */
	Length dashOffset;

	/**
	 * Echelle d'affichage 
	 */
	float scale;
	
	/**
	 * Propriété stop-color
	 */
	SvgPaint stopColor;
	
	/**
	 * Liste des polices de caractères
	 */
	List<String> fontFamilies;
	/**
	 * Taille de police
	 */
	Length fontSize;
	/**
	 * Graisse de la police
	 */
	int fontWeight;
	/**
	 * Style de la police
	 */
	int fontStyle;
	
	/**
	 * Règle de remplissage
	 */
	int fillRule;
	
	/**
	 * Displayed
	 */
	boolean displayed;
	
	/**
	 * Visibility
	 */
	boolean visible;
	
	/**
	 * Color
	 */
	SvgPaint color;
	
	/**
	 * Opacity
	 */
	float opacity;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		StrokeStyle styleCopy;
		try
		{
			styleCopy = (StrokeStyle)super.clone();
			
			// Si tableau de valeurs on clone les données
			if( this.strokeDasharray != null )
				styleCopy.strokeDasharray = this.strokeDasharray.clone();

			// Si liste de polices on copie la liste
			if( this.fontFamilies != null )
				styleCopy.fontFamilies = new LinkedList<String>(this.fontFamilies);

			// Les longueurs sont modifiées par recycle() : on les copie
			if( this.strokeWidth != null )
				styleCopy.strokeWidth = new Length(this.strokeWidth.getValue(), this.strokeWidth.getUnit());
			if( this.fontSize != null )
				styleCopy.fontSize = new Length(this.fontSize.getValue(), this.fontSize.getUnit());
			
		}
		catch (CloneNotSupportedException e)
		{
			Assertions.reportException(CLONE_ERROR_TAG, e);
			styleCopy = new StrokeStyle();
		}
		return styleCopy;
	}
	
	/**
	 * Permet de détruire les valeurs contenues dans le style
	 */
	public void recycle()
	{
		if( this.isDefault() )
			return;
		
		if( this.stroke != null )
		{
			this.stroke.reset();
			this.stroke = null;
		}

		if( this.fill != null )
		{
			this.fill.reset();
			this.fill = null;
		}

		if( this.strokeWidth != null )
		{
			this.strokeWidth.clearUnit();
			this.strokeWidth = null;
		}

		this.strokeLinecap = null;
		this.strokeLinejoin = null;
		this.strokeDasharray = null;
		this.dashOffset = null;
		
		if( this.fontFamilies != null )
		{
			this.fontFamilies.clear();
			this.fontFamilies = null;
		}
		if( this.fontSize != null )
		{
			this.fontSize.clearUnit();
			this.fontSize = null;
		}
		if( this.color != null )
		{
			this.color.reset();
			this.color = null;
		}
	}
	/**
	 * Permet de définir la couleur d'arrêt d'un dégradé <br>
	 * @param pStopColor la couleur d'arrêt
	 */
	public final void setStopColor(SvgPaint pStopColor)
	{
		stopColor = pStopColor;
		flags |= FLAG_STOP_COLOR;
	}

	/**
	 * 
	 * Permet de définir le motif de pointillés du trait. 
	 */
	public final void setStrokeDasharray(Length[] pDasharray)
	{
		this.strokeDasharray = pDasharray;
		flags |= FLAG_DASH_ARRAY;
	}

	/**
	 * Permet de définir la valeur de l'offset
	 */
	public final void setDashOffset(Length pOffset)
	{
		dashOffset = pOffset;
		flags |= FLAG_DASH_OFFSET;
	}

	/**
	 * Permet de définir la valeur de la couleur de remplissage
	 */
	public final void setFill(SvgPaint pFill)
	{
		fill = pFill;
		flags |= FLAG_FILL;
	}

	/**
	 * Permet de définir la valeur de l'opacité de remplissage
	 */
	public final void setFillOpacity(float pFillOpacity)
	{
		fillOpacity = pFillOpacity;
		flags |= FLAG_FILL_OPACITY;
	}

	/**
	 * Permet de définir la valeur du stroke
	 */
	public final void setStroke(SvgPaint pStroke)
	{
		stroke = pStroke;
		flags |= FLAG_STROKE;
	}

	/**
	 * Permet de définir la valeur de l'opacité du stroke
	 */
	public final void setStrokeOpacity(float pStrokeOpacity)
	{
		strokeOpacity = pStrokeOpacity;
		flags |= FLAG_STROKE_OPACITY;
	}

	/**
	 * Permet de définir la valeur de la largeur du stroke
	 */
	public final void setStrokeWidth(Length pStrokeWidth)
	{
		strokeWidth = pStrokeWidth;
		flags |= FLAG_STROKE_WIDTH;
	}

	/**
	 * Permet de définir la forme des extrémités du stroke
	 */
	public final void setStrokeLinecap(LineCap pStrokeLinecap)
	{
		strokeLinecap = pStrokeLinecap;
		flags |= FLAG_STROKE_LINECAP;
	}

	/**
	 * Permet de définir la forme des jointures du stroke
	 */
	public final void setStrokeLinejoin(LineJoin pStrokeLinejoin)
	{
		strokeLinejoin = pStrokeLinejoin;
		flags |= FLAG_STROKE_LINEJOIN;
	}

	/**
	 * Permet de définir la valeur miter-limit
	 */
	public final void setMiterLimit(float pMiterLimit)
	{
		miterLimit = pMiterLimit;
		flags |= FLAG_MITER_LIMIT;
	}

	/**
	 * Permet de définir les familles de police utilisées par le style.
	 */
	public final void setFontFamilies(List<String> pFontFamilies)
	{
		fontFamilies = pFontFamilies;
		flags |= FLAG_FONT_FAMILIES;
	}

	/**
	 * Permet de définir la taille de police
	 */
	public final void setFontSize(Length pFontSize)
	{
		fontSize = pFontSize;
		flags |= FLAG_FONT_SIZE;
	}

	/**
	 * Permet de définir la valeur de la graisse de la police
	 */
	public final void setFontWeight(int pFontWeight)
	{
		fontWeight = pFontWeight;
		flags |= FLAG_FONT_WEIGHT;
	}

	/**
	 * Permet de définir le style de la police
	 */
	public final void setFontStyle(int pFontStyle)
	{
		fontStyle = pFontStyle;
		flags |= FLAG_FONT_STYLE;
	}

	/**
	 * Permet de définir la police de caractères
	 */
	public final void setFont(List<String> pFontFamilies,int pFontStyle,Length pFontSize,int pFontWeight)
	{
		fontFamilies = pFontFamilies;
		fontStyle = pFontStyle;
		fontWeight = pFontWeight;
		fontSize = pFontSize;
		flags |= FLAG_FONT_FAMILIES|FLAG_FONT_STYLE|FLAG_FONT_WEIGHT|FLAG_FONT_SIZE;
	}
	/**
	 * Permet de définir l'échelle
	 */
	public final void setScale(float pScale)
	{
		scale = pScale;
		flags |= FLAG_SCALE;
	}
	
	/**
	 * Permet de définir la valeur de la règle de remplissage du fill
	 */
	public final void setFillRule(int pFillRule)
	{
		fillRule = pFillRule;
		flags |= FLAG_FILL_RULE;
	}
	
	/**
	 * Permet de définir si l'élément est affiché
	 */
	public final void setDisplayed(boolean pDisplayed)
	{
		displayed = pDisplayed;
		flags |= FLAG_DISPLAYED;
	}
	
	/**
	 * Permet de définir si l'élément est visible
	 */
	public final void setVisible(boolean pVisible)
	{
		visible = pVisible;
		flags |= FLAG_VISIBLE;
	}
	
	/**
	 * Permet de définir la valeur de la couleur
	 */
	public final void setColor(SvgPaint pColor)
	{
		color = pColor;
		flags |= FLAG_COLOR;
	}
	
	/**
	 * Permet de définir la valeur de l'opacité
	 */
	public final void setOpacity(float pOpacity)
	{
		opacity = pOpacity;
		flags |= FLAG_OPACITY;
	}
	
	/**
	 * Permet de définir les valeurs par défaut du style.
	 */
	public final void resetDefaults()
	{
		this.scale = 1.0f;
		this.displayed = true;
		this.opacity = 1.0f;
		this.color = SvgConstants.ZERO;
	}
	
	/**
	 * Permet de savoir si le flag pSvgFlag est défini comme actif dans le style
	 * @param pSvgFlag le flag de type StrokeStyle.FLAG_xxx.
	 * @return true si le flag est actif sinon false. 
	 */
	public final boolean hasFlag(long pSvgFlag)
	{
		return (pSvgFlag & flags)!=0;
	}

	
	/**
	 * Permet de savoir si le style correspond au style par défaut utilisé dans les 
	 * différents éléments.
	 * @return true si c'est le cas sinon false 
	 */
	public final boolean isDefault()
	{
		return this==defaultInstance;
	}
	
	static final StrokeStyle getDefault()
	{
		if( defaultInstance == null )
		{
			defaultInstance = new StrokeStyle();
			defaultInstance.flags = FLAG_ALL;
			
			defaultInstance.stroke = SvgConstants.ZERO;
			defaultInstance.fill = null;
			defaultInstance.fillOpacity = 1.0f;
			defaultInstance.strokeOpacity = 1.0f;
			defaultInstance.strokeWidth = new Length( 1 );
			defaultInstance.strokeLinecap = LineCap.BUTT;
			defaultInstance.strokeLinejoin = LineJoin.MITER;
			defaultInstance.miterLimit = 4;
			defaultInstance.strokeDasharray = null;
			defaultInstance.dashOffset = new Length(0);
			defaultInstance.scale = 1.0f; 
			
			defaultInstance.stopColor = SvgConstants.ZERO;
			
			defaultInstance.fontFamilies = null;
			defaultInstance.fontSize = new Length(12,LengthUnit.pt);
			defaultInstance.fontWeight = DEFAULT_FONT_WEIGHT;
			defaultInstance.fontStyle = 0;
			defaultInstance.fillRule = 0;
			defaultInstance.displayed = true;
			defaultInstance.visible = true;
			defaultInstance.color = SvgConstants.ZERO;
			defaultInstance.opacity = 1.0f;
		}
		return defaultInstance;
	}

	// Décode une chaîne chiffrée par XOR
	private static String xorChars(char[] d) {
		int size = d.length;
		for (int i = 0; size > i; i++) {
			int code;
			switch (i % 5) {
			case 0:
				code = 0x3C;
				break;
			case 1:
				code = 0x3D;
				break;
			case 2:
				code = 0x38;
				break;
			case 3:
				code = 0x10;
				break;
			default:
				code = 0x38;
			}
			d[i] = (char) (d[i] ^ code);
		}
		return new String(d).intern();
	}

	private static char[] toXorChars(String a) {
		char[] mask = a.toCharArray();
		if (mask.length < 2) {
			mask[0] ^= 0x38;
		}
		return mask;
	}

	private static StrokeStyle defaultInstance = null;
	private static final String CLONE_ERROR_TAG = StrokeStyle.xorChars(StrokeStyle.toXorChars(""));
}
