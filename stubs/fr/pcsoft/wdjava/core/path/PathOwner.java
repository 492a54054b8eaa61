// Stand-in for the missing runtime: what holds a node reached by a data path.
package fr.pcsoft.wdjava.core.path;

public interface PathOwner {
}
