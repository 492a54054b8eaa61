// Stand-in for the missing runtime: turns the text of an iCalendar value into the value, and back.
package fr.pcsoft.wdjava.agenda;

interface Converter<T> {
	T parse(String text);

	String format(T value);
}
