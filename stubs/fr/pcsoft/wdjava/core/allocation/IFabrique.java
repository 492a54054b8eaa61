// Stand-in for the missing runtime: makes new objects of a type.
package fr.pcsoft.wdjava.core.allocation;

public interface IFabrique<T> {
	T create();
}
