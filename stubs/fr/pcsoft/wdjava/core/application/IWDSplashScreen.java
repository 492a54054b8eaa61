// Stand-in for the missing runtime: the splash screen description.
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen {
}
