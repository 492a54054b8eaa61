// Stand-in for the missing runtime: the class that stands for xsd:dateTime in an envelope's mappings (DateMarshal); its
// callers name only the class.
package fr.pcsoft.wdjava.ws.marshal;

public final class DateTimeValue {
}
