package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.bitmap.DecodeOptions;
import fr.pcsoft.wdjava.ui.bitmap.BitmapLoader;
import fr.pcsoft.wdjava.ui.image.drawable.ReleasableDrawable;
import fr.pcsoft.wdjava.ui.color.ColorHolder;
import fr.pcsoft.wdjava.ui.utils.DrawableRenderer;
import fr.pcsoft.wdjava.ui.utils.UiDimens;

/**
 * Vue Android affichant une jauge circulaire.
 */
final class CircularGaugeView extends View
{
	/**
	 * Jauge circulaire propriétaire de la vue
	 */
	private final WDJaugeCirculaire	gauge;

	/**
	 * Rayon de la jauge
	 */
	private int						radius		= 0;

	/**
	 * Centre X du dessin de la jauge
	 */
	private int						centerX		= 0;

	/**
	 * Centre Y du dessin de la jauge
	 */
	private int						centerY		= 0;

	/**
	 * Boîte de limites
	 */
	private Rect					bounds		= new Rect();

	private RectF					arcBounds	= new RectF();

	/**
	 * Pinceau utilisé pour tous les tracés
	 */
	private Paint					paint		= new Paint();

	/**
	 * Zone de découpe circulaire du fond
	 */
	private Path					clipPath	= null;

	/**
	 * Hauteur du texte
	 */
	private int						textHeight	= 0;

	/**
	 * Chemin réutilisé pour l'aiguille et les bandes de couleur
	 */
	private Path					shapePath	= new Path();

	/**
	 * Coordonnées de la forme de l'aiguille (calculées à la première utilisation)
	 */
	private double[]				needleCoords	= null;

	// Constructeur.
	CircularGaugeView( WDJaugeCirculaire owner, Context context ) {
		super( context );

		gauge = owner;

		paint.setAntiAlias( true );
		paint.setStrokeWidth( WDJaugeCirculaire.BORDER_WIDTH );
	}

	/**
	 * Est appelée lors du redimensionnement du composant. Place le centre
	 * à partir duquel on tracera la jauge et calcule le rayon de la jauge
	 * en fonction de la taille du composant.
	 * @param larg		Largeur.
	 * @param haut		Hauteur.
	 * @param laranc	Ancienne largeur.
	 * @param hautanc	Ancienne hauteur.
	 */
	@Override
	protected void onSizeChanged( int larg, int haut, int laranc, int hautanc ) {
		super.onSizeChanged( larg, haut, laranc, hautanc );

		centerX = (int)Math.round( (double)larg * gauge.centerXRatio );
		centerY = (int)Math.round( (double)haut * gauge.centerYRatio );

		bounds.set( 0, 0, larg, haut );

		double v = Math.min( bounds.width(), bounds.height() );
		{
			final double v1 = Math.min( centerX - bounds.left, centerY - bounds.top );
			final double v2 = Math.min( bounds.right - centerX, centerY - bounds.top );
			final double v3 = Math.min( bounds.right - centerX, bounds.bottom - centerY );
			final double v4 = Math.min( centerX - bounds.left, bounds.bottom - centerY );
			if( isSegmentVisible( 0 ) && v1 < v ) {
				v = v1;
			}
			if( isSegmentVisible( 1 ) && v2 < v ) {
				v = v2;
			}
			if( isSegmentVisible( 2 ) && v3 < v ) {
				v = v3;
			}
			if( isSegmentVisible( 3 ) && v4 < v ) {
				v = v4;
			}
		}

		radius = (int)Math.floor( v );

		if( gauge.borderDrawable instanceof ReleasableDrawable ) {
			( (ReleasableDrawable)gauge.borderDrawable ).release();
			gauge.borderDrawable = null;
		}

		if( gauge.backgroundDrawable instanceof ReleasableDrawable ) {
			( (ReleasableDrawable)gauge.backgroundDrawable ).release();
			gauge.backgroundDrawable = null;
		}

		if( gauge.centerDrawable instanceof ReleasableDrawable ) {
			( (ReleasableDrawable)gauge.centerDrawable ).release();
			gauge.centerDrawable = null;
		}
	}

