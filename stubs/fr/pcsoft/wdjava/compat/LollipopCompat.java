// Stand-in for the missing runtime: the compatibility layer from Android 5 (Lollipop): the accessibility
// setting read as a number, between JellyBeanMr1Compat and NougatCompat.
package fr.pcsoft.wdjava.compat;

public class LollipopCompat extends AccessibilityCompat {
}
