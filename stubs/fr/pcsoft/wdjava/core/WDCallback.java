// Stand-in for the missing runtime: a procedure handed to a function that calls it back.
package fr.pcsoft.wdjava.core;

public class WDCallback {
}
