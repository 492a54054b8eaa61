// Stand-in for the missing runtime: an e-mail variable.
package fr.pcsoft.wdjava.email;

public class WDVariableEmail extends fr.pcsoft.wdjava.core.WDObjet {
}
