/*
 * Manages one static overlay and activity transitions. showOverlay turns an element area into
 * window coordinates and creates the overlay. hideOverlay plays an exit effect on it, detaches it
 * and clears the static field, so the two calls are expected to alternate. applyActivityTransition
 * maps a public transition code to an animation pair resolved by name through getTransitionResId,
 * and registers a listener carrying the from code.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.activite.ActivityWindowInfo;
import fr.pcsoft.wdjava.ui.champs.BaseField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuPanel;
import fr.pcsoft.wdjava.ui.champs.zml.ZmlChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class TransitionManager {

  /**
   * Public codes accepted by applyActivityTransition; TRANSITION_FULL requests no resource
   * animation, so both ids stay 0.
   */
  public final static int TRANSITION_NONE    = 0;
  public final static int TRANSITION_65536   = 65536;
  public final static int TRANSITION_131072  = 131072;
  public final static int TRANSITION_196608  = 196608;
  public final static int TRANSITION_FULL    = -1;

  /**
   * Internal codes passed to getTransitionResId; only 1 to 9, 15 and 16 have a case there, and the
   * rest fall to its assertion branch.
   */
  private final static int TRANSITION_16     = 16;
  private final static int TRANSITION_15     = 15;

  private final static int TRANSITION_2      = 2;
  private final static int TRANSITION_3      = 3;
  private final static int TRANSITION_4      = 4;
  private final static int TRANSITION_5      = 5;
  private final static int TRANSITION_6      = 6;
  private final static int TRANSITION_7      = 7;
  private final static int TRANSITION_8      = 8;
  private final static int TRANSITION_9      = 9;
  private final static int TRANSITION_10     = 10;
  private final static int TRANSITION_11     = 11;
  private final static int TRANSITION_12     = 12;
  private final static int TRANSITION_13     = 13;
  private final static int TRANSITION_14     = 14;
  private final static int TRANSITION_FADE = 1;

  /**
   * Message texts and resource-name parts, built once when the class loads and read by fixed index
   * below.
   */
  private final static String[]   STRINGS       = {
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     decode(prepare("")),
                                                     };

  /**
   * The overlay shown between showOverlay and hideOverlay; null when none is shown.
   */
  private static TransitionOverlay overlay      = null;

  public final static void showOverlay(BaseField _element, int _x, int _y, int _w, int _h) {
    // An existing overlay is reported through the error manager before a new one is built.
    if (overlay != null) {
      WDErreurManager.reportError(MessageFormatter.format(STRINGS[14]));
    }
    Rect rectangle = new Rect();
    View mainView = null;
    // All four values at -1 select the element's whole main component: the rectangle starts at 0,0
    // and takes that view's size.
    if (_x == -1 && _y == -1 && _w == -1 && _h == -1) {
      mainView = _element.getCompPrincipal();
      rectangle.right = mainView.getWidth();
      rectangle.bottom = mainView.getHeight();
    }
    else {
      // Otherwise the coordinates are relative to the window view, taken from the element itself
      // when it is a window and from its parent window otherwise.
      WDFenetre fenetre = _element.checkType(WDFenetre.class);
      if (fenetre == null) {
        fenetre = _element.getFenetreMere();
      }
      mainView = fenetre.getVue();
      int containerWidth = mainView.getWidth();
      int containerHeight = mainView.getHeight();
      // Partie gauche
      rectangle.left = Math.min(Math.max(0, _x), containerWidth);
      // Partie haute
      rectangle.top = Math.min(Math.max(0, _y), containerHeight);
      // Partie droite
      rectangle.right  = rectangle.left + _w;
      // Each edge is clamped into the container; in a 400-wide container, x=350 and w=100 give
      // left 350 and right 400 instead of 450, and x=-20 gives left 0.
      rectangle.right = Math.min(Math.max(0,rectangle.right),containerWidth); 
      // Partie basse
      rectangle.bottom = rectangle.top + _h;
      rectangle.bottom = Math.min(Math.max(0,rectangle.bottom),containerHeight); 
    }
    int posConteneur[] = new int[2];
    // Shifts the rectangle from view-local to window coordinates; a view placed at (0,80) moves a
    // top of 0 to 80.
    mainView.getLocationInWindow(posConteneur);
    rectangle.left += posConteneur[0];
    rectangle.top += posConteneur[1];
    rectangle.right += posConteneur[0];
    rectangle.bottom += posConteneur[1];        
    // The overlay is attached to the current activity, and keeping it in the static field lets
    // hideOverlay find it.
    overlay = new TransitionOverlay(ActivityTracker.getCurrentActivity(), rectangle);
  }

  /**
   * Joins a per-type prefix and an entry or exit suffix, then resolves the name with getIdentifier
   * in the current project's root package. Fade instead returns the platform fade_in or fade_out
   * id directly. An unhandled type asserts and keeps only the suffix. getIdentifier returns 0 when
   * no resource matches.
   */
  final static int getTransitionResId(Resources _res,int _type, boolean _entree) {
    String nom = "";
    switch (_type) {
      case TRANSITION_15:
        nom = STRINGS[9];
        break;
      case TRANSITION_16:
        nom = STRINGS[11];
        break;
      case TRANSITION_FADE:
        return _entree?android.R.anim.fade_in:android.R.anim.fade_out;         
      case TRANSITION_2:
        nom = STRINGS[12];
        break;
      case TRANSITION_3:
        nom = STRINGS[10];
        break;
      case TRANSITION_4:
        nom = STRINGS[0];
        break;
      case TRANSITION_5:
        nom = STRINGS[2];
        break;
      case TRANSITION_6:
        nom = STRINGS[13];
        break;
      case TRANSITION_7:
        nom = STRINGS[5];
        break;
      case TRANSITION_8:
        nom = STRINGS[6];
        break;
      case TRANSITION_9:
        nom = STRINGS[4];
        break;
      default:
        Assertions.fail(STRINGS[7]);
        nom = "";
        break;
    }
    // The flag chooses the entry or exit suffix, so each handled type needs two resources.
    nom += _entree?STRINGS[3]:STRINGS[8];
    return _res.getIdentifier(nom,STRINGS[1], WDAppelContexte.getContexte().getProjetCourant().getPackageRacine());
  }

  /**
   * The duration is multiplied by 10 and negatives become 0, so 30 gives 300; it goes to play with
   * the effect.
   */
  public final static void hideOverlay(int _effet, int _duree) {
    if (overlay == null) {
      WDErreurManager.reportError(MessageFormatter.format(STRINGS[15]));
    }
    try {
      overlay.play(_effet, Math.max(0,_duree*10),true);
    }
    finally {
      // Running in finally, the detach and reset happen even if play throws, so a later
      // showOverlay starts without a stale reference.
      if (overlay.getParent() != null) {
        overlay.detach();
      }
      overlay = null;
    }
  }
  
  public final static void applyActivityTransition(ActivityWindowInfo _info, int _transition) {
    // Defaults are code 2 for the listener and code 3 for the animations, kept as is for
    // TRANSITION_65536.
    int from = TRANSITION_2;
    int to = TRANSITION_3;
    switch (_transition) {
      case TRANSITION_FULL:
        from = -1;
        to = -1;
        break;
      case TRANSITION_65536:
        break;
      // 131072 animates with code 8 and hands 15 to the listener; 196608 uses 16 for both.
      case TRANSITION_131072:
        to = TRANSITION_8;
        from = TRANSITION_15;
        break;
      case TRANSITION_196608:
        from = TRANSITION_16;
        to = TRANSITION_16;
        break;
      // Unknown codes assert; they and TRANSITION_NONE then go through the check below and, if it
      // passes, keep the default pair.
      default:
        if (_transition != TRANSITION_NONE) {
          Assertions.fail(STRINGS[7]);
        }
        // Transition only applied for a maximized window whose current element is inside a repeated zone
        // or a multiline zone, outside of a sliding menu
        boolean autorisee = false;
        if (_info.getFenetre() != null && _info.getFenetre().isMaximisee()) {
          UiComponent element = WDAppelContexte.getContexte().getElementCourant();
          if (element != null) {
            BaseField elementAvecAction = element.checkType(BaseField.class);
            if (elementAvecAction != null) {
              autorisee = elementAvecAction.checkType(WDZoneRepetee.class) != null || elementAvecAction.checkType(ZmlChamp.class) != null
                      || elementAvecAction.getParentOfType(WDZoneRepetee.class) != null || elementAvecAction.getParentOfType(ZmlChamp.class) != null;
              if (autorisee && elementAvecAction.getParentOfType(SlidingMenuPanel.class) != null) {
                autorisee = false;
              }
            }
          }
        }
        // Returning here skips both the pending-transition override and the listener registration.
        if (!autorisee) {
          return;
        }
        break;
    }
    Resources res = _info.getActivity().getResources();
    // When to is -1 both ids stay 0, which overridePendingTransition takes as no animation.
    int idTransitionIn = 0;
    int idTransitionOut;
    if (to != -1) {
      idTransitionIn = TransitionManager.getTransitionResId(res, to, true);
      idTransitionOut = TransitionManager.getTransitionResId(res, to, false);
    }
    else {
      idTransitionOut = 0;
    }
    if (idTransitionIn >= 0 && idTransitionOut >= 0) {
      _info.getActivity().overridePendingTransition(idTransitionIn, idTransitionOut);
    }
    // Every path that gets this far registers the listener, with from set to -1 for
    // TRANSITION_FULL.
    _info.getFenetre().ajouterEcouteurActivite(new ActivityTransitionListener(from,_info));
  }


  /**
   * XORs each character in place with a key chosen by its position modulo 5 and returns the
   * interned string.
   */
  private final static String decode(char[] _data) {
    char cle;
    for (int i = 0, nb = _data.length; nb > i; i++) {
      cle = 0x44;
      switch (i % 5) {
        case 0:
          cle = 0x1c;
          break;
        case 1:
          cle = 0x27;
          break;
        case 2:
          cle = 0x5b;
          break;
        case 3:
          cle = 0x58;
          break;
      }
      _data[i] ^= cle;
    }
    return new String(_data).intern();
  }

  /**
   * Turns the argument into a mutable char array for decode; a one-character input gets an extra
   * XOR on that character.
   */
  private final static char[] prepare(String _info) {
    char[] tmp = _info.toCharArray();
    int nb = tmp.length;
    if (nb < 2) {
      tmp[0] ^= 0x44;
    }
    return tmp;
  }

}