	/**
	 * Appelé lorsqu'il doit tracer le composant, trace la jauge.
	 * @param painter	Canvas utilisé pour tracer.
	 */
	@Override
	protected void onDraw( Canvas painter ) {
		super.onDraw( painter );

		if( radius <= 0 )
			return;

		// Evenement tracé du composant
		if( gauge.drawListener != null ) {
			gauge.drawListener.onDraw( painter, this, null );
		}

		( (FontDescriptor)gauge.properties.get( 4 ) ).applyTo( paint );
		String heightStr = strings[1];
		paint.getTextBounds( heightStr, 0, heightStr.length(), bounds );
		textHeight = bounds.height();

		drawBackground( painter );
		if( gauge.bandMode ) {
			drawColorBands( painter );
		}
		drawScale( painter );
		if( !gauge.bandMode ) {
			drawNeedle( painter );
			drawCenterKnob( painter );
		}
	}

	/**
	 * Libère les ressources utilisées par cette vue.
	 */
	public final void release() {
		bounds = null;
		arcBounds = null;
		paint = null;
		clipPath = null;
		shapePath = null;
	}

	/**
	 * Trace le fond et le contour de la jauge.
	 * @param canvas	Canvas utilisé pour tracer.
	 */
	private void drawBackground( Canvas canvas ) {
		int innerRadius; // rayon du fond

		// Récupère la boîte de limites du fond
		innerRadius = radius - WDJaugeCirculaire.BORDER_WIDTH * 2;
		bounds.set( centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius );

		// Si une image de fond est indiquée
		if( !StringUtils.isEmpty( gauge.backgroundImage ) ) {
			if( gauge.backgroundDrawable == null ) {
				gauge.backgroundDrawable = loadDrawable( gauge.backgroundImage );
			}

			// Si le Drawable peut être chargé
			if( gauge.backgroundDrawable != null ) {
				// Construit la zone de découpe (un cercle un peu réduit)
				canvas.save();
				if( clipPath == null )
					clipPath = new Path();
				else
					clipPath.reset();
				clipPath.addCircle( centerX, centerY, innerRadius, Path.Direction.CW );
				canvas.clipPath( clipPath );

				// Dessine le fond dans la zone découpée
				DrawableRenderer.draw( gauge.backgroundDrawable, canvas, bounds, false );
				canvas.restore();
			}
		}

		// Si une image de contour est indiquée
		if( !StringUtils.isEmpty( gauge.borderImage ) ) {
			// L'image de contour occupe toute la zone
			bounds.set( 0, 0, getWidth(), getHeight() );

			if( gauge.borderDrawable == null ) {
				gauge.borderDrawable = loadDrawable( gauge.borderImage );
			}

		}

		// Si le Drawable peut être chargé
		if( gauge.borderDrawable != null ) {
			// Dessine les contours
			DrawableRenderer.draw( gauge.borderDrawable, canvas, bounds, true );
		}
		else {
			// Si une couleur pour les contours de la jauge est indiquée
			if( gauge.borderColor != 0 ) {
				// Trace le contour de la jauge
				paint.setStyle( Paint.Style.STROKE );
				paint.setStrokeWidth( WDJaugeCirculaire.BORDER_WIDTH );
				paint.setColor( gauge.borderColor );
				canvas.drawCircle( centerX, centerY, innerRadius, paint );
			}
		}
	}

