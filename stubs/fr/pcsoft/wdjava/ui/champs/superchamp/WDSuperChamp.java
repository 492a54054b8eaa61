// Stand-in for the missing runtime: a supercontrol: controls placed together; they are reached
// through it or directly by their names. A useful height (setTailleUtile) above its own height
// scrolls.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSuperChamp extends WDChamp {
	private int hauteurUtile;
	private FrameLayout contenu;

	@Override
	public void setTailleUtile(int l, int h) {
		hauteurUtile = h;
	}

	@Override
	protected View creerVue(Context contexte) {
		if (hauteurUtile <= hauteur) {
			contenu = null;
			return super.creerVue(contexte);
		}
		ScrollView s = new ScrollView(contexte);
		contenu = new FrameLayout(contexte);
		s.addView(contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WDAndroid.px(hauteurUtile)));
		return s;
	}

	@Override
	protected ViewGroup getVueConteneur() {
		return contenu != null ? contenu : super.getVueConteneur();
	}

	@Override
	protected boolean isTransparent() {
		return true;
	}
}
