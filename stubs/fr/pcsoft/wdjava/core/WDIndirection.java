// Stand-in for the missing runtime: indirection: a control or variable reached by its name.
package fr.pcsoft.wdjava.core;

public final class WDIndirection {
}
