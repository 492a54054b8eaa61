// Stand-in for the missing runtime: the launcher activity.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur extends android.app.Activity {
}
