// Stand-in for the missing runtime: a gradient.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {
}
