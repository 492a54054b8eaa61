// Stand-in for the missing runtime: a button.
package fr.pcsoft.wdjava.ui.champs.bouton;

public class WDBouton extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
