// Stand-in for the missing runtime: the calendar format's registry (each component and property name with its
// class and factory), its text escapes and list values, the converters of the value types, and the components and
// properties themselves. It creates the given NameValueCodec, which decodes blanked literals, so it fails to load.
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.rdv.WDRepetition;

final class WDICalendar {
	static final Converter<NameValuePair> TEXT_PAIR_CONVERTER = new NameValueCodec();
	static final Converter<Integer> INTEGER_CONVERTER = new IntegerConverter();
	@SuppressWarnings("unchecked")
	static final Converter<String> STRING_CONVERTER = new StringConverter();
	static final Converter<DateTimeValue> DATE_TIME_CONVERTER = new Converter<DateTimeValue>() {
		@Override
		public DateTimeValue parse(String text) {
			return DateTimeValue.parse(text);
		}

		@Override
		public String format(DateTimeValue value) {
			return value.format(value.hasTime(), true);
		}
	};

	private static final Map<String, Class<?>> componentClasses = new HashMap<>();
	private static final Map<Class<?>, ComponentSupplier<?>> componentFactories = new HashMap<>();
	private static final Map<String, Class<?>> propertyClasses = new HashMap<>();
	private static final Map<Class<?>, ComponentFactory<?>> propertyFactories = new HashMap<>();

	static {
		component("VCALENDAR", ICalendar.class, new ComponentSupplier<ICalendar>() {
			@Override
			public ICalendar create() {
				return new ICalendar();
			}

			@Override
			public ICalendar createEmpty() {
				return new ICalendar();
			}
		});
		component("VEVENT", Event.class, new EventFactory());
		property("ATTENDEE", Attendee.class, new AttendeeFactory());
		property("CATEGORIES", Categories.class, new CategoriesFactory());
		property("COMMENT", Comment.class, new CommentFactory());
		property("DTEND", DateEnd.class, new DateEndFactory());
		property("DTSTART", DateStart.class, new DateStartFactory());
		property("DTSTAMP", DateTimeStamp.class, new DateTimeStampFactory());
		property("DESCRIPTION", Description.class, new DescriptionFactory());
		property("LOCATION", Location.class, new LocationFactory());
		property("ORGANIZER", Organizer.class, new OrganizerFactory());
		property("PRIORITY", Priority.class, new PriorityFactory());
		property("RRULE", RecurrenceRule.class, new RecurrenceRuleFactory());
		property("SUMMARY", Summary.class, new SummaryFactory());
		property("TZID", TimezoneId.class, new TimezoneIdFactory());
	}

	private WDICalendar() {
	}

	private static void component(String name, Class<?> c, ComponentSupplier<?> factory) {
		componentClasses.put(name, c);
		componentFactories.put(c, factory);
	}

	private static void property(String name, Class<?> c, ComponentFactory<?> factory) {
		propertyClasses.put(name, c);
		propertyFactories.put(c, factory);
	}

	static Class getComponentClass(String name) {
		return componentClasses.get(name.toUpperCase());
	}

	static ComponentSupplier getComponentFactory(Class c) {
		return componentFactories.get(c);
	}

	static Class getPropertyClass(String name) {
		return propertyClasses.get(name.toUpperCase());
	}

	static ComponentFactory getPropertyFactory(Class c) {
		return propertyFactories.get(c);
	}

	/** A text value as the format writes it: backslash, semicolon, comma and line break escaped. */
	static String escape(String text) {
		return text == null ? "" : text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
	}

