// Stand-in for the missing runtime: makes a new instance of a type of the language (a beacon group, a
// detection), for the runtime's collections of them.
package fr.pcsoft.wdjava.core.allocation;

public interface InstanceFactory<T> {
	T create();
}
