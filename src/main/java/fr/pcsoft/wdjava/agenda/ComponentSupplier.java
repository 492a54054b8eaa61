/*
 * Produces calendar components through two creation methods, create and createEmpty.
 */
package fr.pcsoft.wdjava.agenda;

interface ComponentSupplier<T extends CalendarComponent> 
{
	T create();
	T createEmpty();
}