	/**
	 * Trace le centre de la jauge, à partir duquel partira l'aiguille.
	 * @param canvas	Canvas utilisé pour tracer.
	 */
	private void drawCenterKnob( Canvas canvas ) {
		// Calcule le rayon du bouton central en tenant compte de son pourcentage
		int radiusCenter = (int)Math.floor( (double)radius * gauge.centerRatio + 0.5 );

		// Si une image doit être affichée au milieu de la jauge
		if( !StringUtils.isEmpty( gauge.centerImage ) ) {
			bounds.set( centerX - radiusCenter / 2, centerY - radiusCenter / 2, centerX + radiusCenter / 2, centerY + radiusCenter / 2 );

			if( gauge.centerDrawable == null ) {
				gauge.centerDrawable = loadDrawable( gauge.centerImage );
			}
		}

		// Si le Drawable peut être chargé
		if( gauge.centerDrawable != null ) {
			// Dessine l'image centrale
			DrawableRenderer.draw( gauge.centerDrawable, canvas, bounds, true );
		}
		else {
			paint.setStyle( Paint.Style.FILL );
			paint.setColor( gauge.centerColor );
			canvas.drawCircle( centerX, centerY, radiusCenter, paint );
		}
	}

	/**
	 * Trace l'aiguille de la jauge.
	 * @param canvas	Canvas utilisé pour tracer.
	 */
	private void drawNeedle( Canvas canvas ) {
		// Calcule l'angle de l'aiguille
		double valueAngle = valueToAngle( gauge.currentValue );

		// Calcule la longueur de l'aiguille
		double needleLength = radius * gauge.needleLengthRatio;

		// Calcule la longueur du dos de l'aiguille (derrière le centre)
		double backX = needleLength * gauge.needleBackRatio;

		// Pas d'aiguille si sa longueur est négative
		if( needleLength < 0 )
			return;

		paint.setStyle( Paint.Style.FILL );

		// Construit la forme de l'aiguille (avec les proportions)
		buildPolygonPath( shapePath, getShapeCoordinates(), valueAngle, backX, needleLength, gauge.needleWidth );

		// Affiche l'ombre de l'aiguille
		canvas.save();
		canvas.translate( UiDimens.LINE_WIDTH, UiDimens.LINE_WIDTH );

		paint.setColor( Color.BLACK );
		paint.setAlpha( 51 );
		canvas.drawPath( shapePath, paint );
		canvas.restore();

		// Choisit la couleur de l'aiguille
		paint.setColor( gauge.needleColor );
		paint.setAlpha( 255 );

		canvas.drawPath( shapePath, paint );
	}

	/**
	 * Retourne les coordonnées X,Y de la forme de l'aiguille selon le type d'aiguille.
	 * @return	Coordonnées de la forme (X dans le sens de la longueur, Y dans le sens de la largeur).
	 */
	private double[] getShapeCoordinates() {
		if( needleCoords == null ) {
			switch( gauge.needleStyle ) {
				case 1:
					needleCoords = new double[] { 0.0, -0.5, 1.0, 0.0, 0.0, 0.5 };
					break;
				case 2:
					needleCoords = new double[] { 0.0, -0.5, 0.95, -0.5, 1.0, 0.0, 0.949999988079071, 0.5, 0.0, 0.5 };
					break;
				case 3:
					needleCoords = new double[] { 0.0, -0.5, 0.85, -0.5, 1.0, 0.0, 0.85, 0.5, 0.0, 0.5 };
					break;
				case 4:
					needleCoords = new double[] { 0.0, -0.5, 1.0, 0.0, 0.0, 0.5, -0.25, 0.0 };
					break;
				default:
					// Aiguille rectangulaire
					needleCoords = new double[] { 0.0, -0.5, 1.0, -0.5, 1.0, 0.5, 0.0, 0.5 };
					break;
			}
		}

		return needleCoords;
	}

