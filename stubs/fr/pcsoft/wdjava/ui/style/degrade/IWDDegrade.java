// Stand-in for the missing runtime: a gradient (a background, a circular gauge's bands); the project gives none.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {
	/** The colour at that percentage of the gradient (an Android colour). */
	int colorAt(int pourcentage);
}
