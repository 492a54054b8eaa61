// Stand-in for the missing runtime: a procedure collection of the project.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProc {
}