	/**
	 * Construit le chemin (Path) du polygone de l'aiguille en appliquant les proportions de longueur et de largeur.
	 * @param path			Le chemin de l'aiguille à dessiner.
	 * @param needleShape	Les coordonnées X,Y décrivant la forme de l'aiguille.
	 * @param angle			L'angle de rotation de l'aiguille.
	 * @param backX			La longueur du dos de l'aiguille.
	 * @param width			La longueur de l'aiguille.
	 * @param widthRatio	La largeur de l'aiguille.
	 */
	private void buildPolygonPath( Path path, double[] needleShape, double angle, double backX, double width, int widthRatio ) {
		// Assertion sur le tableau des coordonnées
		final int length = needleShape.length;
		Assertions.assertEquals( length % 2, 0L, strings[0] );

		// Initialise le chemin
		path.reset();

		// Applique la rotation puis place les points autour du centre
		final double angleRad = Math.toRadians( angle );
		for( int index = 0; index < length; index += 2 ) {
			final double x1 = needleShape[index] * ( backX + width ) - backX;
			final double y1 = needleShape[index + 1] * widthRatio;

			final double x2 = Math.cos( angleRad ) * x1 - Math.sin( angleRad ) * y1;
			final double y2 = Math.sin( angleRad ) * x1 + Math.cos( angleRad ) * y1;
			final double x3 = x2 + centerX;
			final double y3 = y2 + centerY;
			if( index == 0 ) {
				path.moveTo( (int)x3, (int)y3 );
			}
			else {
				path.lineTo( (int)x3, (int)y3 );
			}
		}

		// Ferme le chemin
		path.close();
	}

	/**
	 * Trace la graduation en arc.
	 * @param canvas	Canvas utilisé pour tracer.
	 */
	private void drawScale( Canvas canvas ) {
		paint.setStyle( Paint.Style.STROKE );

		// Calcule l'angle de départ de la jauge
		double startAngle = valueToAngle( gauge.minValue );

		// Calcule l'angle d'arrivée de la jauge
		double endAngle = valueToAngle( gauge.maxValue );

		// Calcule le pas suivant ce qui a été indiqué
		double step = getStepValue();

		// Calcule la valeur de la sous division ( / 5 )
		double subStep = getSubStep( step );

		// Calcule la longueur des traits demandés
		int tickLength = getTickInterval();

		// Calcule la largeur de la bordure
		int borderWidth = getBorderWidth();

		// Épaisseur des graduations de début et de fin
		int arcWidth = UiDimens.BOLD_LINE_WIDTH;

		// Épaisseur des grosses graduations
		int innerTickRadius = UiDimens.LINE_WIDTH;

		// Épaisseur des petites graduations
		int outerTickRadius = UiDimens.FINE_LINE_WIDTH;

		// Ajuste les épaisseurs selon le style
		if( ( gauge.styleFlags & 4 ) > 0 )
			innerTickRadius = arcWidth;
		if( ( gauge.styleFlags & 0x20 ) > 0 )
			innerTickRadius = arcWidth = outerTickRadius;

		// Y a-t-il des grosses graduations ?
		boolean hasNormalTicks = ( gauge.styleFlags & 1 ) > 0;

		// Y a-t-il des graduations plus fines ?
		boolean hasSmallTicks = ( gauge.styleFlags & 2 ) > 0;

		// Pas de sous-graduation si le pas n'est pas positif
		if( hasSmallTicks && !( subStep > 0 ) )
			hasSmallTicks = false;

		// Trace les graduations de début et de fin
		if( hasNormalTicks ) {
			drawTick( canvas, startAngle, arcWidth, tickLength, gauge.majorTickColor );
			drawTick( canvas, endAngle, arcWidth, tickLength, gauge.majorTickColor );
		}

		// Parcourt les graduations
		for( double d = gauge.minValue; d < gauge.maxValue; d += step ) {
			// Cherche l'angle associé à la valeur
			double angle = valueToAngle( d );

			if( hasNormalTicks ) {
				// Trace la grosse graduation
				drawTick( canvas, angle, innerTickRadius, tickLength, gauge.majorTickColor );
			}

			if( hasSmallTicks ) {
				for( double n = d; n < d + step; n += subStep ) {
					// La petite graduation ne doit pas être superposée à une grosse
					if( ( !hasNormalTicks || n != d ) && ( !hasNormalTicks || n != d + step ) ) {
						// Calcule l'angle de la sous-graduation
						angle = valueToAngle( n );

						// Trace la petite graduation
						drawTick( canvas, angle, outerTickRadius, borderWidth, gauge.minorTickColor );
					}
				}
			}
		}

		// Si les labels doivent être tracés
		if( ( gauge.styleFlags & 0x10000 ) > 0 ) {
			this.paint.setColor( ( (ColorHolder)gauge.properties.get( 2 ) ).getColor() );
			paint.setStyle( Paint.Style.FILL_AND_STROKE );

			double previousLabel = -1;
			double lastValue = 0;
			double labelStep; // pas entre deux labels

			labelStep = step;

			// Les labels doivent être moins nombreux si la jauge est petite
			if( radius < textHeight * 3.0 ) {
				labelStep = step * 5.0;
			}
			else if( radius < textHeight * 5.0 ) {
				labelStep = step * 2.0;
			}

			for( double d = gauge.minValue; d <= gauge.maxValue; d += labelStep ) {
				if( Math.abs( d - gauge.maxValue ) < labelStep / 1.0E10 ) {
					// Recale sur la valeur maximale (erreurs d'arrondi)
					d = gauge.maxValue;
				}

				double intValue = (int)d;

				// Si aucun label n'a été tracé ou si ce n'est pas le même que le précédent
				if( previousLabel != intValue || previousLabel == -1 ) {
					drawLabel( canvas, d );
				}

				previousLabel = intValue;
				lastValue = d;
			}

			// Si le dernier label n'a pas été affiché
			if( lastValue != gauge.maxValue ) {
				if( gauge.maxValue - lastValue > step * 0.2 ) {
					drawLabel( canvas, gauge.maxValue );
				}
			}
		}
	}

