// Stand-in for the missing runtime: the type of the language's postal addresses, which a contact's postal
// addresses are converted from.
package fr.pcsoft.wdjava.geo;

public interface PostalAddress {
}