	static String unescape(String text) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' && i + 1 < text.length()) {
				char n = text.charAt(++i);
				b.append(n == 'n' || n == 'N' ? '\n' : n);
			} else {
				b.append(c);
			}
		}
		return b.toString();
	}

	/** The key of a part of a value ("FREQ"), as the maps keep it. */
	static String partKey(String key) {
		return key.trim();
	}

	/** The items of a list value, split at each separator that no backslash escapes, each read by the converter. */
	static List splitList(String text, char separator, Converter converter) {
		List<Object> items = new ArrayList<>();
		int start = 0;
		for (int i = 0; i <= text.length(); i++) {
			if (i == text.length() || text.charAt(i) == separator && (i == 0 || text.charAt(i - 1) != '\\')) {
				items.add(converter.parse(text.substring(start, i)));
				start = i + 1;
			}
		}
		return items;
	}

	/** The items written by the converter, joined by the separator. */
	static String joinList(List items, char separator, Converter converter) {
		StringBuilder b = new StringBuilder();
		for (Object item : items) {
			if (b.length() > 0) {
				b.append(separator);
			}
			b.append(converter.format(item));
		}
		return b.toString();
	}

	static final class ICalendar extends CalendarComponent {
		@Override
		String getName() {
			return "VCALENDAR";
		}
	}

	static final class Event extends CalendarComponent {
		@Override
		String getName() {
			return "VEVENT";
		}
	}

	/** A name and address property (CN parameter and value). */
	static class Pair extends AbstractTextPair {
		private final String name;
		private final EWDPropriete property;

		Pair(String name, EWDPropriete property) {
			this.name = name;
			this.property = property;
		}

		Pair(String name, EWDPropriete property, String cn, String address) {
			super(cn, address);
			this.name = name;
			this.property = property;
		}

		@Override
		protected EWDPropriete getProperty() {
			return property;
		}

		@Override
		protected String getName() {
			return name;
		}
	}

	static final class Attendee extends Pair {
		Attendee() {
			super("ATTENDEE", EWDPropriete.PROP_PARTICIPANT);
		}

		Attendee(String cn, String address) {
			super("ATTENDEE", EWDPropriete.PROP_PARTICIPANT, cn, address);
		}
	}

	static final class Organizer extends Pair {
		Organizer() {
			super("ORGANIZER", EWDPropriete.PROP_ORGANISATEUR);
		}

		Organizer(String cn, String address) {
			super("ORGANIZER", EWDPropriete.PROP_ORGANISATEUR, cn, address);
		}
	}

	static final class Categories extends StringListProperty {
		Categories() {
		}

		Categories(String value, ParameterMap params) {
			super(value, params);
		}

		@Override
		protected EWDPropriete getProperty() {
			return EWDPropriete.PROP_CATEGORIE;
		}

		@Override
		protected String getName() {
			return "CATEGORIES";
		}
	}

	/** A text property; the language's appointment has a property for it when one is named. */
	static class Text extends StringProperty {
		private final String name;
		private final EWDPropriete property;

		Text(String name, EWDPropriete property) {
			this.name = name;
			this.property = property;
		}

		Text(String name, EWDPropriete property, String value, ParameterMap params) {
			super(value, params);
			this.name = name;
			this.property = property;
		}

		@Override
		protected EWDPropriete getProperty() {
			return property;
		}

		@Override
		protected String getName() {
			return name;
		}
	}

	static final class Comment extends Text {
		Comment() {
			super("COMMENT", null);
		}

		Comment(String value, ParameterMap params) {
			super("COMMENT", null, value, params);
		}
	}

	static final class Description extends Text {
		Description() {
			super("DESCRIPTION", EWDPropriete.PROP_CONTENU);
		}

		Description(String value, ParameterMap params) {
			super("DESCRIPTION", EWDPropriete.PROP_CONTENU, value, params);
		}
	}

	static final class Location extends Text {
		Location() {
			super("LOCATION", EWDPropriete.PROP_LIEU);
		}

		Location(String value, ParameterMap params) {
			super("LOCATION", EWDPropriete.PROP_LIEU, value, params);
		}
	}

	static final class Summary extends Text {
		Summary() {
			super("SUMMARY", EWDPropriete.PROP_TITRE);
		}

		Summary(String value, ParameterMap params) {
			super("SUMMARY", EWDPropriete.PROP_TITRE, value, params);
		}
	}

	static final class TimezoneId extends Text {
		TimezoneId() {
			super("TZID", null);
		}

		TimezoneId(String value, ParameterMap params) {
			super("TZID", null, value, params);
		}
	}

	static final class Uid extends Text {
		Uid() {
			super("UID", null);
		}

		static Uid createUnique() {
			Uid uid = new Uid();
			uid.setValue(UUID.randomUUID().toString());
			return uid;
		}
	}

	/** A date and time property. */
	static class DateTime extends DateTimeProperty {
		private final String name;
		private final EWDPropriete property;

		DateTime(String name, EWDPropriete property) {
			this.name = name;
			this.property = property;
		}

		DateTime(String name, EWDPropriete property, String value, ParameterMap params) {
			super(value, params);
			this.name = name;
			this.property = property;
		}

		@Override
		protected EWDPropriete getProperty() {
			return property;
		}

		@Override
		protected String getName() {
			return name;
		}
	}

	static final class DateStart extends DateTime {
		DateStart() {
			super("DTSTART", EWDPropriete.PROP_DATEDEBUT);
		}

		DateStart(String value, ParameterMap params) {
			super("DTSTART", EWDPropriete.PROP_DATEDEBUT, value, params);
		}
	}

	static final class DateEnd extends DateTime {
		DateEnd() {
			super("DTEND", EWDPropriete.PROP_DATEFIN);
		}

		DateEnd(String value, ParameterMap params) {
			super("DTEND", EWDPropriete.PROP_DATEFIN, value, params);
		}
	}

	static final class DateTimeStamp extends DateTime {
		DateTimeStamp() {
			super("DTSTAMP", null);
		}

		DateTimeStamp(String value, ParameterMap params) {
			super("DTSTAMP", null, value, params);
		}
	}

	static final class Priority extends IntegerProperty {
		Priority() {
		}

		Priority(String value, ParameterMap params) {
			super(value, params);
		}

		@Override
		protected EWDPropriete getProperty() {
			return EWDPropriete.PROP_PRIORITE;
		}

		@Override
		protected String getName() {
			return "PRIORITY";
		}

		@Override
		public void readFrom(WDObjet source) {
			setValue(source.getInt());
		}
	}

	/** The RRULE property: the rule, read from and written to the language's repetition from the event's start. */
	static final class RecurrenceRule extends SingleValueProperty<fr.pcsoft.wdjava.agenda.RecurrenceRule> {
		RecurrenceRule() {
		}

		RecurrenceRule(String value, ParameterMap params) {
			super(value, params);
		}

		@Override
		protected fr.pcsoft.wdjava.agenda.RecurrenceRule createDefault() {
			return new fr.pcsoft.wdjava.agenda.RecurrenceRule();
		}

		@Override
		protected Converter<fr.pcsoft.wdjava.agenda.RecurrenceRule> getCodec() {
			return new RecurrenceCodec();
		}

		@Override
		protected EWDPropriete getProperty() {
			return EWDPropriete.PROP_REPETITION;
		}

		@Override
		protected String getName() {
			return "RRULE";
		}

		@Override
		public boolean isEmpty() {
			return getValue() == null;
		}

		@Override
		public void readFrom(WDObjet source) {
			setValue(new fr.pcsoft.wdjava.agenda.RecurrenceRule(source.checkType(WDRepetition.class)));
		}

		@Override
		protected void writeTo(WDObjet target) {
			List<AbstractProperty> starts = getOwner() == null ? null : getOwner().properties.getValues("DTSTART");
			DateTimeValue start = starts == null || starts.isEmpty() ? new DateTimeValue(new Date()) : ((DateStart) starts.get(0)).getValue();
			WDRepetition repetition = getValue().toRepetition(start);
			if (repetition != null) {
				target.setProp(getProperty(), repetition);
			}
		}
	}
}
