/*
 * Converts and transforms colors stored as packed 32-bit ints, with alpha in bits 24-31, red in
 * 16-23, green in 8-15 and blue in 0-7. Text input goes through parseColor, which reads hex forms,
 * a three-component bracketed form and names from a lookup table, and builds its result with pack.
 * HSL conversion through rgbToHsl, hslToRgb and hueToChannel underlies adjustHsl, fromHsl and the
 * palette shading done by getThemeColor and getPaletteColor. ColorHolder instances are shared
 * through a weak-reference cache filled by obtainColorValue, which darken, lighten and
 * getColorValue use. Several methods swap the red and blue bytes when passing values to or from
 * ColorHolder.
 */
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.NumberUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Has only static members; its shared state is the string table sB, the two palettes, the
 * automatic index counter and the holder cache.
 */
public class ColorUtil
{

  /**
   * String table built once at class initialization by passing each literal through prepare and
   * then unscramble; parseColor reads it by index for the prefix test, the name table and the
   * error message.
   */
  private static final String[] sB=
  {
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare("")), unscramble(prepare("")),
    unscramble(prepare("")), unscramble(prepare(""))
  };
  /**
   * Upper lightness bound, in percent, that getPaletteColor applies in dark mode.
   */
  private static final double LIGHT_LIMIT_HIGH=99.0d;
  /**
   * Lower lightness bound, in percent, that getPaletteColor applies in dark mode.
   */
  private static final double LIGHT_LIMIT_ALT=80.0d;
  /**
   * Mode values accepted by getThemeColor; any value not matched by its switch, including
   * MODE_NONE, selects sf_PaletteCouleurAutre.
   */
  public static final int MODE_DEFAULT=1;

  public static final int MODE_NONE=0;

  /**
   * Upper lightness bound, in percent, that getPaletteColor applies outside dark mode.
   */
  private static final double LIGHT_LIMIT=92.0d;

  private static final int MODE_DARK=2;

  /**
   * Lightness change, in percentage points, per shade step in getPaletteColor.
   */
  private static final double LIGHT_STEP=4.5d;

  /**
   * Lower lightness bound, in percent, that getPaletteColor applies outside dark mode.
   */
  private static final double LIGHT_FLOOR=10.0d;

  /**
   * Number of shade steps that getPaletteColor cycles through once the palette index runs past the
   * palette length.
   */
  private static final int SHADE_COUNT=11;
  /**
   * Same value as MODE_DARK (2), which getThemeColor handles by reading the default palette in
   * reverse (dark) shading.
   */
  public static final int MODE_ALTERNATE=MODE_DARK;

  public static final int MODE_GABARIT=3;

  /**
   * Channel getters shift the wanted byte down and mask it, so each returns 0..255 whatever the
   * sign of the packed int.
   */
  public static final int getRed(int color)
  {
    return color>>16&0xff;
  }

  public static final int getGreen(int color)
  {
    return color>>8&0xff;
  }

  public static final int getBlue(int color)
  {
    return color>>0&0xff;
  }

  /**
   * Returns an opaque packed color from text; any form it cannot read is reported through
   * WDErreurManager, and 0 is returned if control comes back from that report.
   */
  public static final int parseColor(String colorString)
  {
    // The original text is kept only to quote it in the error message; all matching uses the
    // upper-cased copy, so hex digits and names are case-insensitive.
    String original=colorString;
    // A null argument fails here with a NullPointerException before any validation.
    colorString=colorString.toUpperCase();

    int n=colorString.length();

    // A blank string skips every branch and falls through to the error report.
    if (!StringUtils.isBlank(colorString))
      if (colorString.charAt(0)=='#')
      {
        // c'est une couleur au format HTML
        if (n==7)
        {
          // au format #RRGGBB
          int a1=(int)NumberUtils.parseHex(colorString.substring(1,3));
          // Example: "#1A2B3C" gives red 0x1A=26, green 0x2B=43, blue 0x3C=60, packed as
          // 0xFF1A2B3C.
          int a2=(int)NumberUtils.parseHex(colorString.substring(3,5));
          int a3=(int)NumberUtils.parseHex(colorString.substring(5,7));

          return pack(a1,a2,a3,255);
        }
        else if (n==4)
        {
          // au format #RGB
          StringBuilder formater=new StringBuilder(2);

          // The single red digit is doubled, so "#F00" reads red as "FF" = 255.
          char c=colorString.charAt(1);
          formater.append(c);
          formater.append(c);

          // Partie Rouge
          int a1=(int)NumberUtils.parseHex(formater.toString());
          // Partie Verte
          c=colorString.charAt(2);
          formater.setCharAt(0,c);
          formater.setCharAt(1,c);
          formater.append(c);
          formater.append(c);
          int a2=(int)NumberUtils.parseHex(formater.toString());
          // Partie Bleu
          c=colorString.charAt(3);
          formater.setCharAt(0,c);
          formater.setCharAt(1,c);
          formater.append(c);
          formater.append(c);
          int a3=(int)NumberUtils.parseHex(formater.toString());

          return pack(a1,a2,a3,255);
        }
      }
      else if (colorString.startsWith(sB[169]))
      {
        // Analyse d'une saisie à trois composantes séparées par des virgules,
        // en valeurs ou en pourcentages, terminée par une parenthèse
        StringBuilder component=new StringBuilder(3);
        // Components are gathered into val and j indexes the component being read, from 0 to 2.
        int val[]={0,0,0};
        int j=0;

        // Scanning starts at offset 4 of the string; digits accumulate in component until a
        // non-digit ends it.
        for (int i=4;i<n;i++)
        {
          char c=colorString.charAt(i);

          if (Character.isDigit(c))
          {
            component.append(c);
          }
          else
          {
            // A non-digit closes the current component and converts the digits read so far.
            val[j]=Base64Codec.parseInt(component.toString());
            if (c=='%')
            {
              // A percentage is scaled to 0..255 and truncated, so 50% becomes (50/100)*255 =
              // 127.5, stored as 127.
              val[j]=(int)((val[j]/100d)*255d);
              // After '%' the index moves to the separator; text ending right after '%' has no
              // closing bracket and leaves the loop, ending in the error report.
              if (++i==n)
                break;
            }

            // Any other character, a space for instance, takes the final else and stops parsing.
            if (colorString.charAt(i)==',')
            {
              // A comma is accepted only after the first or second component; a third comma stops
              // parsing.
              if (j<2)
              {
                // on a encore des valeurs à traiter
                j++;
                // Clears the digit buffer so the next component starts empty.
                component.setLength(0);
              }
              else
                // on ne peut avoir que trois composantes
                break;
            }
            else if (colorString.charAt(i)==')')
            {
              // A closing bracket is accepted only after the third component and only as the last
              // character; trailing text stops parsing.
              if (j==2)
              {
                if (i==n-1)
                {
                  // les trois composantes ont été lues
                  return pack(val[0],val[1],val[2],255);
                }
                break;
              }
              // sinon il manque une composante
              break;
            }
            else
            {
              // ce n'est pas une saisie correcte
              break;
            }
          }
        }
      }
      else
      {
        /*         
         * On recherche dans la liste des couleurs.              
         */
        String items[][]=
        {
          new String[]{sB[155],sB[225]},
          new String[]{sB[127],sB[149]},
          new String[]{sB[74],sB[146]},
          new String[]{sB[36],sB[243]},
          new String[]{sB[12],sB[230]},
          new String[]{sB[23],sB[85]},
          new String[]{sB[179],sB[112]},
          new String[]{sB[29],sB[144]},
          new String[]{sB[167],sB[231]},
          new String[]{sB[275],sB[257]},
          new String[]{sB[49],sB[84]},
          new String[]{sB[234],sB[1]},
          new String[]{sB[90],sB[152]},
          new String[]{sB[86],sB[51]},
          new String[]{sB[153],sB[131]},
          new String[]{sB[0],sB[128]},
          new String[]{sB[244],sB[16]},
          new String[]{sB[181],sB[21]},
          new String[]{sB[281],sB[8]},
          new String[]{sB[17],sB[251]},
          new String[]{sB[30],sB[146]},
          new String[]{sB[117],sB[264]},
          new String[]{sB[99],sB[101]},
          new String[]{sB[262],sB[219]},
          new String[]{sB[13],sB[201]},
          new String[]{sB[53],sB[201]},
          new String[]{sB[137],sB[92]},
          new String[]{sB[129],sB[120]},
          new String[]{sB[192],sB[284]},
          new String[]{sB[227],sB[203]},
          new String[]{sB[190],sB[79]},
          new String[]{sB[6],sB[258]},
          new String[]{sB[269],sB[133]},
          new String[]{sB[65],sB[77]},
          new String[]{sB[161],sB[172]},
          new String[]{sB[253],sB[170]},
          new String[]{sB[72],sB[212]},
          new String[]{sB[282],sB[212]},
          new String[]{sB[277],sB[41]},
          new String[]{sB[162],sB[121]},
          new String[]{sB[132],sB[160]},
          new String[]{sB[211],sB[96]},
          new String[]{sB[123],sB[43]},
          new String[]{sB[139],sB[43]},
          new String[]{sB[186],sB[224]},
          new String[]{sB[175],sB[240]},
          new String[]{sB[125],sB[266]},
          new String[]{sB[57],sB[122]},
          new String[]{sB[159],sB[217]},
          new String[]{sB[164],sB[254]},
          new String[]{sB[130],sB[191]},
          new String[]{sB[171],sB[102]},
          new String[]{sB[27],sB[189]},
          new String[]{sB[273],sB[168]},
          new String[]{sB[31],sB[168]},
          new String[]{sB[235],sB[113]},
          new String[]{sB[73],sB[110]},
          new String[]{sB[45],sB[237]},
          new String[]{sB[197],sB[93]},
          new String[]{sB[180],sB[271]},
          new String[]{sB[202],sB[163]},
          new String[]{sB[64],sB[66]},
          new String[]{sB[182],sB[255]},
          new String[]{sB[68],sB[187]},
          new String[]{sB[37],sB[233]},
          new String[]{sB[245],sB[238]},
          new String[]{sB[109],sB[89]},
          new String[]{sB[52],sB[55]},
          new String[]{sB[116],sB[283]},
          new String[]{sB[44],sB[216]},
          new String[]{sB[105],sB[194]},
          new String[]{sB[272],sB[138]},
          new String[]{sB[83],sB[178]},
          new String[]{sB[39],sB[178]},
          new String[]{sB[5],sB[70]},
          new String[]{sB[95],sB[200]},
          new String[]{sB[48],sB[11]},
          new String[]{sB[82],sB[58]},
          new String[]{sB[239],sB[81]},
          new String[]{sB[19],sB[81]},
          new String[]{sB[147],sB[198]},
          new String[]{sB[209],sB[63]},
          new String[]{sB[158],sB[176]},
          new String[]{sB[7],sB[204]},
          new String[]{sB[9],sB[205]},
          new String[]{sB[259],sB[217]},
          new String[]{sB[71],sB[3]},
          new String[]{sB[188],sB[248]},
          new String[]{sB[35],sB[2]},
          new String[]{sB[50],sB[18]},
          new String[]{sB[260],sB[232]},
          new String[]{sB[250],sB[26]},
          new String[]{sB[114],sB[115]},
          new String[]{sB[154],sB[54]},
          new String[]{sB[151],sB[241]},
          new String[]{sB[199],sB[28]},
          new String[]{sB[67],sB[140]},
          new String[]{sB[210],sB[143]},
          new String[]{sB[75],sB[185]},
          new String[]{sB[268],sB[193]},
          new String[]{sB[126],sB[108]},
          new String[]{sB[136],sB[218]},
          new String[]{sB[100],sB[177]},
          new String[]{sB[76],sB[135]},
          new String[]{sB[150],sB[156]},
          new String[]{sB[222],sB[40]},
          new String[]{sB[249],sB[148]},
          new String[]{sB[22],sB[280]},
          new String[]{sB[221],sB[20]},
          new String[]{sB[208],sB[10]},
          new String[]{sB[24],sB[142]},
          new String[]{sB[267],sB[166]},
          new String[]{sB[236],sB[59]},
          new String[]{sB[91],sB[157]},
          new String[]{sB[246],sB[256]},
          new String[]{sB[214],sB[118]},
          new String[]{sB[223],sB[25]},
          new String[]{sB[145],sB[165]},
          new String[]{sB[265],sB[207]},
          new String[]{sB[104],sB[119]},
          new String[]{sB[242],sB[46]},
          new String[]{sB[111],sB[4]},
          new String[]{sB[261],sB[15]},
          new String[]{sB[174],sB[195]},
          new String[]{sB[213],sB[226]},
          new String[]{sB[97],sB[61]},
          new String[]{sB[107],sB[286]},
          new String[]{sB[78],sB[206]},
          new String[]{sB[34],sB[98]},
          new String[]{sB[56],sB[60]},
          new String[]{sB[134],sB[279]},
          new String[]{sB[124],sB[278]},
          new String[]{sB[228],sB[278]},
          new String[]{sB[14],sB[276]},
          new String[]{sB[141],sB[183]},
          new String[]{sB[274],sB[184]},
          new String[]{sB[62],sB[270]},
          new String[]{sB[32],sB[33]},
          new String[]{sB[80],sB[263]},
          new String[]{sB[103],sB[69]},
          new String[]{sB[173],sB[106]},
          new String[]{sB[47],sB[196]},
          new String[]{sB[88],sB[247]},
          new String[]{sB[94],sB[220]},
          new String[]{sB[42],sB[252]},
          new String[]{sB[215],sB[285]},
          new String[]{sB[87],sB[229]}
        };
        // Each row pairs an upper-cased name with a color string, and a match is resolved by
        // calling parseColor again on the paired string.
        int count=items.length;

        for (int idx=0;idx<count;idx++)
        {
          // Rows are tested in order and the first equal name wins.
          if (colorString.equals(items[idx][0]))
          {
            return parseColor(items[idx][1]);
          }
        }
      }

    // la saisie était incorrecte
    WDErreurManager.raiseError(MessageFormatter.format(sB[38],original));

    // Reached from every rejected input, after the error report.
    return 0;
  }

  /**
   * Returns bits 24-31, the alpha byte.
   */
  public static final int getAlpha(int color)
  {
    return color>>24&0xff;
  }

  /**
   * Masks each channel to its low byte before shifting, so out-of-range input wraps instead of
   * spilling into other channels: a red of 300 packs as 300&0xff = 44.
   */
  private static final int pack(int red,int green,int blue,int alpha)
  {
    return (alpha&0xff)<<24|(red&0xff)<<16|(green&0xff)<<8|blue&0xff;
  }

  // Inverse rouge et bleu sans conserver l'alpha ; une couleur totalement transparente donne -1
  public static int swapRedBlueOrWhite(int colorValue)
  {
    // A zero alpha byte means fully transparent, which maps to -1; otherwise bytes 0 and 2 trade
    // places, for example 0x80112233 gives 0x00332211.
    if ((colorValue&0xff000000)==0)
      colorValue=-1;
    else
      colorValue=(colorValue&0xff)<<16|(colorValue&0xff<<16)>>16|colorValue&0xff00;
    return colorValue;
  }

  /**
   * Asks ColorLookup for a darker match first; otherwise subtracts 64 from each channel, clamped
   * at 0, keeps alpha and returns a cached holder. Example: 0xFF204080 becomes 0xFF000040.
   */
  public static final ColorHolder darken(int c)
  {
    ColorHolder l=ColorLookup.findDarker(c);
    if (l==null)
    {
      int r=getRed(c);
      int g=getGreen(c);
      int b=getBlue(c);

      r=Math.max(0,r-64);
      g=Math.max(0,g-64);
      b=Math.max(0,b-64);
      l=obtainColorValue(pack(r, g, b, getAlpha(c)));
    }
    return l;
  }

  /**
   * Mirror of darken: after a ColorLookup miss, adds 64 to each channel, clamped at 255, so
   * 0xFFC08040 becomes 0xFFFFC080.
   */
  public static ColorHolder lighten(int c)
  {
    ColorHolder l=ColorLookup.findLighter(c);
    if (l==null)
    {
      int r=getRed(c);
      int g=getGreen(c);
      int b=getBlue(c);

      r=Math.min(255,r+64);
      g=Math.min(255,g+64);
      b=Math.min(255,b+64);

      l=obtainColorValue(pack(r,g,b,getAlpha(c)));
    }
    return l;
  }

  /**
   * Ignores alpha, so a transparent color with white channels still counts as white.
   */
  public static final boolean isWhite(int c)
  {
    return getRed(c)==255&&getGreen(c)==255&&getBlue(c)==255;
  }

  /**
   * Adds percentage*2.55 to every channel and clamps to 0..255, keeping alpha. Example: 20 adds
   * 51, so 0xFF102030 becomes 0xFF435363; -100 subtracts 255 and gives black.
   */
  public static final int adjustBrightness(int color,int percentage)
  {
    int a=(color>>24)&0xff;
    double factor=percentage*2.55;
    int r=(int)(((color>>16)&0xFF)+factor);
    int g=(int)(((color>>8)&0xFF)+factor);
    int b=(int)((color&0xFF)+factor);
    if (r>0xff)
      r=0xff;
    else
      if (r<0x0)
        r=0x0;
    if (g>0xff)
      g=0xff;
    else
      if (g<0x0)
        g=0x0;
    if (b>0xff)
      b=0xff;
    else
      if (b<0x0)
        b=0x0;
    return a<<24|r<<16|g<<8|b;
  }

  /**
   * The index is 1-based; 0 asks for automatic numbering from a shared counter that advances on
   * each such call. Example: index 3 reads palette slot 2.
   */
  public static final int getThemeColor(int index,int mode)
  {
    int[] cp=null;
    boolean reverse=false;

    index--;
    if (index==-1)
    {
      index=nextIndex++;
    }

    switch (mode)
    {
      // Alternate mode reads the default palette in dark shading, so even indexes inside the
      // palette are recomputed.
      case MODE_ALTERNATE:
        cp=sf_PaletteCouleurDefaut;
        reverse=true;
        break;
      case MODE_DEFAULT:
        cp=sf_PaletteCouleurDefaut;
        break;
      // Template mode reads the palette of the current project through AppContext.
      case MODE_GABARIT:
        cp=AppContext.getInstance().getProject().getPaletteCouleurGabarit();
        break;
      default:
        cp=sf_PaletteCouleurAutre;
        break;
    }
    // getPaletteColor handles the case where the index exceeds the palette length.
    return getPaletteColor(cp,index,reverse);
  }

  // Au-delà de la palette, on fait varier la luminosité de la couleur de base
  public static final int getPaletteColor(int[] palette,int index,boolean dark)
  {
    double lt;
    double lf;
    if (index<0)
    {
      index=0;
    }
    if (index<palette.length&&!dark)
    {
      return palette[index];
    }
    // Example with an 8-entry palette and index 19: base is palette[3] and ld is 19/8 = 2.
    int cbase=palette[index%palette.length];
    int[] hslBase=rgbToHsl(cbase);

    // ld cycles through 0..10, so index 88 of an 8-entry palette gives ld = 11%11 = 0 again.
    int ld=index/palette.length;
    ld=ld%SHADE_COUNT;

    if (ld==0&&!dark)
    {
      // La couleur d'origine est utilisée (première couleur)
      return cbase;
    }
    double dl=0d;
    // Steps 1 and 2 raise lightness by 4.5 points each; steps 3 to 10 lower it by 4.5 per step
    // past 2. Example: base lightness 50 with ld 5 gives 50-13.5 = 36.5.
    if (ld<=2)
    {
      dl=hslBase[2]+(ld*LIGHT_STEP);
    }
    else
    {
      dl=hslBase[2]-((ld-2)*LIGHT_STEP);
    }
    // Dark mode clamps to 80..99, normal mode to 10..92; dark mode also applies this clamp at ld
    // 0, so a base of lightness 50 comes out at 80.
    if (dark)
    {
      lf=LIGHT_LIMIT_ALT;
    }
    else
    {
      lf=LIGHT_FLOOR;
    }
    if (dark)
    {
      lt=LIGHT_LIMIT_HIGH;
    }
    else
    {
      lt=LIGHT_LIMIT;
    }
    // The upper bound is checked first, then the lower one, and the result is truncated, so 36.5
    // becomes 36.
    if (dl>=lt)
    {
      dl=lt;
    }
    if (dl<lf)
    {
      dl=lf;
    }
    // hslToRgb takes lightness before saturation, which is why the array order {h,s,l} is crossed
    // here; the result is opaque.
    return hslToRgb(hslBase[0],(int)dl,hslBase[1]);
  }

  /**
   * True when any one channel is at most 128, so 0xFFFFFF80 counts as dark because its blue is
   * 128.
   */
  public static final boolean isDark(int color)
  {
    return ColorUtil.getRed(color)<=128||ColorUtil.getGreen(color)<=128||ColorUtil.getBlue(color)<=128;
  }

  /**
   * Shifts hue, saturation and lightness by the given deltas and keeps the original alpha.
   */
  public static final int adjustHsl(int color,int hue,int sat,int light)
  {
    int[] hsl=ColorUtil.rgbToHsl(color);
    // The double modulo keeps hue in 0..359 for negative sums: 350+20 gives 10 and 10-30 gives
    // -20%360+360 = 340.
    hsl[0]=Math.max(0,Math.min(360,((hsl[0]+hue)%360+360)%360));
    hsl[1]=Math.max(0,Math.min(100,hsl[1]+sat));
    hsl[2]=Math.max(0,Math.min(100,hsl[2]+light));

    // Lightness is passed before saturation to match hslToRgb; its forced opaque alpha is masked
    // off so the original alpha can be restored.
    int rgb=ColorUtil.hslToRgb(hsl[0],hsl[2],hsl[1])&0x00ffffff;

    // On réapplique la valeur alpha de la couleur originale
    int alpha=(color>>24)&0xff;
    return (alpha<<24)|rgb;
  }

  /**
   * Builds a new holder directly, without going through the obtainColorValue cache.
   */
  public static ColorHolder fromHsl(int h,int s,int l)
  {
    return new ColorHolder(ColorUtil.hslToRgb(h,l,s));
  }

  /**
   * Returns the holder that ColorHolder.lookup finds; otherwise swaps red and blue, which also
   * forces opaque alpha, and returns a cached holder for that value.
   */
  public static ColorHolder getColorValue(int c)
  {
    ColorHolder l=ColorHolder.lookup(c);
    if (l!=null)
    {
      return l;
    }
    c=swapRedBlue(c);
    return obtainColorValue(c);
  }

  /**
   * Convertit une couleur RGB en {teinte, saturation, luminosité}.
   */
  public static int[] rgbToHsl(int rgb)
  {
    int r=(rgb>>16)&0xff;
    int g=(rgb>>8)&0xff;
    int b=(rgb>>0)&0xff;

    double varR=r/255d;
    double varG=g/255d;
    double varB=b/255d;

    double var_Min=Math.min(varR,Math.min(varG,varB));
    double var_Max=Math.max(varR,Math.max(varG,varB));
    double del_Max=var_Max-var_Min;

    double L=(var_Max+var_Min)/2;

    double H=0d;
    double S=0;

    // Equal channels are grey, with hue and saturation both 0.
    if (var_Max==var_Min)
    {
      H=0;
      S=0;
    }
    else
    {
      if (L<=0.5d)
      {
        S=del_Max/(var_Max+var_Min);
      }
      else
      {
        S=del_Max/(2-(var_Max+var_Min));
      }

      double del_R=(var_Max-varR)/del_Max;
      double del_G=(var_Max-varG)/del_Max;
      double del_B=(var_Max-varB)/del_Max;

      // Hue is measured from the sector of the largest channel. Pure red 0xFF0000 gives del_B=1
      // and del_G=1, so H = 1+6-1 = 6, times 60 = 360.
      if (varR==var_Max)
      {
        H=del_B+6d-del_G;
      }
      else if (varG==var_Max)
      {
        H=del_R+2d-del_B;
      }
      else
      {
        H=del_G+4d-del_R;
      }

      H=(H*60d);
      if (H<0)
      {
        H+=360d;
      }
    }
    // The %360 folds a rounded 360 back to 0, as in the pure red case.
    int h=(int)Math.round(H)%360;
    int l=Math.max(0,Math.min((int)Math.round(L*100d),100));
    int s=Math.max(0,Math.min((int)Math.round(S*100d),100));
    return new int[]{h,s,l};
  }

  /**
   * Gives one channel from the low (v1) and high (v2) HSL intermediates and a hue in degrees,
   * rising over 0-60, flat at v2 to 180, falling to 240 and at v1 beyond. A single wrap is enough
   * because callers pass the hue plus or minus 120.
   */
  private static int hueToChannel(double v1,double v2,double h)
  {
    int res=0;
    if (h>360d)
    {
      h-=360d;
    }
    else if (h<0d)
    {
      h+=360d;
    }
    if (h<60d)
    {
      res=(int)Math.round((v1+((v2-v1)*h)/60d)*255d);
    }
    else if (h<180d)
    {
      res=(int)Math.round((v2)*255d);
    }
    else if (h<240d)
    {
      res=(int)Math.round((v1+((v2-v1)*(240d-h))/60d)*255d);
    }
    else
    {
      res=(int)Math.round(v1*255d);
    }
    // The result is clamped to 0..255 after rounding.
    if (res<0)
    {
      res=0;
    }
    else if (res>255)
    {
      res=255;
    }
    return res;
  }

  /**
   * Convertit une couleur TSL en RGB opaque.
   * 
   * @param h teinte en degrés
   * @param l luminosité en pourcentage
   * @param s saturation en pourcentage
   */
  public static int hslToRgb(int h,int l,int s)
  {
    int r=0;
    int g=0;
    int b=0;

    // Zero saturation gives grey with integer scaling: l=50 gives 50*255/100 = 127 on every
    // channel.
    if (s==0)
    {
      r=Math.max(0,Math.min(255,l*255/100));
      g=r;
      b=r;
    }
    else
    {
      double cL=(l/100d);
      double cS=(s/100d);
      // Example h=0, l=50, s=100: vr = 0.5+0.5 = 1 and vl = 0, so red (hue 120) is 255, green (hue
      // 0) is 0 and blue (hue -120, wrapped to 240) is 0.
      double vr=cL<=0.5d?(cS*cL)+cL:cL+cS-(cS*cL);
      double vl=(cL*2d)-vr;

      double hc=h;

      r=hueToChannel(vl,vr,hc+120);
      g=hueToChannel(vl,vr,hc);
      b=hueToChannel(vl,vr,hc-120);

    }
    return pack(r,g,b,255);
  }

  /**
   * Renvoie l'objet couleur correspondant, en le partageant via un cache de références faibles.
   */
  public static final ColorHolder obtainColorValue(int color)
  {
    // Entries are keyed by the packed int value, so equal colors share one holder for as long as
    // any caller keeps it reachable.
    ColorHolder cl=null;
    Integer key=new Integer(color);
    WeakReference<ColorHolder> r=colorCache.get(key);
    if (r!=null)
    {
      cl=r.get();
      if (cl!=null)
      {
        return cl;
      }
    }

    // A missing or cleared entry is replaced by a new holder.
    cl=new ColorHolder(color);
    colorCache.put(key,new WeakReference<ColorHolder>(cl));
    // Each time the map size is a multiple of 5 after an insert, entries whose holder has been
    // collected are swept out, which bounds the number of dead keys.
    if ((colorCache.size()%5)==0)
    {
      Iterator<Integer> it=colorCache.keySet().iterator();
      while (it.hasNext())
      {
        key=it.next();
        if (colorCache.get(key).get()==null)
        {
          it.remove();
        }
      }
    }
    return cl;
  }

  public static int invert(int c)
  {
    // Subtracts each channel from 255 and keeps alpha: 0xFF102030 becomes 0xFFEFDFCF.
    return ((getAlpha(c)&0xff)<<24)|((255-getRed(c))&0xff)<<16|((255-getGreen(c))&0xff)<<8|(255-getBlue(c)&0xff)<<0;
  }

  /**
   * Writes "#rrggbb" in lower case, padding each channel to two digits and dropping alpha.
   * Example: 0x800A0B0C gives "#0a0b0c", which parseColor reads back as opaque.
   */
  public static final String toHexString(int c)
  {
    StringBuilder sb=new StringBuilder(7);
    sb.append('#');

    int r=getRed(c);
    String cr=Integer.toHexString(r);
    if (cr.length()==1)
    {
      sb.append('0');
    }
    sb.append(cr);

    r=getGreen(c);
    cr=Integer.toHexString(r);
    if (cr.length()==1)
    {
      sb.append('0');
    }
    sb.append(cr);

    r=getBlue(c);
    cr=Integer.toHexString(r);
    if (cr.length()==1)
    {
      sb.append('0');
    }
    sb.append(cr);

    return sb.toString();
  }

  /**
   * Ignores alpha, like isWhite.
   */
  public static final boolean isBlack(int color)
  {
    return getRed(color)==0&&getGreen(color)==0&&getBlue(color)==0;
  }

  public static final boolean isSpecialColor(int color)
  {
    // Compares the whole int, alpha included: -1 is 0xFFFFFFFF and -16777216 is 0xFF000000.
    return color==-1||color==-16777216;
  }

  /**
   * Interpolates every channel, alpha included, and truncates; ratio 0 and 1 return the inputs
   * unchanged. Example: 0xFF000000 and 0xFFFFFFFF at 0.5 give 127.5, stored as 127, so 0xFF7F7F7F.
   */
  public static int blend(int c1,int c2,float ratio)
  {
    if (ratio==0)
    {
      return c1;
    }
    if (ratio==1f)
    {
      return c2;
    }
    float ir=1.0f-ratio;

    int b=(int)(getBlue(c1)*ir+getBlue(c2)*ratio);
    int g=(int)(getGreen(c1)*ir+getGreen(c2)*ratio);
    int r=(int)(getRed(c1)*ir+getRed(c2)*ratio);
    int a=(int)(getAlpha(c1)*ir+getAlpha(c2)*ratio);

    if (a>255)
      a=255;
    if (r>255)
      r=255;
    if (g>255)
      g=255;
    if (b>255)
      b=255;

    return ((a&0xff)<<24)|((r&0xff)<<16)|((g&0xff)<<8)|((b&0xff)<<0);
  }

  /**
   * Returns -2 and -16777215 (0xFF000001) unchanged, then a color registered with
   * ColorHolder.lookup, and otherwise the value with red and blue swapped and alpha forced opaque.
   */
  public static int resolveColor(int color)
  {
    // ces deux valeurs sont renvoyées telles quelles
    if ((color==-2)||(color==-16777215))
    {
      return color;
    }

    ColorHolder colorValue=ColorHolder.lookup(color);
    if (colorValue!=null)
    {
      return colorValue.getColor();
    }
    return swapRedBlue(color);
  }

  /**
   * Turns the holder's color back with swapRedBlueOrWhite, so a holder with zero alpha gives -1.
   */
  public static int holderToArgb(ColorHolder cv)
  {
    return swapRedBlueOrWhite(cv.getColor());
  }

  /**
   * Swaps bytes 0 and 2 and forces alpha to 0xFF: 0x00112233 becomes 0xFF332211. Applying it twice
   * restores the channels but not the original alpha.
   */
  public static int swapRedBlue(int colorValue)
  {
    return 0xff000000|(colorValue&0xff)<<16|(colorValue&0xff0000)>>16|colorValue&0xff00;
  }


  /**
   * Palette used by getThemeColor for MODE_NONE and any unmatched mode.
   */
  private static final int[] sf_PaletteCouleurAutre=new int[]{};

  /**
   * Palette shared by MODE_DEFAULT and MODE_ALTERNATE in getThemeColor.
   */
  private static final int[] sf_PaletteCouleurDefaut=new int[]{};

  /**
   * Next automatic palette index, read and then incremented by getThemeColor when it is called
   * with index 0.
   */
  private static int nextIndex=0;

  /**
   * Maps each packed color to a weak reference on its shared holder; filled and swept only by
   * obtainColorValue.
   */
  public final static HashMap<Integer,WeakReference<ColorHolder>> colorCache=new HashMap<Integer,WeakReference<ColorHolder>>(16);


  /**
   * XORs each character in place with a key chosen by its position modulo 5, then returns the
   * interned string.
   */
  private static String unscramble(char[] s)
  {
    int l=s.length;
    for (int i=0;l>i;) 
    {
      char x=s[i];
      int case0=i%5;
      switch (case0)
      {
        case 0:
        case 1:
          x=(char)((x)^0x30);
          break;
        case 2:
          x=(char)((x)^0x5d);
          break;
        case 3:
          x=(char)((x)^0x69);
          break;
        default:
          x=(char)((x)^0x70);
      }
      s[i++]=x;
    }
    return new String(s).intern();
  }


  /**
   * Copies the string into a fresh char array for unscramble to modify; for arrays shorter than
   * two, the first element is XORed with 0x70 first.
   */
  private static char[] prepare(String s)
  {
    char[] buffer=s.toCharArray();
    if (buffer.length<2)
      buffer[0]^=0x70;
    return buffer;
  }
}
