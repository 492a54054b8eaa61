// Stand-in for the missing runtime: a static text.
package fr.pcsoft.wdjava.ui.champs.libelle;

public class WDLibelle extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