	/**
	 * Trace les bandes de couleur en arrière plan de la jauge.
	 * @param canvas	Canvas utilisé pour tracer.
	 */
	private void drawColorBands( Canvas canvas ) {
		double amplitude = gauge.maxValue - gauge.minValue;

		// Si la jauge n'a pas d'amplitude, ou elle est inversée
		if( amplitude <= 0 )
			return;

		paint.setStyle( Paint.Style.FILL );

		int arcRadius = (int)( radius * getArcRadius() );
		int borderWidth = getBorderWidth();

		// Si la largeur de l'arrière plan est spécifiée
		if( gauge.bandWidthRatio > 0 ) {
			borderWidth = (int)( arcRadius * gauge.bandWidthRatio );
		}

		// Pas entre deux bandes
		double bandStep = getTickLength();

		for( double value = gauge.minValue; value < gauge.currentValue; ) {
			double bandStart = valueToAngle( value );
			double bandEnd = valueToAngle( value + bandStep );
			int bandColor = gauge.bandColor;

			if( gauge.bandGradient != null ) {
				bandColor = gauge.bandGradient.colorAt( (int)( 100.0 * ( ( value - gauge.minValue ) / amplitude ) ) );
			}

			// Construit la forme de la bande
			shapePath.reset();
			shapePath.moveTo( polarToX( bandStart, arcRadius - borderWidth ), polarToY( bandStart, arcRadius - borderWidth ) );
			shapePath.lineTo( polarToX( bandStart, arcRadius ), polarToY( bandStart, arcRadius ) );
			shapePath.lineTo( polarToX( bandEnd, arcRadius ), polarToY( bandEnd, arcRadius ) );
			shapePath.lineTo( polarToX( bandEnd, arcRadius - borderWidth ), polarToY( bandEnd, arcRadius - borderWidth ) );
			shapePath.close();

			// Affiche la bande de couleur associée
			paint.setColor( bandColor );

			canvas.drawPath( shapePath, paint );
			value += bandStep;
		}
	}

