// Stand-in for the missing runtime: a colour variable: its value is a colour of the language
// (0xBBGGRR); ..Saturation and ..Luminosité (0 to 255) change it as the HSL model does.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Color;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;

public class WDCouleurWL extends WDEntier {
	@Override
	protected long borner(long v) {
		return (int) v;
	}

	private float[] hsl() {
		float[] hsv = new float[3];
		int c = WDAndroid.versAndroid((int) valeur);
		float r = Color.red(c) / 255f, g = Color.green(c) / 255f, b = Color.blue(c) / 255f;
		float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
		float l = (max + min) / 2, s = max == min ? 0 : (max - min) / (1 - Math.abs(2 * l - 1));
		Color.colorToHSV(c, hsv);
		return new float[] {hsv[0], s, l};
	}

	private void setHsl(float h, float s, float l) {
		float c = (1 - Math.abs(2 * l - 1)) * s;
		float x = c * (1 - Math.abs((h / 60) % 2 - 1));
		float m = l - c / 2;
		float[] rgb = h < 60 ? new float[] {c, x, 0} : h < 120 ? new float[] {x, c, 0} : h < 180 ? new float[] {0, c, x}
				: h < 240 ? new float[] {0, x, c} : h < 300 ? new float[] {x, 0, c} : new float[] {c, 0, x};
		valeur = WDAndroid.depuisAndroid(Color.rgb(Math.round((rgb[0] + m) * 255), Math.round((rgb[1] + m) * 255), Math.round((rgb[2] + m) * 255)));
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		float[] hsl = hsl();
		switch (p) {
			case PROP_SATURATION: return new WDEntier4(Math.round(hsl[1] * 255));
			case PROP_LUMINOSITE: return new WDEntier4(Math.round(hsl[2] * 255));
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		float[] hsl = hsl();
		switch (p) {
			case PROP_SATURATION: setHsl(hsl[0], Math.min(v.getInt(), 255) / 255f, hsl[2]); break;
			case PROP_LUMINOSITE: setHsl(hsl[0], hsl[1], Math.min(v.getInt(), 255) / 255f); break;
			default: super.setProp(p, v);
		}
	}
}
