package fr.pcsoft.wdjava.agenda;

interface ComponentFactory<T extends AbstractProperty>
{
	T create( String value, ParameterMap2 defaultType, ParameterMap params );
	T create();
}
