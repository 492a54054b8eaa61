// Stand-in for the missing runtime: a control or window as the runtime's classes handle it; the
// controls (WDChamp, through BaseField) are its kind.
package fr.pcsoft.wdjava.ui;

public interface UiComponent {
	/** The component itself, or the first of its containers, that is of that type; null when there is none. */
	<T> T getObjOrParentOfType(Class<T> type);

	void prendreFocus();

	String getNom();

	/** The component as that type (or the value it holds as that type). */
	<T> T checkType(Class<T> type);

	/** Runs one of the component's events by its number. */
	void appelPCode(int traitement);
}
