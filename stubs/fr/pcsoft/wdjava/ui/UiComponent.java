// Stand-in for the missing runtime: a control or window as the runtime's classes handle it.
package fr.pcsoft.wdjava.ui;

public interface UiComponent {
	/** The component itself, or the first of its containers, that is of that type; null when there is none. */
	<T> T getObjOrParentOfType(Class<T> type);

	void prendreFocus();

	String getName();
}