	/**
	 * Trace une graduation.
	 */
	private void drawTick( Canvas canvas, double angle, int strokeWidth, int length, int color ) {
		paint.setColor( color );
		paint.setStrokeWidth( strokeWidth );

		int arcRadius = (int)( radius * getArcRadius() ); // rayon de la jauge
		int innerRadius = arcRadius - length; // fin de la graduation

		int startX = polarToX( angle, arcRadius );
		int startY = polarToY( angle, arcRadius );
		int endX = polarToX( angle, innerRadius );
		int endY = polarToY( angle, innerRadius );

		canvas.drawLine( startX, startY, endX, endY, paint );
	}

	/**
	 * Trace deux arcs concentriques le long de la graduation.
	 * @param	canvas			Canevas de la jauge.
	 * @param	width			Épaisseur du trait.
	 * @param	startAngle		Angle de départ.
	 * @param	endAngle		Angle d'arrivée.
	 */
	private void drawArc( Canvas canvas, int width, int startAngle, int endAngle ) {
		paint.setStrokeWidth( width );
		paint.setColor( gauge.minorTickColor );

		// Calcule l'angle final par rapport à l'angle de départ
		// Si la différence est nulle, on n'affiche rien
		int angle = endAngle - startAngle;
		if( angle == 0 )
			return;

		// Le rectangle du cercle qui sert à tracer la jauge
		double arcRatio = getArcRadius();
		int arcRadius = (int)( radius * arcRatio ); // rayon de la jauge
		arcBounds.set( centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius );

		// Trace l'arc extérieur
		canvas.drawArc( arcBounds, startAngle, angle, false, paint );

		arcRadius = (int)( radius * arcRatio ) - getBorderWidth();

		arcBounds.set( centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius );

		// Trace l'arc intérieur
		canvas.drawArc( arcBounds, startAngle, angle, false, paint );
	}

	/**
	 * Retourne la position sur l'axe X du point calculé en fonction de son angle et de sa distance au centre.
	 * @param	angle		Angle à associer au point.
	 * @param	distance	Distance du point au centre.
	 *
	 * @return	Position sur l'axe X du point calculé.
	 */
	private int polarToX( double angle, int distance ) {
		double radians = Math.toRadians( angle );

		return centerX + (int)Math.floor( Math.cos( radians ) * distance + 0.5 );
	}

	/**
	 * Retourne la position sur l'axe Y du point calculé en fonction de son angle et de sa distance au centre.
	 * @param	angle		Angle à associer au point.
	 * @param	distance	Distance du point au centre.
	 *
	 * @return	Position sur l'axe Y du point calculé.
	 */
	private int polarToY( double angle, int distance ) {
		double radians = Math.toRadians( angle );

		return centerY + (int)Math.floor( Math.sin( radians ) * distance + 0.5 );
	}

	/**
	 * Trace un label pour une valeur donnée.
	 * @param	canvas	Canevas de la jauge.
	 * @param	value	Valeur à tracer.
	 */
	private void drawLabel( Canvas canvas, double value ) {
		double angle = valueToAngle( value );
		String text = String.valueOf( (int)value );
		int textWidth = (int)paint.measureText( text );

		// Calcule le rayon sur lequel est tracé le label
		double ratio = getLabelRadiusRatio();
		int x = polarToX( angle, (int)( radius * ratio ) );
		int y = polarToY( angle, (int)( radius * ratio ) );

		if( ( gauge.styleFlags & 0x40000 ) > 0 ) {
			double rotation = angle + 90;

			double rotationRad = Math.toRadians( rotation );
			double cos = Math.cos( rotationRad );
			y -= (int)( textWidth * Math.sin( rotationRad ) / 2.0 );

			canvas.save();
			x -= (int)( cos * textWidth / 2.0 );
			canvas.rotate( (int)rotation, x, y );
			canvas.drawText( text, x, y, paint );
			canvas.restore();
		}
		else {
			// Trace le texte au bon endroit (centré)
			canvas.drawText( text, x - textWidth / 2, y + textHeight / 2, paint );
		}

	}

