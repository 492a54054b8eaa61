/*
 * Creates one property either from a parsed value and its parameters, or with nothing set.
 */
package fr.pcsoft.wdjava.agenda;

interface ComponentFactory<T extends AbstractProperty>
{
	T create( String value, ValueType defaultType, ParameterMap params );
	T create();
}
