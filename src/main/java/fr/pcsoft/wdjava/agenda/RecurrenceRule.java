/*
 * Holds one recurrence rule: a frequency, an interval, an end given by an until date or a count,
 * and optional lists of seconds, minutes, hours, days, weeks and months. It converts between this
 * rule and a WDRepetition. The WDRepetition constructor reads end and type fields, using buildList
 * to turn computed repetition values into lists. toRepetition goes the other way and returns null
 * for any rule that a type 4 repetition cannot express. toString writes the rule as label-prefixed
 * parts joined by semicolons, with lists comma-separated.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.core.utils.RepetitionValues;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.rdv.WDRepetition;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

final class RecurrenceRule {
   /**
    * Label table. Index 0 is the step prefix shared by toRepetition and buildList, and the other
    * indices are the part labels written by toString.
    */
   private static final String[] strings = new String[]{decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey("")), decrypt(prepareKey(""))};
   private Frequency frequency;
   private Integer interval;
   private Integer count;
   private DateTimeValue until;
   private List<Integer> seconds;
   private List<Integer> minutes;
   private List<Integer> hours;
   private List<Integer> monthDays;
   private List<Integer> weekNumbers;
   private List<Integer> setPositions;
   private List<Integer> months;
   private List<Integer> yearDays;
   private List<ExclusionEntry> weekdays;

   /**
    * Comma-joins the values in list order; a null or empty list gives the empty string. Example:
    * [0, 15, 30] gives "0,15,30".
    */
   private final String join(List<Integer> values) {
      int size = values != null ? values.size() : 0;
      if(size == 0) {
         return "";
      } else {
         StringBuilder builder = new StringBuilder();

         for(Integer value : values) {
            if(builder.length() > 0) {
               builder.append(',');
            }

            builder.append(value.toString());
         }

         return builder.toString();
      }
   }

   /**
    * Returns null whenever the rule cannot be expressed as a type 4 repetition. Otherwise it fills
    * the minute, hour, day-of-month, day-of-week and month texts, then sets the end from until or
    * count.
    */
   public final WDRepetition toRepetition(DateTimeValue dateTime) {
      // Set positions, year days, seconds and week numbers have no counterpart in the repetition,
      // so any of them rules the conversion out.
      if(this.setPositions != null || this.yearDays != null || this.seconds != null || this.weekNumbers != null) {
         return null;
      } else {
         String minute = "";
         String hour = "";
         String dayOfMonth = "";
         String dayOfWeek = "";
         String month = "";
         if(this.frequency != null) {
            switch(this.frequency) {
            case SECONDLY:
               return null;
            case MINUTELY:
               // Sub-daily steps need a time of day on the start value.
               if(!dateTime.hasTime()) {
                  return null;
               }

               if(this.interval.intValue() > 1) {
                  // A step above 1 is written as the step prefix followed by the interval.
                  // Example: interval 5 gives the prefix plus "5"; an interval of 1 leaves the
                  // text empty.
                  minute = strings[0] + this.interval;
               }
               break;
            case HOURLY:
               if(!dateTime.hasTime()) {
                  return null;
               }

               if(this.interval.intValue() > 1) {
                  hour = strings[0] + this.interval;
               }
               break;
            case DAILY:
               break;
            case WEEKLY:
               if(this.weekdays != null && this.weekdays.size() > 0) {
                  if(this.frequency != Frequency.WEEKLY) {
                     return null;
                  }

                  for(ExclusionEntry entry : this.weekdays) {
                     // weekdays with an occurrence offset cannot be expressed
                     if(entry.getOffset() != null) {
                        return null;
                     }

                     if(!dayOfWeek.equals("")) {
                        dayOfWeek = dayOfWeek + "";
                     }

                     dayOfWeek = dayOfWeek + String.valueOf(DateUtils.toWLDayOfWeek(entry.getDay().getCalendarConstant()));
                  }
               } else {
                  // With no weekdays listed, the weekday of the start value is used, converted to
                  // the repetition's day numbering.
                  Calendar calendar = Base64Codec.getCalendar();
                  calendar.setTime(dateTime.toDate());
                  dayOfWeek = String.valueOf(DateUtils.toWLDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
               }
               break;
            case MONTHLY:
               // Monthly rules repeat on the start value's day of month, and a step above 1 goes
               // into the month text.
               dayOfMonth = String.valueOf(dateTime.getDay());
               if(this.interval.intValue() > 1) {
                  month = strings[0] + this.interval;
               }
               break;
            case YEARLY:
               // Yearly rules can only repeat every year, on the start value's day and month.
               if(this.interval.intValue() > 1) {
                  return null;
               }

               dayOfMonth = String.valueOf(dateTime.getDay());
               month = String.valueOf(dateTime.getMonth());
               break;
            default:
               break;
            }
         }

         // A step text, when present, wins over the matching list. Otherwise the list is
         // comma-joined; a null list gives an empty text.
         String minuteValue = minute.equals("") ? minute + this.join(this.minutes) : minute;
         String hourValue = hour.equals("") ? hour + this.join(this.hours) : hour;
         String monthValue = month.equals("") ? month + this.join(this.months) : month;
         WDRepetition repetition = new WDRepetition();
         repetition.setProp(EWDPropriete.PROP_TYPE, 4);
         repetition.setProp(EWDPropriete.PROP_MINUTE, minuteValue);
         repetition.setProp(EWDPropriete.PROP_HEURE, hourValue);
         repetition.setProp(EWDPropriete.PROP_JOURDUMOIS, dayOfMonth);
         repetition.setProp(EWDPropriete.PROP_JOURDELASEMAINE, dayOfWeek);
         repetition.setProp(EWDPropriete.PROP_MOIS, monthValue);
         // until takes precedence over count. A count of zero or less, or no count, gives end type
         // 0. Types 2 and 1 match what the WDRepetition constructor reads back.
         if(this.until != null) {
            repetition.setProp(EWDPropriete.PROP_DATEFIN, this.until.toWDDateHeure(TimeZone.getDefault()));
            repetition.setProp(EWDPropriete.PROP_TYPEFIN, 2);
         } else if(this.count != null && this.count.intValue() > 0) {
            repetition.setProp(EWDPropriete.PROP_OCCURRENCE, this.count.intValue());
            repetition.setProp(EWDPropriete.PROP_TYPEFIN, 1);
         } else {
            repetition.setProp(EWDPropriete.PROP_TYPEFIN, 0);
         }

         return repetition;
      }
   }

   /**
    * Parts are written in a fixed order: frequency, then until or count, then interval and the
    * lists. When until is set, count is never written.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.frequency != null) {
         builder.append(strings[4]);
         builder.append(this.frequency.name());
      }

      if(this.until != null) {
         builder.append(';');
         builder.append(strings[11]);
         builder.append(this.until.format(true, false));
      } else if(this.count != null) {
         builder.append(';');
         builder.append(strings[10]);
         builder.append(this.count);
      }

      if(this.interval != null) {
         builder.append(';');
         builder.append(strings[7]);
         builder.append(this.interval);
      }

      if(this.weekNumbers != null) {
         builder.append(';');
         builder.append(strings[13]);
         builder.append(this.join(this.weekNumbers));
      }

      if(this.hours != null) {
         builder.append(';');
         builder.append(strings[9]);
         builder.append(this.join(this.hours));
      }

      if(this.minutes != null) {
         builder.append(';');
         builder.append(strings[3]);
         builder.append(this.join(this.minutes));
      }

      if(this.seconds != null) {
         builder.append(';');
         builder.append(strings[2]);
         builder.append(this.join(this.seconds));
      }

      if(this.months != null) {
         builder.append(';');
         builder.append(strings[1]);
         builder.append(this.join(this.months));
      }

      if(this.monthDays != null) {
         builder.append(';');
         builder.append(strings[5]);
         builder.append(this.join(this.monthDays));
      }

      if(this.yearDays != null) {
         builder.append(';');
         builder.append(strings[6]);
         builder.append(this.join(this.yearDays));
      }

      if(this.setPositions != null) {
         builder.append(';');
         builder.append(strings[8]);
         builder.append(this.join(this.setPositions));
      }

      if(this.weekdays != null && !this.weekdays.isEmpty()) {
         builder.append(';');
         builder.append(strings[12]);
         int index = 0;

         for(ExclusionEntry entry : this.weekdays) {
            if(index > 0) {
               builder.append(',');
            }

            // A weekday with an offset is written as the signed offset followed by the day
            // abbreviation. Example: offset 2 gives "2" followed by the abbreviation.
            String abbreviation = entry.getDay().getAbbreviation();
            Integer offset = entry.getOffset();
            if(offset != null) {
               abbreviation = offset + abbreviation;
            }

            builder.append(abbreviation);
            ++index;
         }
      }

      return builder.toString();
   }

   /**
    * Turns one field of computed repetition values into a list, and sets frequency as a side
    * effect. Field codes: 1 minutes, 2 hours, 3 day of month, 4 month, 5 weekday. It returns null
    * when the field has no values, or when the field holds a step instead of a list.
    */
   public List buildList(WDRepetition repetition, RepetitionValues values, int field) {
      Set fieldValues = values.getValues(field);
      if(fieldValues != null && !fieldValues.isEmpty()) {
         EWDPropriete property = null;
         switch(field) {
         case 1:
            property = EWDPropriete.PROP_MINUTE;
            this.frequency = Frequency.MINUTELY;
            break;
         case 2:
            property = EWDPropriete.PROP_HEURE;
            this.frequency = Frequency.DAILY;
            break;
         case 3:
            property = EWDPropriete.PROP_JOURDUMOIS;
            this.frequency = Frequency.DAILY;
            break;
         case 4:
            property = EWDPropriete.PROP_MOIS;
            this.frequency = Frequency.MONTHLY;
            break;
         case 5:
            property = EWDPropriete.PROP_JOURDELASEMAINE;
            this.frequency = Frequency.DAILY;
         }

         // 99 marks a step value: the interval is read from the raw property text
         if(fieldValues.contains(99)) {
            String text = repetition.getProp(property).getString();
            if(!StringUtils.isEmpty(text)) {
               String trimmed = text.trim();
               // The step is the number after the first two characters of the trimmed text. Only a
               // positive result replaces the interval, so a malformed or zero step keeps the
               // previous interval.
               if(trimmed.startsWith(strings[0]) && trimmed.length() > 2) {
                  int step = Base64Codec.parseInt(trimmed.substring(2));
                  if(step > 0) {
                     this.interval = Integer.valueOf(step);
                  }
               }
            }

            // Returning null leaves the caller's list unset, so the rule carries only the interval
            // for this field.
            return null;
         }

         Set<Integer> currentValues = values.getValues(field);
         if(field == 5) {
            List<ExclusionEntry> entries = new LinkedList<>();

            // Weekday numbers become entries without an occurrence offset, so toRepetition can
            // later convert them back.
            for(Integer dayNumber : currentValues) {
               int day = dayNumber;
               entries.add(new ExclusionEntry(ExclusionDate.valueOfDayNumber(day)));
            }

            return entries;
         }

         return new LinkedList<>(currentValues);
      }

      return null;
   }

   public DateTimeValue getUntil() {
      // Returns a new DateTimeValue built from the stored date, or null when the rule has no until
      // date.
      return this.until != null ? new DateTimeValue(this.until) : null;
   }

   public List<Integer> getYearDays() {
      return this.yearDays;
   }

   public List<Integer> getHours() {
      return this.hours;
   }

   public Integer getCount() {
      return this.count;
   }

   public List<Integer> getWeekNumbers() {
      return this.weekNumbers;
   }

   /**
    * List fields are wrapped as unmodifiable views, so callers reading them through the getters
    * cannot add or remove elements.
    */
   private RecurrenceRule(CalendarQueryBuilder builder) {
      this.frequency = builder.frequency;
      this.interval = builder.interval;
      this.count = builder.count;
      this.until = builder.until;
      this.seconds = builder.bySecond != null?Collections.unmodifiableList(builder.bySecond):null;
      this.minutes = builder.byMinute != null?Collections.unmodifiableList(builder.byMinute):null;
      this.hours = builder.byHour != null?Collections.unmodifiableList(builder.byHour):null;
      this.monthDays = builder.byMonthDay != null?Collections.unmodifiableList(builder.byMonthDay):null;
      this.weekNumbers = builder.byWeekNo != null?Collections.unmodifiableList(builder.byWeekNo):null;
      this.setPositions = builder.byDay != null?Collections.unmodifiableList(builder.byDay):null;
      this.months = builder.byMonth != null?Collections.unmodifiableList(builder.byMonth):null;
      this.yearDays = builder.byYearDay != null?Collections.unmodifiableList(builder.byYearDay):null;
      this.weekdays = builder.exceptions != null?Collections.unmodifiableList(builder.exceptions):null;
   }

   /**
    * Default rule: daily, every 1, with no end and no lists.
    */
   public RecurrenceRule() {
      this.frequency = Frequency.DAILY;
      this.interval = Integer.valueOf(1);
      this.count = null;
      this.until = null;
      this.seconds = null;
      this.minutes = null;
      this.hours = null;
      this.monthDays = null;
      this.weekNumbers = null;
      this.setPositions = null;
      this.months = null;
      this.yearDays = null;
      this.weekdays = null;
   }

   public List<Integer> getSeconds() {
      return this.seconds;
   }

   public List<Integer> getMonths() {
      return this.months;
   }

   public Frequency getFrequency() {
      return this.frequency;
   }

   public List<Integer> getMinutes() {
      return this.minutes;
   }

   public List<ExclusionEntry> getWeekdays() {
      return this.weekdays;
   }

   public List<Integer> getMonthDays() {
      return this.monthDays;
   }

   public Integer getInterval() {
      return this.interval;
   }

   public List<Integer> getSetPositions() {
      return this.setPositions;
   }

   /**
    * Builds a rule from a repetition. End type 2 reads an end date, end type 1 reads an occurrence
    * count, and any other end type leaves the rule open-ended. For types 0 to 3 the frequency
    * comes directly from the type. For any other value than 0 to 4, frequency stays null.
    */
   public RecurrenceRule(WDRepetition repetition) {
      this.interval = Integer.valueOf(1);
      this.count = null;
      this.until = null;
      this.seconds = null;
      this.minutes = null;
      this.hours = null;
      this.monthDays = null;
      this.weekNumbers = null;
      this.setPositions = null;
      this.months = null;
      this.yearDays = null;
      this.weekdays = null;
      int endType = repetition.getProp(EWDPropriete.PROP_TYPEFIN).getInt();
      if(endType == 2) {
         this.until = new DateTimeValue(Base64Codec.toDateTime(repetition.getProp(EWDPropriete.PROP_DATEFIN), false, false));
      } else if(endType == 1) {
         this.count = Integer.valueOf(repetition.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
      }

      int type = repetition.getProp(EWDPropriete.PROP_TYPE).getInt();
      switch(type) {
      case 0:
         this.frequency = Frequency.DAILY;
         break;
      case 1:
         this.frequency = Frequency.WEEKLY;
         break;
      case 2:
         this.frequency = Frequency.MONTHLY;
         break;
      case 3:
         this.frequency = Frequency.YEARLY;
         break;
      case 4:
         try {
            // Field values are computed relative to a new WDDateHeure. A ParseException ends
            // processing, keeping only the fields already filled.
            RepetitionValues values = repetition.computeValues(new WDDateHeure());
            if(!StringUtils.isEmpty(repetition.getMois())) {
               // The fields are handled in a fixed order, and each one overwrites the frequency
               // set by buildList and by earlier fields, so the last non-empty field wins.
               // Example: with a month and an hour text, the rule ends up DAILY.
               List monthList = this.buildList(repetition, values, 4);
               this.months = monthList != null?Collections.unmodifiableList(monthList):null;
               this.frequency = Frequency.YEARLY;
            }

            if(!StringUtils.isEmpty(repetition.getJourDuMois())) {
               List monthDayList = this.buildList(repetition, values, 3);
               this.monthDays = monthDayList != null?Collections.unmodifiableList(monthDayList):null;
               this.frequency = Frequency.MONTHLY;
            }

            if(!StringUtils.isEmpty(repetition.getJourDeLaSemaine())) {
               List weekdayList = this.buildList(repetition, values, 5);
               this.weekdays = weekdayList != null?Collections.unmodifiableList(weekdayList):null;
               this.frequency = Frequency.WEEKLY;
            }

            if(!StringUtils.isEmpty(repetition.getHeure())) {
               List hourList = this.buildList(repetition, values, 2);
               this.hours = hourList != null?Collections.unmodifiableList(hourList):null;
               this.frequency = Frequency.DAILY;
            }

            if(!StringUtils.isEmpty(repetition.getMinute())) {
               List minuteList = this.buildList(repetition, values, 1);
               this.minutes = minuteList != null?Collections.unmodifiableList(minuteList):null;
               this.frequency = Frequency.HOURLY;
            }
            break;
         } catch (ParseException e) {
            break;
         }
      }

   }

   /**
    * The second argument is not used; this constructor only delegates to the builder constructor.
    */
   RecurrenceRule(CalendarQueryBuilder builder, IntegerConverter tag) {
      this(builder);
   }

   // XOR-decodes an obfuscated string with a five-value rolling key
   private static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         switch(index % 5) {
         case 0:
            key = 64;
            break;
         case 1:
            key = 83;
            break;
         case 2:
            key = 68;
            break;
         case 3:
            key = 107;
            break;
         default:
            key = 10;
         }

         chars[index] = (char)(current ^ key);
      }

      // The result is interned, so equal texts share one pooled instance.
      return (new String(chars)).intern();
   }

   private static char[] prepareKey(String text) {
      char[] chars = text.toCharArray();
      if(chars.length < 2) {
         chars[0] = (char)(chars[0] ^ 10);
      }

      return chars;
   }
}
