// Stand-in for the missing runtime: a row of a list control that a binding made.
package fr.pcsoft.wdjava.ui.champs;

public class BindingItem {
}
