// Stand-in for ksoap2's property description (org.ksoap2clone; no registry serves it): the classes that stand for the
// xsd types int and long.
package org.ksoap2clone.serialization;

public class PropertyInfo {
	public static final Class INTEGER_CLASS = Integer.class;
	public static final Class LONG_CLASS = Long.class;
}
