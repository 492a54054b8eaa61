// Stand-in for the missing runtime: the collection that the given ChildNodeTraversal goes through (a node's child
// elements); its caller names only the class.
package fr.pcsoft.wdjava.xml.dino;

final class ChildNodeCollection {
}
