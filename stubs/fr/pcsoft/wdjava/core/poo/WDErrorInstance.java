// Stand-in for the missing runtime: an object variable handed to a procedure in place of a result
// that could not be had (it holds the empty object); the error is the function's.
package fr.pcsoft.wdjava.core.poo;

public class WDErrorInstance extends WDInstance {
	public WDErrorInstance(Object objet, Exception error) {
		super(objet);
	}
}
