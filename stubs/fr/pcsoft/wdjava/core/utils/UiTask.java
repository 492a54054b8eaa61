// Stand-in for the missing runtime: a ResultTask as the animation classes import it.
package fr.pcsoft.wdjava.core.utils;

public abstract class UiTask<T> extends ResultTask<T> {
}