	/**
	 * Retourne l'angle correspondant à une valeur donnée.
	 * @param	v	Valeur de la jauge.
	 *
	 * @return	Angle associé à la valeur.
	 */
	private double valueToAngle( double v ) {
		double amplitude = gauge.maxValue - gauge.minValue;

		// Si l'amplitude de la jauge est nulle
		if( amplitude == 0 )
			return gauge.startAngle;

		double start = gauge.startAngle;
		double opening = Math.abs( gauge.endAngle - gauge.startAngle );

		// Si l'ouverture sur cadran est nulle
		if( opening == 0 )
			return start;

		double r = ( v - gauge.minValue ) / amplitude;

		// Si la valeur est négative, équivaut à zéro
		if( r < 0 ) {
			r = 0;
		}
		else if( r > 1 ) {
			// Si la valeur est supérieure à 1, équivaut à 1
			r = 1;
		}

		return start + r * opening;
	}

	/**
	 * Détermine si l'angle du quadrant donné est compris dans l'ouverture de la jauge.
	 * @param	quadrant	Indice du quadrant à tester.
	 * @return	TRUE si l'angle est dans l'ouverture, FALSE sinon.
	 */
	private boolean isSegmentVisible( int quadrant ) {
		final double angle = 90.0 * quadrant + -135.0;
		return angle >= gauge.startAngle && angle <= gauge.endAngle;
	}

	/**
	 * Calcule la largeur de la bordure suivant le modèle de la jauge.
	 * @return	Largeur de la bordure.
	 */
	private int getBorderWidth() {
		// Largeur réduite selon le style
		if( ( gauge.styleFlags & 0x40 ) > 0 ) {
			return UiDimens.LINE_WIDTH;
		}

		// Epaisseur par défaut
		return (int)Math.floor( radius * 0.07 );
	}

	/**
	 * Calcule la longueur des grosses graduations.
	 * Par défaut, c'est la largeur de la bordure.
	 * @return	Longueur des grosses graduations.
	 */
	private int getTickInterval() {
		final int width = getBorderWidth();

		// Longueur doublée selon le style
		if( ( gauge.styleFlags & 8 ) > 0 ) {
			return width * 2;
		}

		return width;
	}

	/**
	 * Calcule et retourne le pas à appliquer sur la jauge en fonction de son amplitude.
	 * @return	Pas à appliquer sur la jauge.
	 */
	private double getStepValue() {
		final double incr; // Incrément résultant

		final double amplitude = gauge.maxValue - gauge.minValue; // Amplitude de la jauge

		if( amplitude <= 0 ) {
			incr = 1;
		}
		else {
			// Calcule la puissance la plus proche
			final double power = Math.pow( 10, (int)Math.ceil( Math.log10( amplitude ) ) ) / 10;

			// Calcule le nombre approximatif de graduations importantes
			final int count = (int)Math.ceil( amplitude / power );

			// Si l'incrément vaut 1
			if( power == 1 ) {
				// Incrément simple
				incr = power;
			}
			else {
				// Si le nombre de grosse graduation est trop faible
				if( count < 3 ) {
					// On divise l'intervalle de base par 5
					incr = power / 5;
				}
				else if( count < 5 ) {
					// On divise l'intervalle de base par 2
					incr = power / 2;
				}
				else {
					// Utilise l'incrément de base
					incr = power;
				}
			}
		}

		return incr;
	}

	/**
	 * Calcule la sous-graduation
	 * @param	step	Pas de la graduation.
	 * @return	Incrément résultant
	 */
	private double getSubStep( double step ) {
		return step / 5;
	}

	/**
	 * Retourne le rayon de l'arc.
	 * @return	Ratio.
	 */
	private double getArcRadius() {
		double ratio = gauge.scaleRadiusRatio;

		// Si les labels doivent être affichés à l'intérieur de la jauge
		if( ( gauge.styleFlags & 0x20000 ) > 0 ) {
			ratio -= getLabelHeightRatio();
		}

		return ratio;
	}

