// Stand-in for the missing runtime: the set (the project) that windows, collections and structures belong to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
