package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class PrintFont implements FontDescriptor {

    private static final int DEFAULT_UNITS = 1000;

    protected int    style = 0;
    protected int    size  = 12;
    private   double extraSpacing = 0.0;
    private   PsFont font;

    public double measureWidth( final String iValue ) {
        if (StringUtils.isEmpty(iValue)) {
            return 0.0;
        }
        double aTotalWidth = 0.0;

        boolean bMeasurable = isScalable();
        final int aLen = iValue.length();
        for( int i = 0; i<aLen; i++ ) {
            char c = iValue.charAt( i );
            if (bMeasurable) {
                final double aWidth = font.getCharWidth(c);
                aTotalWidth+=aWidth;
            }
        }
        aTotalWidth=aTotalWidth*(float)this.size/(double)DEFAULT_UNITS;
        return aTotalWidth;
    }

    public List<String> wrapText( final String iString,
                                  final double iWrapWidth ) {

        final List<String> aLines = new LinkedList<String>();
        if (StringUtils.isEmpty(iString)) {
            return aLines;
        }
        final StringBuilder aLine = new StringBuilder();
        final StringTokenizer aTokenizer = new StringTokenizer( iString,strings[0],true );

        String  aText;
        boolean bOnFirstLine                     = true;
        double  aCurrentLineWidth = 0.0;
        while (aTokenizer.hasMoreTokens()) {
            aText = aTokenizer.nextToken();

            // Si c'est un retour à la ligne
            if (aText.length()==1 && aText.charAt( 0 )=='\n') {
                // On termine la ligne en cours
                aLines.add(trimLeadingSpace(aLine.toString(),bOnFirstLine));
                // La ligne suivante est traitée comme une première ligne
                bOnFirstLine=true;
                // Et on repart sur une ligne vide
                aLine.setLength(0);
                aCurrentLineWidth = 0.0;
            } else {
                // On mesure le mot à intégrer à la ligne en cours
                final double aWordWidth = measureWidth( aText );
                // On calcul la nouvelle mesure de la ligne si on ajoute ce mot
                final double aNewLineWidth = aCurrentLineWidth+aWordWidth;
                // Si on peut ajouter le mot à la ligne
                if (aNewLineWidth<=iWrapWidth) {

                    // On l'ajoute à la ligne en cours
                    aLine.append( aText );

                    // On mémorise la nouvelle mesure de la ligne
                    aCurrentLineWidth = aNewLineWidth;
                }
                // Sinon si c'est un mot qui est plus grand que toute une ligne
                // Le cas typique d'un mot coupé en deux parties car il est trop long
                else if (aWordWidth>iWrapWidth) {
                    // Si la ligne en cours n'est pas vide
                    if (aLine.length()>0) {
                        // On la stocke
                        aLines.add(trimLeadingSpace(aLine.toString(),bOnFirstLine));
                        // On réinitialise le buffer de ligne pour permettre le remplissage
                        aLine.setLength(0);
                        aCurrentLineWidth = 0.0;
                        bOnFirstLine=false;
                    }

                    final int aMax = aText.length();
                    for( int i = 0; i<aMax; i++ ) {
                        char a   = aText.charAt( i );
                        double w = measureWidth( String.valueOf(a) );
                        aCurrentLineWidth+=w;
                        // Si on n'a pas encore atteint la longueur de ligne
                        if (aCurrentLineWidth<=iWrapWidth) {
                            // On ajoute le caractère à la chaine
                            aLine.append( a );
                        }
                        // Sinon
                        else {
                            // On stocke la chaine actuelle
                            aLines.add(trimLeadingSpace(aLine.toString(),bOnFirstLine));
                            bOnFirstLine=false;

                            // On réinitialise la chaine avec le caractère à ajouter
                            aLine.setLength( 0 );
                            aLine.append( a );

                            aCurrentLineWidth = w;
                        }
                    }
                } else {
                    // On stocke la chaine actuelle car on commence une nouvelle ligne
                    if (aLine.length()>0) {
                        aLines.add(trimLeadingSpace(aLine.toString(),bOnFirstLine));
                        bOnFirstLine=false;
                    }
                    // On réinitialise la chaine avec le mot
                    aLine.setLength( 0 );
                    aLine.append( aText );
                    aCurrentLineWidth = aWordWidth;
                }
            }
        }
        // Si on avait du texte restant à afficher
        if (aLine.length()>0) {
            // On le stocke en tant que dernière ligne
            aLines.add(trimLeadingSpace(aLine.toString(),bOnFirstLine));
        }

        return aLines;
    }

    @Override
    public final int getStyle() {
        return style;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void setStyle( final int iStyle ) {
        if (this.style==iStyle) {
            return;
        }
        if (font instanceof PsStandardFont) {
            font = PsStandardFont.getFont(getName(),(iStyle&1)==1,(iStyle&2)==2,null);
        }
        this.style = iStyle;
    }
    PrintFont(PsFont iFont) {
        super();
        this.font = iFont;
        if (this.font instanceof PsStandardFont) {
            switch (((PsStandardFont)this.font).getType()) {
                case HELVETICA_BOLD:
                case TIMES_BOLD:
                case COURIER_BOLD:
                    style = style|1;
                    break;
                case HELVETICA_BOLDOBLIQUE:
                case TIMES_BOLDITALIC:
                case COURIER_BOLDOBLIQUE:
                    style = style|1;
                    style = style|2;
                    break;
                case HELVETICA_OBLIQUE:
                case TIMES_ITALIC:
                case COURIER_OBLIQUE:
                    style = style|2;
                    break;
                default:
                    break;
            }
        }
    }

    public final double getAscent() {
        return font.getMaxY()*(float)this.size/(double)DEFAULT_UNITS;
    }

    public void reset() {

    }

    public final double getBaseline() {
        return font.underlinePosition*this.size/-(float)DEFAULT_UNITS+(getHeight()/2.0d);
    }

    @Override
    public String getName() {
        return font.getName();
    }

    @Override
    public boolean isBold() {
        return (style&1)==1;
    }

    @Override
    public boolean isUnderline() {
        return (style&4)==4;
    }

    public PsFont getUnderlyingFont() {
        return this.font;
    }

    PrintFont( final String  iName,
               final float   iSize,
               final boolean bIsBold,
               final boolean bIsUnderline,
               final boolean bIsItalic,
               final boolean bIsStrikeThrough,
               final int     iExtraSpacing ) {
        this( PsStandardFont.getFont(iName,bIsBold,bIsItalic,PsStandardFontType.HELVETICA));
        if (bIsUnderline) {
            style |= 4;
        }
        if (bIsStrikeThrough) {
            style |= 8;
        }
        size         = (int)iSize;
        extraSpacing = iExtraSpacing;
    }

    private final String trimLeadingSpace( String    iString,
                                           boolean   iForceTrim ) {
        if (!iForceTrim && iString.length()>0 &&  iString.charAt( 0 )==' ') {
            return iString.substring( 1 );
        }
        return iString;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public boolean isItalic() {
        return (style&2)==2;
    }

    @Override
    public boolean isStrikeThrough() {
        return (style&8)==8;
    }

    public final double getExtraSpacing() {
        return extraSpacing;
    }

    private final boolean isScalable() {
        return font instanceof PsStandardFont;
    }

    @Override
    public int hashCode() {
        return getName().toLowerCase().hashCode();
    }

    public final void setSize( float iSize ) {
        size = (int)iSize;
    }

    public final double getDescent() {
        return font.getMinY()*(float)this.size/(double)DEFAULT_UNITS;
    }

    @Override
    public boolean equals( Object iObject ) {
        if (iObject==null || !(iObject instanceof PrintFont)) {
            return false;
        }
        return getName().equalsIgnoreCase(((PrintFont)iObject).getName());
    }

    public final double getHeight() {
        return (font.underlineThickness*this.size)/(float)DEFAULT_UNITS;
    }

    public final double getLineGap() {
        return getAscent()-getDescent();
    }

    @Override
    public String toString() {
        return strings[1]+getName()+"";
    }

    private final static String[] strings = {
            // 0
            decode(toDecodeChars("")),
            // 1
            decode(toDecodeChars("")),
    };

    private static String decode(char[] iData) {
        int aLen = iData.length;
        for( int n = 0; n<aLen; n++ ) {
            char c = iData[n];
            switch(n%5) {
                case 0:
                    c = (char) (c^61);
                    break;
                case 1:
                    c = (char) (c^49);
                    break;
                case 2:
                    c = (char) (c^71);
                    break;
                case 3:
                    c = (char) (c^103);
                    break;
                default:
                    c = (char)(c^89);
            }
            iData[n] = c;
        }
        return new String(iData).intern();
    }

    private static char[] toDecodeChars( String iString ) {
        char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^89);
        }
        return aData;
    }
}