	/**
	 * Calcule le pas des bandes de couleur en fonction de la largeur du composant.
	 * @return	Pas des bandes de couleur.
	 */
	private double getTickLength() {
		double bandStep = getSubStep( getStepValue() );

		// Calcule la largeur du composant
		int width = getWidth();

		// Divise par 2 au-delà de 64
		if( width > UiDimens.toPixels( 64.0F, 2 ) ) {
			bandStep /= 2;
		}

		// Divise par 2 au-delà de 128
		if( width > UiDimens.toPixels( 128.0F, 2 ) ) {
			bandStep /= 2;
		}

		// Divise par 2 au-delà de 256
		if( width > UiDimens.toPixels( 256.0F, 2 ) ) {
			bandStep /= 2;
		}

		return bandStep;
	}

	/**
	 * Calcule la hauteur du texte en ratio du rayon.
	 * @return	Ratio.
	 */
	private double getLabelHeightRatio() {
		// Hauteur du texte avec une marge, rapportée au rayon
		return ( textHeight * 1.3 ) / radius;
	}

	/**
	 * Calcule le ratio de contour pour la position des labels.
	 * @return	Ratio spécifiant la position des labels en pourcentage sur l'axe.
	 */
	private double getLabelRadiusRatio() {
		double ratio;

		// Si les labels doivent être à l'intérieur de la jauge
		if( ( gauge.styleFlags & 0x20000 ) > 0 ) {
			// On utilise le pourcentage externe indiqué moins la taille du texte
			ratio = gauge.scaleRadiusRatio - getLabelHeightRatio() / 2 + 0.02;

			// Si les labels sont orientés
			if( ( gauge.styleFlags & 0x40000 ) > 0 ) {
				// Distance maximale au centre
				final int y = centerY - textHeight;

				// Si le label dépasse
				if( radius * ratio > y && radius != 0 ) {
					// On le rapproche juste ce qu'il faut pour l'afficher
					ratio = (double)y / radius;
				}
			}
		}
		else {
			// Utilise le pourcentage indiqué
			ratio = gauge.scaleRadiusRatio - (double)getTickInterval() / radius - getLabelHeightRatio();
		}

		return ratio;
	}

	/**
	 * Charge et retourne le drawable correspondant à une image.
	 * On applique la taille de la boîte de limites courante au Drawable demandé.
	 * @param	code	Image à charger.
	 *
	 * @return	Objet Drawable résultant.
	 */
	private final Drawable loadDrawable( String code ) {
		final DecodeOptions options = BitmapLoader.obtainOptions();

		options.setSize( bounds.width(), bounds.height() );
		return BitmapLoader.loadDrawable( code, options );
	}

	// Chaines décodées utilisées par la classe
	private static final String[]	strings	= new String[]{
		/* 0 */decode( toDecodeArray( "" ) ),
		/* 1 */decode( toDecodeArray( "" ) )
	};

	/**
	 * Décode le tableau de caractères en entrée.
	 * @param encodedChars Tableau de caractères à décoder.
	 * @return Chaine décodée.
	 */
	private static String decode( final char[] encodedChars ) {
		final int len = encodedChars.length;

		for( int i = 0; len > i; ++i ) {
			// XOR des caractères avec différentes clefs.
			int inxVal = 85;
			switch( i % 5 ) {
				case 0:
					inxVal = 118;
					break;
				case 1:
					inxVal = 47;
					break;
				case 3:
					inxVal = 64;
					break;
			}
			encodedChars[i] = (char)( encodedChars[i] ^ inxVal );
		}

		return new String( encodedChars ).intern();
	}

	/**
	 * Convertit la chaîne encodée en tableau de caractères à décoder.
	 * @param strEnc Chaîne encodée.
	 * @return Tableau de caractères à décoder.
	 */
	private static char[] toDecodeArray( final String strEnc ) {
		final char[] chars = strEnc.toCharArray();
		if( chars.length < 2 )
			chars[0] ^= 0x55;
		return chars;
	}
}
