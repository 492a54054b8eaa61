/*
 * Builds a tree of calendar components from start-tag, end-tag and property callbacks, with a
 * stack of open components. startTag creates a component, attaches it to the component on top of
 * the stack, and pushes it. A component opened with an empty stack becomes the root calendar and
 * is added to the result list. addProperty attaches a property to the component on top of the
 * stack, and endTag pops back to the matching component. Tags with no known component class go on
 * a separate name stack. While that stack is non-empty, all known tags and properties are ignored,
 * so unknown blocks are skipped whole.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

final class CalendarParser {
   private CalendarComponent currentComponent = null;
   /**
    * Each component created while the node stack is empty is appended here, so input with several
    * root blocks gives several entries in arrival order.
    */
   private List<WDICalendar.ICalendar> calendars = new LinkedList<>();
   /**
    * Most recent root calendar. Before one exists, startTag only reacts to the tag name held at
    * index 1 of the text table, and ignores every other tag entirely.
    */
   private WDICalendar.ICalendar rootCalendar = null;
   /**
    * Open known components, innermost on top. startTag takes the top as the parent of a new
    * component, and addProperty attaches properties to it.
    */
   private Stack<CalendarComponent> nodeStack = new Stack<>();
   // names of unknown components whose content is being skipped
   private Stack<String> pendingNames = null;
   /**
    * Text table filled once by the static block. Indices 0, 2 and 6 serve as assertion messages,
    * index 1 is the tag name that may open a root, and indices 3 to 5 are the parameter names used
    * when re-filing unnamed values.
    */
   private static final String[] strings;

   /**
    * Closes the innermost open element named by the tag: a known component on the node stack, or
    * an unknown name on the pending stack.
    */
   public final void endTag(String name) {
      Class componentClass = WDICalendar.getComponentClass(name);
      if(componentClass != null) {
         // Inside a skipped unknown block, known end tags are ignored, just as their start tags
         // were.
         if(this.hasPendingNames()) {
            return;
         }

         CalendarComponent component;
         // Pops until a component of the closing class comes off, so components left unclosed
         // inside it are dropped too. Example: with stack [calendar, event, alarm], closing the
         // event pops alarm, then event.
         do {
            component = this.nodeStack.pop();
         } while(component != null && !component.getClass().equals(componentClass));

         Assertions.assertNotNull(component, strings[6]);
      } else {
         String pendingName = null;
         if(this.pendingNames != null) {
            // Pops names until one matches case-insensitively, so unclosed unknown names nested
            // inside it are discarded as well.
            do {
               pendingName = this.pendingNames.pop();
            } while(pendingName != null && !pendingName.equalsIgnoreCase(name));
         }

         // Reached with a null name when nothing was pending, or when no pending name matched.
         Assertions.assertNotNull(pendingName, strings[6]);
      }
   }

   public final void startTag(String name) {
      // Tags arriving before the first root calendar, other than the root tag itself, are dropped
      // without being recorded as pending.
      if(this.rootCalendar != null || strings[1].equalsIgnoreCase(name)) {
         Class componentClass = WDICalendar.getComponentClass(name);
         if(componentClass != null) {
            // A known component nested inside an unknown one is not built, so nothing inside the
            // skipped block reaches the tree.
            if(this.hasPendingNames()) {
               return;
            }

            CalendarComponent parent = null;
            if(!this.nodeStack.isEmpty()) {
               parent = this.nodeStack.peek();
            }

            // The component is pushed before it is attached, so later properties and children go
            // to it until its end tag pops it.
            CalendarComponent component = WDICalendar.getComponentFactory(componentClass).createEmpty();
            this.nodeStack.push(component);
            // No open parent means this component must be a root calendar. It replaces
            // rootCalendar and is also recorded in the calendar list.
            if(parent == null) {
               Assertions.assertInstanceOf(component, WDICalendar.ICalendar.class, strings[2]);
               this.rootCalendar = (WDICalendar.ICalendar)component;
               this.calendars.add(this.rootCalendar);
            } else {
               parent.addComponent(component);
            }
         } else {
            // The pending stack is created only when the first unknown tag appears, which is why
            // hasPendingNames and endTag check it for null.
            if(this.pendingNames == null) {
               this.pendingNames = new Stack<>();
            }

            this.pendingNames.push(name);
         }

      }
   }

   // assigns parameters given without a name to the parameter they belong to
   private void emitProperties(ParameterMap parameters) {
      // Values stored under the null key are parameters given without a name.
      List<String> unnamedValues = parameters.getValues(null);
      if(unnamedValues != null && !unnamedValues.isEmpty()) {
         for(String value : unnamedValues) {
            String parameterName = strings[3];
            // Each value is filed under the first name whose lookup accepts it. A recognised value
            // type goes to index 5, a recognised extension to index 4, and anything else to index
            // 3.
            if(ValueType.get(value) != null) {
               parameterName = strings[5];
            } else if(ExtensionMap.get(value) != null) {
               parameterName = strings[4];
            }

            parameters.add(parameterName, value);
         }

         // The null key is removed after all its values are re-filed, so no value is left unnamed.
         parameters.remove(null);
      }

   }

   public final void addProperty(String name, String value, ParameterMap parameters) {
      // Properties inside a skipped unknown block are dropped, and so are properties with no known
      // class.
      if(!this.hasPendingNames()) {
         Class propertyClass = WDICalendar.getPropertyClass(name);
         if(propertyClass != null) {
            if(parameters != null) {
               // Unnamed values are re-filed before the value type is read from the parameters, so
               // a bare value type is already under its name at that point.
               this.emitProperties(parameters);
            }

            ValueType valueType = null;
            if(parameters != null) {
               valueType = parameters.getValueType();
            }

            CalendarComponent component = null;
            if(!this.nodeStack.isEmpty()) {
               component = this.nodeStack.peek();
            }

            // A property arriving with no open component fails the assertion and is then dropped
            // by the null check below.
            Assertions.assertNotNull(component, strings[0]);
            if(component != null) {
               // The factory may return null, for example when it cannot build a property from the
               // value; in that case the component is left unchanged.
               AbstractProperty property = WDICalendar.getPropertyFactory(propertyClass).create(value, valueType, parameters);
               if(property != null) {
                  component.addProperty(property);
               }
            }
         }

      }
   }

   private boolean hasPendingNames() {
      return this.pendingNames != null && !this.pendingNames.isEmpty();
   }

   private CalendarParser() {
   }

   /**
    * Static accessors give other classes in the package access to the parser's state through an
    * explicit parser argument.
    */
   static WDICalendar.ICalendar getRootCalendar(CalendarParser parser) {
      return parser.rootCalendar;
   }

   static CalendarComponent setCurrentComponent(CalendarParser parser, CalendarComponent component) {
      parser.currentComponent = component;
      return component;
   }

   static List getCalendars(CalendarParser parser) {
      return parser.calendars;
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         switch(index % 5) {
         case 0:
            key = 86;
            break;
         case 1:
            key = 99;
            break;
         case 2:
            key = 81;
            break;
         case 3:
            key = 46;
            break;
         default:
            key = 88;
         }

         chars[index] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] prepareKey(String text) {
      char[] chars = text.toCharArray();
      if(chars.length < 2) {
         chars[0] = (char)(chars[0] ^ 88);
      }

      return chars;
   }

   static {
      String[] decoded = new String[]{decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey(""))};
      strings = decoded;
   }

   /**
    * The argument is not used. This constructor only delegates to the private one, letting package
    * code create a parser.
    */
   CalendarParser(IntegerConverter tag) {
      this();
   }
}
