/*
 * Picks an activity theme for a window from night mode, the window's opt-out, a dark template, its
 * maximized state and an extended action bar. It then sets that theme on the activity and records
 * its id on the window. The class also holds name constants built when it loads and a prefix test
 * on names.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.R;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;

public class ThemeHelper {

  private final static String themePrefix = decode(prepare(""));
  public final static String themeStyle = decode(prepare(""));
  public final static String themeVariant = decode(prepare(""));
  public final static String themeOption = decode(prepare(""));

  public final static void applyTheme(Activity _activite, WDFenetre _fenetre) {
    String nomGabarit = _fenetre.getNomGabarit().toLowerCase();
    boolean themeMaterialMode = PlatformUtils.isAtLeast(AndroidVersion.LOLLIPOP) && _fenetre.getProjet().isActiveThemeMaterialDesign();
    int idTheme = 0;
    // Night mode applies unless the window opts out: a maximized window gets a no-action-bar or
    // custom-height DayNight theme, and any other window gets the DayNight dialog theme.
    if (AppContext.getInstance().isNightModeActive() && !_fenetre.isIgnoreModeNuit()) {
      if (_fenetre.isMaximisee()) {
        if (!_fenetre.isAvecActionBarExt()) {
          idTheme = R.style.Theme_AppCompat_DayNight_NoActionBar_CustomTitleColor;
        }
        else {
          idTheme = R.style.Theme_AppCompat_DayNight_CustomActionBarHeight;
        }
      }
      else {
        idTheme = androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog;
      }
    }
    else {
      // Without night mode, light templates use the Light variants with the same maximized and
      // action-bar split.
      if (!_fenetre.isGabaritSombre()) {
        if (_fenetre.isMaximisee()) {
          if (!_fenetre.isAvecActionBarExt()) {
            idTheme = R.style.Theme_AppCompat_Light_NoActionBar_CustomTitleColor;
          }
          else {
            idTheme = R.style.Theme_AppCompat_Light_CustomActionBarHeight;
          }
        }
        else {
          idTheme = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog;
        }
      }
      else {
        if (_fenetre.isMaximisee()) {
          if (!_fenetre.isAvecActionBarExt()) {
            idTheme = androidx.appcompat.R.style.Theme_AppCompat_NoActionBar;
          }
          // A dark maximized window reaches the custom-height theme only when nothing was chosen
          // above, that is when it has an extended action bar.
          if (idTheme == 0) {
            idTheme = R.style.Theme_AppCompat_CustomActionBarHeight;
          }
        }
        else {
          idTheme = androidx.appcompat.R.style.Theme_AppCompat_Dialog;
        }
      }
    }
    // Only a positive id is applied, so the activity's theme and the window's recorded id change
    // together.
    if (idTheme > 0) {
      _activite.setTheme(idTheme);
      _fenetre.setIdThemeActivity(idTheme);
    }
  }

  public static final boolean matchesThemePrefix(String _nom, FenetreWindow _typeGabarit) {
    return _nom.startsWith(themePrefix);
  }

  public static final boolean isValidTheme(int _idTheme) {
    return true;
  }

  /**
   * Same in-place XOR scheme as TransitionManager, with its own per-position keys; results are
   * interned.
   */
  private final static String decode(char[] _data) {
    char cle;
    for (int i = 0, nb = _data.length; nb > i; i++) {
      cle = 0x13;
      switch (i % 5) {
        case 0:
          cle = 0x3c;
          break;
        case 1:
          cle = 0x51;
          break;
        case 2:
          cle = 0x3b;
          break;
        case 3:
          cle = 0x65;
          break;
      }
      _data[i] ^= cle;
    }
    return new String(_data).intern();
  }

  private final static char[] prepare(String _info) {
    char[] tmp = _info.toCharArray();
    int nb = tmp.length;
    if (nb < 2) {
      tmp[0] ^= 0x13;
    }
    return tmp;
  }
}
