// Stand-in for the missing runtime: the platforms that the runtime tells apart; here it runs on Android.
package fr.pcsoft.wdjava.core.application;

public enum Platform {
	ANDROID
}
