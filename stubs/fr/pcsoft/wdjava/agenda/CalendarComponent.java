// Stand-in for the missing runtime: a component of a calendar (VCALENDAR, VEVENT): its properties and the
// components in it, each kept under its name in the order added.
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.MultiValueMap;

abstract class CalendarComponent {
	final MultiValueMap<String, AbstractProperty> properties = new MultiValueMap<>();
	final MultiValueMap<String, CalendarComponent> components = new MultiValueMap<>();

	abstract String getName();

	void addProperty(AbstractProperty property) {
		property.setOwner(this);
		properties.add(property.getName(), property);
	}

	/** The property, in place of those of the same name. */
	void setProperty(AbstractProperty property) {
		properties.remove(property.getName());
		addProperty(property);
	}

	void addComponent(CalendarComponent component) {
		components.add(component.getName(), component);
	}
}
