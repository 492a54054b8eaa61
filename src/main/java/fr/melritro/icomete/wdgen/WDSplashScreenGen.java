/*
 * Supplies fixed splash screen settings to the runtime through IWDSplashScreen: two colour values,
 * a drawable resource as background image with a display mode for it, no gradient, zero for the
 * version, logo, loading message and application name identifiers, and no loading animation.
 */
package fr.melritro.icomete.wdgen;

import fr.melritro.icomete.R;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public int getCouleurFond()
	{
		return 4605510; 
	}
	public int getCouleurLibelle()
	{
		return 16777215; 
	}
	public IWDDegrade getFondDegrade()
	{
		return null;
	}
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3; 
	}

	public int getIdInfoVersion()
	{
		return 0; 
	}

	public int getIdLogo()
	{
		return 0; 
	}

	public int getIdMessageChargement()
	{
		return 0; 
	}

	public int getIdNomApplication()
	{
		return 0; 
	}

	public int getModeAffichageImageFond()
	{
		return 8; 
	}

	public boolean isAvecAnimationChargement()
	{
		return false;
	}


}
