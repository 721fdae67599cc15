/*
 * Holds one calendar layout configuration as 107 public fields and moves it across a SOAP link
 * with ksoap2. The SoapObject constructor reads each field by property name. It parses the text of
 * a SoapPrimitive with the parse method for the field's Java type, or takes an already boxed
 * value, and leaves fields whose property is absent at their Java default. For sending,
 * getPropertyCount, getProperty and getPropertyInfo describe the same fields by index from 0 to
 * 106, so the two switches must list the fields in the same order, while the constructor, which
 * works by name, does not depend on order.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets ksoap2 write an instance by looping over the indexes below
 * getPropertyCount(), taking the name and type from getPropertyInfo and the value from getProperty
 * for each index; the constructor taking a SoapObject is the matching read path.
 */
public class CalendarConfigVO implements KvmSerializable {

    /**
     * Index 0 in both switches; every field below sits at the index equal to its place in this
     * list, so rightDays is index 3, outsideDaysColor index 7 and weekdayBackgroundAlpha, the
     * last, index 106.
     */
    public double topDays;
    /**
     * The four days margins at indexes 0 to 3 are read independently, so a SoapObject carrying
     * only topDays leaves bottomDays, leftDays and rightDays at 0.0.
     */
    public double bottomDays;
    public double leftDays;
    /**
     * rightDays is index 3; together with indexes 0 to 2 these four doubles are sent as Double
     * values in the order top, bottom, left, right.
     */
    public double rightDays;
    /**
     * Index 4, sent as PropertyInfo.INTEGER_CLASS; the constructor reads it with Integer.parseInt,
     * so text "1" gives 1 and text "1.0" makes the constructor throw NumberFormatException. No
     * range is checked, so "9" or "-3" are stored as given.
     */
    public int firstDayOfWeek;
    /**
     * Index 5; like every boolean field it starts false, becomes true only when the received text
     * is "true" in any letter case, and is boxed into a Boolean by getProperty.
     */
    public boolean showOutsideDays;
    /**
     * Index 6, a boolean read apart from showOutsideDays, so the two can arrive in any combination
     * and are sent back as received.
     */
    public boolean hideOutsideDayContainer;
    /**
     * Index 7; colors are held as long, so getProperty returns a Long here and getPropertyInfo
     * declares Long.class, keeping the declared type and the boxed value in agreement.
     */
    public long outsideDaysColor;
    /**
     * Index 8, an int; when the SoapObject has no "type" property it stays 0, which is then also
     * what gets serialized for it.
     */
    public int type;
    /**
     * Indexes 9 and 10 are separate booleans; nothing in this class links one to the other or to
     * type, so any combination of the two can be received and sent back.
     */
    public boolean allowImages;
    public boolean allowTexts;
    /**
     * Index 11, a double declared as Double.class, the same class autoboxing gives it in
     * getProperty, so a fractional text such as "0.25" round-trips with its fraction.
     */
    public double cutPosition;
    /**
     * Index 12 is a double while reapeterType next to it at index 13 is an int, so their cases in
     * getPropertyInfo carry different types, Double.class and INTEGER_CLASS, even though the names
     * differ only in their last word.
     */
    public double reapeterSize;
    public int reapeterType;
    /**
     * Indexes 14 to 21 form the days text-style group: three booleans, an int size, a String
     * family, a long color and two alignment Strings. The daysEvents, weekend, holiday, weekdays,
     * monthName and year groups repeat this exact layout and these types.
     */
    public boolean daysfontWeight;
    public boolean daysfontStyle;
    public boolean daystextDecoration;
    /**
     * Index 17, an int, so a size text must be bare digits: "14" gives 14 while "14px" or "14.5"
     * throw NumberFormatException in the constructor.
     */
    public int daysfontSize;
    /**
     * Index 18; the String fields are the only ones that can stay null, when their property never
     * arrives, and getProperty then returns null for their index.
     */
    public String daysfontFamily;
    /**
     * Index 19, the long color of the days group, declared to the serializer as Long.class.
     */
    public long dayscolor;
    /**
     * Indexes 20 and 21 take the alignment text exactly as received; no value is checked against a
     * fixed set, so any string is stored.
     */
    public String daystextAlign;
    public String daystextVAlign;
    /**
     * Indexes 22 and 23 are doubles, so "0", "0.0" and "-0" all parse, the last giving negative
     * zero.
     */
    public double wSpacer;
    /**
     * Index 23, a double read and sent like wSpacer at index 22 but found under its own name.
     */
    public double hSpacer;
    /**
     * Indexes 24 and 25 both start false and turn true only on the text "true"; a numeric value
     * delivered as an Integer does not set them, since the fallback accepts only Boolean objects.
     */
    public boolean showColumnLines;
    public boolean showRowsLines;
    /**
     * Index 26; read with Long.parseLong, which takes only an optional sign and decimal digits, so
     * "255" parses while "#FF" throws NumberFormatException.
     */
    public long lineColor;
    /**
     * Index 27, a double unlike the int font sizes, so a thickness text like "0.5" keeps its
     * fraction.
     */
    public double lineThickness;
    /**
     * Indexes 28 to 35 repeat the days style group for the daysEvents prefix, in the same order
     * and with the same types.
     */
    public boolean daysEventsfontWeight;
    public boolean daysEventsfontStyle;
    public boolean daysEventstextDecoration;
    public int daysEventsfontSize;
    public String daysEventsfontFamily;
    public long daysEventscolor;
    public String daysEventstextAlign;
    public String daysEventstextVAlign;
    /**
     * Indexes 36 to 43, the weekend copy of the eight-field style group.
     */
    public boolean weekendfontWeight;
    public boolean weekendfontStyle;
    public boolean weekendtextDecoration;
    public int weekendfontSize;
    public String weekendfontFamily;
    public long weekendcolor;
    public String weekendtextAlign;
    public String weekendtextVAlign;
    /**
     * Indexes 44 to 51, the holiday copy of the same group.
     */
    public boolean holidayfontWeight;
    public boolean holidayfontStyle;
    public boolean holidaytextDecoration;
    public int holidayfontSize;
    public String holidayfontFamily;
    /**
     * Index 49, the holiday color, a long like every other color field.
     */
    public long holidaycolor;
    public String holidaytextAlign;
    public String holidaytextVAlign;
    /**
     * Indexes 52 to 55 are the four weekday margins, doubles declared as Double.class like the
     * days margins at 0 to 3.
     */
    public double topWeekDay;
    public double bottomWeekDay;
    public double leftWeekDay;
    public double rightWeekDay;
    public boolean showWeekDays;
    /**
     * Index 57; the text "weekendColorDiferent" appears both in the constructor lookup and in
     * getPropertyInfo, and each must equal the wire name letter for letter, since the property is
     * found by its name.
     */
    public boolean weekendColorDiferent;
    /**
     * Indexes 58 to 65 are the weekdays copy of the style group.
     */
    public boolean weekdaysfontWeight;
    public boolean weekdaysfontStyle;
    public boolean weekdaystextDecoration;
    public int weekdaysfontSize;
    public String weekdaysfontFamily;
    public long weekdayscolor;
    public String weekdaystextAlign;
    public String weekdaystextVAlign;
    /**
     * Indexes 66 to 69 mirror showColumnLines through lineThickness at 24 to 27: two booleans, a
     * long color and a double thickness, in that order.
     */
    public boolean showWeekdaysColumnsLines;
    public boolean showWeekdaysRowsLines;
    public long weekdayslineColor;
    public double weekdayslineThickness;
    /**
     * Index 70, an int read with Integer.parseInt, in the same way as type at index 8.
     */
    public int weekdaystype;
    /**
     * Indexes 71 to 74 are the month name margins; showMonthName at 75 and the month name style
     * group at 76 to 83 follow.
     */
    public double topMonthName;
    public double bottomMonthName;
    public double leftMonthName;
    public double rightMonthName;
    /**
     * Index 75; the month name style values around it are read and sent whether this flag is true
     * or false.
     */
    public boolean showMonthName;
    public boolean monthNamefontWeight;
    public boolean monthNamefontStyle;
    public boolean monthNametextDecoration;
    public int monthNamefontSize;
    public String monthNamefontFamily;
    public long monthNamecolor;
    public String monthNametextAlign;
    public String monthNametextVAlign;
    /**
     * Indexes 84 to 87 are the year margins; showYear at 88 and the year style group at 89 to 96
     * follow.
     */
    public double topYear;
    public double bottomYear;
    public double leftYear;
    public double rightYear;
    public boolean showYear;
    public boolean yearfontWeight;
    public boolean yearfontStyle;
    public boolean yeartextDecoration;
    public int yearfontSize;
    public String yearfontFamily;
    public long yearcolor;
    public String yeartextAlign;
    public String yeartextVAlign;
    /**
     * Indexes 97 and 98, both int; they are read and sent like the other int fields, and this
     * class never compares or changes them.
     */
    public int changeRevision;
    public int revision;
    /**
     * Indexes 99 to 106 alternate a long background color and a double alpha for days, weekend,
     * holiday and weekday, so each color's alpha sits at the next index.
     */
    public long dayBackgroundColor;
    public double dayBackgroundAlpha;
    public long weekendBackgroundColor;
    public double weekendBackgroundAlpha;
    public long holidayBackgroundColor;
    public double holidayBackgroundAlpha;
    public long weekdayBackgroundColor;
    /**
     * Index 106, the last field and the last case in both switches; getPropertyCount returns 107
     * so that this index is included.
     */
    public double weekdayBackgroundAlpha;


    /**
     * Leaves every field at its Java default, 0 or 0.0 for numbers, false for booleans and null
     * for Strings, which is also what the SoapObject constructor yields for a null argument.
     */
    public CalendarConfigVO() {
    }

    // Fills the fields from the properties present in the given SOAP object.
    public CalendarConfigVO(SoapObject soapObject) {
        // A null argument returns at once without an exception, so the instance ends up identical
        // to one from the no-argument constructor.
        if (soapObject == null)
            return;

        // Each block below has one shape: skip the field if the name is absent, parse the text
        // when the value is a SoapPrimitive, else accept an already boxed value of the right kind.
        // A value that is neither, such as a nested SoapObject, is ignored and the field keeps its
        // default.
        if (soapObject.hasProperty("topDays")) {
            Object obj = soapObject.getProperty("topDays");
            // The test is on the exact class, so only a plain SoapPrimitive takes the parse path;
            // unlike instanceof, getClass().equals does not match subclasses.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Double.parseDouble accepts text such as "12", "12.5" or "1e2", which gives
                // 100.0, and ignores surrounding whitespace; empty or non-numeric text throws
                // NumberFormatException, which leaves the constructor so that no instance is
                // returned.
                topDays = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // This branch handles a value that already arrived as a Java object rather than a
                // SoapPrimitive; Double.valueOf boxes it and the assignment unboxes it again into
                // the double field.
                topDays = Double.valueOf((double) obj);
            }
        }
        // bottomDays, index 1, is read the same way; its absence does not copy another margin, and
        // it simply stays 0.0.
        if (soapObject.hasProperty("bottomDays")) {
            Object obj = soapObject.getProperty("bottomDays");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                bottomDays = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                bottomDays = Double.valueOf((double) obj);
            }
        }
        // leftDays is independent of rightDays; sending only one of them leaves the other at 0.0
        // rather than mirroring it.
        if (soapObject.hasProperty("leftDays")) {
            Object obj = soapObject.getProperty("leftDays");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                leftDays = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                leftDays = Double.valueOf((double) obj);
            }
        }
        // rightDays closes the four days margins, each found by its own name, so the order of
        // these blocks has no effect on the result.
        if (soapObject.hasProperty("rightDays")) {
            Object obj = soapObject.getProperty("rightDays");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                rightDays = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                rightDays = Double.valueOf((double) obj);
            }
        }
        // Integer.parseInt takes only an optional sign and decimal digits: "1" gives 1 and "-1"
        // gives -1, while "1.0", " 1" with a leading space, or an empty text throw
        // NumberFormatException.
        if (soapObject.hasProperty("firstDayOfWeek")) {
            Object obj = soapObject.getProperty("firstDayOfWeek");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                firstDayOfWeek = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // The cast unboxes an Integer straight into the int field, with no parsing step.
                firstDayOfWeek = (int) obj;
            }
        }
        // Boolean.parseBoolean never throws: "true" in any letter case gives true, and any other
        // text, such as "1", "yes" or "t", gives false, as does a null argument.
        if (soapObject.hasProperty("showOutsideDays")) {
            Object obj = soapObject.getProperty("showOutsideDays");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showOutsideDays = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                // The boolean fallback tests for Boolean, not Number, so a value delivered as an
                // Integer 1 is skipped and the field stays false.
                showOutsideDays = (boolean) obj;
            }
        }
        // hideOutsideDayContainer is read separately from showOutsideDays, so both can be true,
        // both false, or one of each.
        if (soapObject.hasProperty("hideOutsideDayContainer")) {
            Object obj = soapObject.getProperty("hideOutsideDayContainer");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                hideOutsideDayContainer = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                hideOutsideDayContainer = (boolean) obj;
            }
        }
        // Colors take text through Long.parseLong and objects through Number.longValue, so here
        // any boxed Number is accepted; a Double 3.9 would be truncated to 3 and an Integer 255
        // widened to 255.
        if (soapObject.hasProperty("outsideDaysColor")) {
            Object obj = soapObject.getProperty("outsideDaysColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // The color fields are long, and the text is parsed with Long.parseLong, so values
                // above the int range (over 2147483647) parse as well.
                outsideDaysColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // longValue drops any fraction toward zero, so a boxed value of -2.7 gives -2.
                outsideDaysColor = ((Number) obj).longValue();
            }
        }
        // type, index 8, accepts any int text including negatives, since no range is checked; "0"
        // and an absent property give the same 0.
        if (soapObject.hasProperty("type")) {
            Object obj = soapObject.getProperty("type");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Values outside the int range, such as "2147483648", make Integer.parseInt throw
                // NumberFormatException.
                type = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                type = (int) obj;
            }
        }
        // allowImages and allowTexts, indexes 9 and 10, are read separately; each turns true only
        // on the text "true".
        if (soapObject.hasProperty("allowImages")) {
            Object obj = soapObject.getProperty("allowImages");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                allowImages = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                allowImages = (boolean) obj;
            }
        }
        // Here too a text of "True" or "TRUE" counts as true, because parseBoolean ignores letter
        // case.
        if (soapObject.hasProperty("allowTexts")) {
            Object obj = soapObject.getProperty("allowTexts");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                allowTexts = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                allowTexts = (boolean) obj;
            }
        }
        // cutPosition stores the nearest double to the text, so "0.1" is held as the closest
        // binary value, and that same value is sent back through getProperty.
        if (soapObject.hasProperty("cutPosition")) {
            Object obj = soapObject.getProperty("cutPosition");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                cutPosition = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                cutPosition = Double.valueOf((double) obj);
            }
        }
        // reapeterSize is a double, so text "3" is stored as 3.0 and sent back as a Double.
        if (soapObject.hasProperty("reapeterSize")) {
            Object obj = soapObject.getProperty("reapeterSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                reapeterSize = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                reapeterSize = Double.valueOf((double) obj);
            }
        }
        // reapeterType is an int; the same text "3" gives 3, but "3.0", which reapeterSize
        // accepts, throws NumberFormatException here.
        if (soapObject.hasProperty("reapeterType")) {
            Object obj = soapObject.getProperty("reapeterType");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                reapeterType = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                reapeterType = (int) obj;
            }
        }
        // The days style flags at indexes 14 to 16 are plain booleans: only the text "true" in any
        // case sets one, and each can hold just two states.
        if (soapObject.hasProperty("daysfontWeight")) {
            Object obj = soapObject.getProperty("daysfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daysfontWeight = (boolean) obj;
            }
        }
        // daysfontStyle follows the same rule; a missing property and the text "false" both leave
        // it false, so the two cases cannot be told apart afterwards.
        if (soapObject.hasProperty("daysfontStyle")) {
            Object obj = soapObject.getProperty("daysfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daysfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("daystextDecoration")) {
            Object obj = soapObject.getProperty("daystextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daystextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daystextDecoration = (boolean) obj;
            }
        }
        // A font size text must be bare digits: "12" gives 12, while "12px" or "12.5" throw
        // NumberFormatException and no instance is returned.
        if (soapObject.hasProperty("daysfontSize")) {
            Object obj = soapObject.getProperty("daysfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                daysfontSize = (int) obj;
            }
        }
        // String properties copy the text as received, with no trimming, so " serif" keeps its
        // leading space; the instanceof String branch covers a value that arrived as a Java String
        // instead of a SoapPrimitive.
        if (soapObject.hasProperty("daysfontFamily")) {
            Object obj = soapObject.getProperty("daysfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                daysfontFamily = (String) obj;
            }
        }
        // dayscolor uses the long parse like every color, so a signed text such as "-1" is
        // accepted, and values wider than int are kept whole.
        if (soapObject.hasProperty("dayscolor")) {
            Object obj = soapObject.getProperty("dayscolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                dayscolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                dayscolor = ((Number) obj).longValue();
            }
        }

        // daystextAlign takes any text as is, so letter case and spacing from the server reach the
        // field unchanged.
        if (soapObject.hasProperty("daystextAlign")) {
            Object obj = soapObject.getProperty("daystextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daystextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                daystextAlign = (String) obj;
            }
        }

        // daystextVAlign stays null when its property is absent, and getProperty index 21 then
        // returns null.
        if (soapObject.hasProperty("daystextVAlign")) {
            Object obj = soapObject.getProperty("daystextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daystextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                daystextVAlign = (String) obj;
            }
        }

        // wSpacer and hSpacer follow the double pattern; the texts "NaN" and "Infinity" also
        // parse, into the matching special double values, since parseDouble accepts them.
        if (soapObject.hasProperty("wSpacer")) {
            Object obj = soapObject.getProperty("wSpacer");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // parseDouble also accepts a trailing type letter, so "1.5d" or "2f" parse as 1.5
                // and 2.0.
                wSpacer = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                wSpacer = Double.valueOf((double) obj);
            }
        }
        // hSpacer is read separately from wSpacer, so one spacing can be set while the other stays
        // 0.0.
        if (soapObject.hasProperty("hSpacer")) {
            Object obj = soapObject.getProperty("hSpacer");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                hSpacer = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                hSpacer = Double.valueOf((double) obj);
            }
        }
        // showColumnLines and showRowsLines are independent; the text "false" and an absent
        // property both leave them false.
        if (soapObject.hasProperty("showColumnLines")) {
            Object obj = soapObject.getProperty("showColumnLines");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showColumnLines = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showColumnLines = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("showRowsLines")) {
            Object obj = soapObject.getProperty("showRowsLines");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showRowsLines = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showRowsLines = (boolean) obj;
            }
        }
        // lineColor parses like the other colors; a text with a fraction, such as "1.5", throws
        // NumberFormatException, although a boxed Double 1.5 in the fallback would be truncated to
        // 1.
        if (soapObject.hasProperty("lineColor")) {
            Object obj = soapObject.getProperty("lineColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                lineColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                lineColor = ((Number) obj).longValue();
            }
        }
        // lineThickness is a double, so "1" and "1.0" both give 1.0.
        if (soapObject.hasProperty("lineThickness")) {
            Object obj = soapObject.getProperty("lineThickness");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                lineThickness = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                lineThickness = Double.valueOf((double) obj);
            }
        }
        // The daysEvents blocks repeat the days text-style blocks field for field; a change to how
        // one group is parsed has to be copied to the weekend, holiday, weekdays, monthName and
        // year groups to keep them alike.
        if (soapObject.hasProperty("daysEventsfontWeight")) {
            Object obj = soapObject.getProperty("daysEventsfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventsfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daysEventsfontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("daysEventsfontStyle")) {
            Object obj = soapObject.getProperty("daysEventsfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventsfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daysEventsfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("daysEventstextDecoration")) {
            Object obj = soapObject.getProperty("daysEventstextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventstextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                daysEventstextDecoration = (boolean) obj;
            }
        }
        // daysEventsfontSize, index 31, is an int like daysfontSize: "10" gives 10 and "10.0"
        // throws.
        if (soapObject.hasProperty("daysEventsfontSize")) {
            Object obj = soapObject.getProperty("daysEventsfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventsfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                daysEventsfontSize = (int) obj;
            }
        }
        // daysEventsfontFamily stays null when absent, independently of daysfontFamily, so a
        // reader must allow for null in each separately.
        if (soapObject.hasProperty("daysEventsfontFamily")) {
            Object obj = soapObject.getProperty("daysEventsfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventsfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                daysEventsfontFamily = (String) obj;
            }
        }
        // daysEventscolor, index 33, is a long color read with the same two paths as dayscolor.
        if (soapObject.hasProperty("daysEventscolor")) {
            Object obj = soapObject.getProperty("daysEventscolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventscolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                daysEventscolor = ((Number) obj).longValue();
            }
        }
        // The two daysEvents alignment texts at 34 and 35 are copied verbatim, exactly as for the
        // days group.
        if (soapObject.hasProperty("daysEventstextAlign")) {
            Object obj = soapObject.getProperty("daysEventstextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventstextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                daysEventstextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("daysEventstextVAlign")) {
            Object obj = soapObject.getProperty("daysEventstextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                daysEventstextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                daysEventstextVAlign = (String) obj;
            }
        }
        // The weekend group at indexes 36 to 43 repeats the same eight steps in the same order;
        // the property names differ only by their prefix.
        if (soapObject.hasProperty("weekendfontWeight")) {
            Object obj = soapObject.getProperty("weekendfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekendfontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("weekendfontStyle")) {
            Object obj = soapObject.getProperty("weekendfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekendfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("weekendtextDecoration")) {
            Object obj = soapObject.getProperty("weekendtextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendtextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekendtextDecoration = (boolean) obj;
            }
        }
        // weekendfontSize takes bare digits; a weekend size of "16" gives 16.
        if (soapObject.hasProperty("weekendfontSize")) {
            Object obj = soapObject.getProperty("weekendfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekendfontSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("weekendfontFamily")) {
            Object obj = soapObject.getProperty("weekendfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekendfontFamily = (String) obj;
            }
        }
        // weekendcolor is independent of weekendColorDiferent; the color is stored whatever that
        // flag says.
        if (soapObject.hasProperty("weekendcolor")) {
            Object obj = soapObject.getProperty("weekendcolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendcolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekendcolor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("weekendtextAlign")) {
            Object obj = soapObject.getProperty("weekendtextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendtextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekendtextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("weekendtextVAlign")) {
            Object obj = soapObject.getProperty("weekendtextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendtextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekendtextVAlign = (String) obj;
            }
        }
        // The holiday group at indexes 44 to 51 repeats the eight style steps again with the
        // holiday prefix.
        if (soapObject.hasProperty("holidayfontWeight")) {
            Object obj = soapObject.getProperty("holidayfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                holidayfontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("holidayfontStyle")) {
            Object obj = soapObject.getProperty("holidayfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                holidayfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("holidaytextDecoration")) {
            Object obj = soapObject.getProperty("holidaytextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidaytextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                holidaytextDecoration = (boolean) obj;
            }
        }
        // holidayfontSize is an int; "0" is stored as 0 with no check, the same value an absent
        // property leaves.
        if (soapObject.hasProperty("holidayfontSize")) {
            Object obj = soapObject.getProperty("holidayfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                holidayfontSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("holidayfontFamily")) {
            Object obj = soapObject.getProperty("holidayfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                holidayfontFamily = (String) obj;
            }
        }
        // holidaycolor parses as a long, so values above the int range are kept exactly.
        if (soapObject.hasProperty("holidaycolor")) {
            Object obj = soapObject.getProperty("holidaycolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidaycolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                holidaycolor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("holidaytextAlign")) {
            Object obj = soapObject.getProperty("holidaytextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidaytextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                holidaytextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("holidaytextVAlign")) {
            Object obj = soapObject.getProperty("holidaytextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidaytextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                holidaytextVAlign = (String) obj;
            }
        }
        // The weekday margins at 52 to 55 parse like the days margins; "10" gives 10.0.
        if (soapObject.hasProperty("topWeekDay")) {
            Object obj = soapObject.getProperty("topWeekDay");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                topWeekDay = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                topWeekDay = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("bottomWeekDay")) {
            Object obj = soapObject.getProperty("bottomWeekDay");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                bottomWeekDay = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                bottomWeekDay = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("leftWeekDay")) {
            Object obj = soapObject.getProperty("leftWeekDay");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                leftWeekDay = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                leftWeekDay = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("rightWeekDay")) {
            Object obj = soapObject.getProperty("rightWeekDay");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                rightWeekDay = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                rightWeekDay = Double.valueOf((double) obj);
            }
        }
        // showWeekDays is only a flag; the weekdays style fields below are still read when it is
        // false.
        if (soapObject.hasProperty("showWeekDays")) {
            Object obj = soapObject.getProperty("showWeekDays");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showWeekDays = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showWeekDays = (boolean) obj;
            }
        }
        // The property name here has to match the one in getPropertyInfo case 57 exactly, since
        // both refer to the same wire name.
        if (soapObject.hasProperty("weekendColorDiferent")) {
            Object obj = soapObject.getProperty("weekendColorDiferent");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendColorDiferent = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekendColorDiferent = (boolean) obj;
            }
        }
        // The weekdays group at indexes 58 to 65 repeats the style steps with the weekdays prefix.
        if (soapObject.hasProperty("weekdaysfontWeight")) {
            Object obj = soapObject.getProperty("weekdaysfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaysfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekdaysfontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("weekdaysfontStyle")) {
            Object obj = soapObject.getProperty("weekdaysfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaysfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekdaysfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("weekdaystextDecoration")) {
            Object obj = soapObject.getProperty("weekdaystextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaystextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                weekdaystextDecoration = (boolean) obj;
            }
        }
        // weekdaysfontSize parses with Integer.parseInt; "9" gives 9 and "9.5" throws.
        if (soapObject.hasProperty("weekdaysfontSize")) {
            Object obj = soapObject.getProperty("weekdaysfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaysfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdaysfontSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("weekdaysfontFamily")) {
            Object obj = soapObject.getProperty("weekdaysfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaysfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekdaysfontFamily = (String) obj;
            }
        }
        // weekdayscolor, index 63, is read the same way as every other color, by parseLong or
        // longValue.
        if (soapObject.hasProperty("weekdayscolor")) {
            Object obj = soapObject.getProperty("weekdayscolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdayscolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdayscolor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("weekdaystextAlign")) {
            Object obj = soapObject.getProperty("weekdaystextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaystextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekdaystextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("weekdaystextVAlign")) {
            Object obj = soapObject.getProperty("weekdaystextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaystextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                weekdaystextVAlign = (String) obj;
            }
        }
        // showWeekdaysColumnsLines and showWeekdaysRowsLines, at 66 and 67, are separate from the
        // grid flags at 24 and 25, so the two line sets can differ.
        if (soapObject.hasProperty("showWeekdaysColumnsLines")) {
            Object obj = soapObject.getProperty("showWeekdaysColumnsLines");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showWeekdaysColumnsLines = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showWeekdaysColumnsLines = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("showWeekdaysRowsLines")) {
            Object obj = soapObject.getProperty("showWeekdaysRowsLines");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showWeekdaysRowsLines = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showWeekdaysRowsLines = (boolean) obj;
            }
        }
        // weekdayslineColor, index 68, is a long color separate from lineColor at index 26.
        if (soapObject.hasProperty("weekdayslineColor")) {
            Object obj = soapObject.getProperty("weekdayslineColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdayslineColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdayslineColor = ((Number) obj).longValue();
            }
        }
        // weekdayslineThickness is a double, so "0.75" keeps its fraction.
        if (soapObject.hasProperty("weekdayslineThickness")) {
            Object obj = soapObject.getProperty("weekdayslineThickness");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdayslineThickness = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdayslineThickness = Double.valueOf((double) obj);
            }
        }
        // weekdaystype is an int read like type; "2" gives 2.
        if (soapObject.hasProperty("weekdaystype")) {
            Object obj = soapObject.getProperty("weekdaystype");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdaystype = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdaystype = (int) obj;
            }
        }
        // The month name margins at 71 to 74 parse as doubles, each found by its own name.
        if (soapObject.hasProperty("topMonthName")) {
            Object obj = soapObject.getProperty("topMonthName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                topMonthName = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                topMonthName = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("bottomMonthName")) {
            Object obj = soapObject.getProperty("bottomMonthName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                bottomMonthName = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                bottomMonthName = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("leftMonthName")) {
            Object obj = soapObject.getProperty("leftMonthName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                leftMonthName = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                leftMonthName = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("rightMonthName")) {
            Object obj = soapObject.getProperty("rightMonthName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                rightMonthName = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                rightMonthName = Double.valueOf((double) obj);
            }
        }
        // showMonthName does not stop the month name style fields below from being read.
        if (soapObject.hasProperty("showMonthName")) {
            Object obj = soapObject.getProperty("showMonthName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showMonthName = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showMonthName = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("monthNamefontWeight")) {
            Object obj = soapObject.getProperty("monthNamefontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNamefontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                monthNamefontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("monthNamefontStyle")) {
            Object obj = soapObject.getProperty("monthNamefontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNamefontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                monthNamefontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("monthNametextDecoration")) {
            Object obj = soapObject.getProperty("monthNametextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNametextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                monthNametextDecoration = (boolean) obj;
            }
        }
        // monthNamefontSize is an int; a size such as "24" gives 24, while "24pt" throws.
        if (soapObject.hasProperty("monthNamefontSize")) {
            Object obj = soapObject.getProperty("monthNamefontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNamefontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                monthNamefontSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("monthNamefontFamily")) {
            Object obj = soapObject.getProperty("monthNamefontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNamefontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                monthNamefontFamily = (String) obj;
            }
        }
        // monthNamecolor, index 81, accepts a boxed Number through longValue or digits through
        // parseLong.
        if (soapObject.hasProperty("monthNamecolor")) {
            Object obj = soapObject.getProperty("monthNamecolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNamecolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                monthNamecolor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("monthNametextAlign")) {
            Object obj = soapObject.getProperty("monthNametextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNametextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                monthNametextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("monthNametextVAlign")) {
            Object obj = soapObject.getProperty("monthNametextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                monthNametextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                monthNametextVAlign = (String) obj;
            }
        }
        // The year margins at 84 to 87 parse as doubles like the other margins.
        if (soapObject.hasProperty("topYear")) {
            Object obj = soapObject.getProperty("topYear");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                topYear = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                topYear = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("bottomYear")) {
            Object obj = soapObject.getProperty("bottomYear");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                bottomYear = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                bottomYear = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("leftYear")) {
            Object obj = soapObject.getProperty("leftYear");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                leftYear = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                leftYear = Double.valueOf((double) obj);
            }
        }
        if (soapObject.hasProperty("rightYear")) {
            Object obj = soapObject.getProperty("rightYear");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                rightYear = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                rightYear = Double.valueOf((double) obj);
            }
        }
        // showYear, index 88, is read like the other flags; the year style fields are read whether
        // or not it is set.
        if (soapObject.hasProperty("showYear")) {
            Object obj = soapObject.getProperty("showYear");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                showYear = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                showYear = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("yearfontWeight")) {
            Object obj = soapObject.getProperty("yearfontWeight");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yearfontWeight = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                yearfontWeight = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("yearfontStyle")) {
            Object obj = soapObject.getProperty("yearfontStyle");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yearfontStyle = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                yearfontStyle = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("yeartextDecoration")) {
            Object obj = soapObject.getProperty("yeartextDecoration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yeartextDecoration = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                yeartextDecoration = (boolean) obj;
            }
        }
        // yearfontSize is an int; "18" gives 18.
        if (soapObject.hasProperty("yearfontSize")) {
            Object obj = soapObject.getProperty("yearfontSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yearfontSize = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                yearfontSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("yearfontFamily")) {
            Object obj = soapObject.getProperty("yearfontFamily");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yearfontFamily = j.toString();
            } else if (obj != null && obj instanceof String) {
                yearfontFamily = (String) obj;
            }
        }
        // yearcolor is read like every color; "-1" gives -1.
        if (soapObject.hasProperty("yearcolor")) {
            Object obj = soapObject.getProperty("yearcolor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yearcolor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                yearcolor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("yeartextAlign")) {
            Object obj = soapObject.getProperty("yeartextAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yeartextAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                yeartextAlign = (String) obj;
            }
        }
        if (soapObject.hasProperty("yeartextVAlign")) {
            Object obj = soapObject.getProperty("yeartextVAlign");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                yeartextVAlign = j.toString();
            } else if (obj != null && obj instanceof String) {
                yeartextVAlign = (String) obj;
            }
        }

        // changeRevision and revision are parsed as int, so a text above the int range, such as
        // "3000000000", throws NumberFormatException here even though a color field would accept
        // it.
        if (soapObject.hasProperty("changeRevision")) {
            Object obj = soapObject.getProperty("changeRevision");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // A negative text such as "-5" parses to -5, since parseInt accepts a sign.
                changeRevision = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                changeRevision = (int) obj;
            }
        }
        // revision is read separately from changeRevision; this constructor does not compare them
        // or require one to follow the other.
        if (soapObject.hasProperty("revision")) {
            Object obj = soapObject.getProperty("revision");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                revision = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                revision = (int) obj;
            }
        }

        // The background pairs read a long color and a double alpha; the two are independent, so
        // an alpha can be set while its color stays 0.
        if (soapObject.hasProperty("dayBackgroundColor")) {
            Object obj = soapObject.getProperty("dayBackgroundColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                dayBackgroundColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                dayBackgroundColor = ((Number) obj).longValue();
            }
        }
        // An alpha text such as "0.5" gives 0.5; no range is enforced, so "2" is stored as 2.0 and
        // "-1" as -1.0.
        if (soapObject.hasProperty("dayBackgroundAlpha")) {
            Object obj = soapObject.getProperty("dayBackgroundAlpha");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                dayBackgroundAlpha = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                dayBackgroundAlpha = Double.valueOf((double) obj);
            }
        }
        // weekendBackgroundColor and the alpha in the next block form the pair at indexes 101 and
        // 102.
        if (soapObject.hasProperty("weekendBackgroundColor")) {
            Object obj = soapObject.getProperty("weekendBackgroundColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendBackgroundColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekendBackgroundColor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("weekendBackgroundAlpha")) {
            Object obj = soapObject.getProperty("weekendBackgroundAlpha");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekendBackgroundAlpha = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekendBackgroundAlpha = Double.valueOf((double) obj);
            }
        }
        // holidayBackgroundColor and holidayBackgroundAlpha are the pair at 103 and 104; reading
        // the color first has no effect on the result, since each is found by name.
        if (soapObject.hasProperty("holidayBackgroundColor")) {
            Object obj = soapObject.getProperty("holidayBackgroundColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayBackgroundColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                holidayBackgroundColor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("holidayBackgroundAlpha")) {
            Object obj = soapObject.getProperty("holidayBackgroundAlpha");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                holidayBackgroundAlpha = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                holidayBackgroundAlpha = Double.valueOf((double) obj);
            }
        }
        // The weekday background pair at 105 and 106 is read last; like the others, its alpha may
        // arrive without its color.
        if (soapObject.hasProperty("weekdayBackgroundColor")) {
            Object obj = soapObject.getProperty("weekdayBackgroundColor");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdayBackgroundColor = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                weekdayBackgroundColor = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty("weekdayBackgroundAlpha")) {
            Object obj = soapObject.getProperty("weekdayBackgroundAlpha");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                weekdayBackgroundAlpha = Double.parseDouble(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // weekdayBackgroundAlpha is the last property read; the constructor ends after it
                // with every absent property left at its default.
                weekdayBackgroundAlpha = Double.valueOf((double) obj);
            }
        }
    }

    /**
     * Returns the field for an index, boxed by autoboxing: doubles become Double, ints Integer,
     * longs Long and booleans Boolean, while Strings are returned as they are and may be null. For
     * example, index 7 gives the Long outsideDaysColor and index 18 gives daysfontFamily or null.
     */
    @Override
    public Object getProperty(int arg0) {
        // Set by exactly one case or by the default, so every path returns a defined value.
        Object res = null;
        // The case numbers follow the field declaration order and must match those in
        // getPropertyInfo; if the two switches drift apart, a value would be written under another
        // property's name and declared type.
        switch (arg0) {
            case 0:
                // Autoboxing turns the double topDays into a Double, matching Double.class in
                // getPropertyInfo case 0.
                res = this.topDays;
                break;
            case 1:
                res = this.bottomDays;
                break;
            case 2:
                res = this.leftDays;
                break;
            case 3:
                res = this.rightDays;
                break;
            case 4:
                // Case 4 boxes an int into an Integer, the class behind PropertyInfo.INTEGER_CLASS
                // at the same index.
                res = this.firstDayOfWeek;
                break;
            case 5:
                // Case 5 boxes a boolean into a Boolean, matching PropertyInfo.BOOLEAN_CLASS.
                res = this.showOutsideDays;
                break;
            case 6:
                res = this.hideOutsideDayContainer;
                break;
            case 7:
                // A long boxes into Long here, in step with the Long.class that case 7 of
                // getPropertyInfo declares.
                res = this.outsideDaysColor;
                break;
            case 8:
                res = this.type;
                break;
            case 9:
                res = this.allowImages;
                break;
            case 10:
                res = this.allowTexts;
                break;
            case 11:
                res = this.cutPosition;
                break;
            case 12:
                res = this.reapeterSize;
                break;
            case 13:
                res = this.reapeterType;
                break;
            case 14:
                res = this.daysfontWeight;
                break;
            case 15:
                res = this.daysfontStyle;
                break;
            case 16:
                res = this.daystextDecoration;
                break;
            case 17:
                res = this.daysfontSize;
                break;
            case 18:
                // Case 18 is the first of the String cases; it returns null when daysfontFamily
                // was never received.
                res = this.daysfontFamily;
                break;
            case 19:
                res = this.dayscolor;
                break;
            case 20:
                res = this.daystextAlign;
                break;
            case 21:
                res = this.daystextVAlign;
                break;
            case 22:
                // Cases 22 and 23 return the two spacers as Double values.
                res = this.wSpacer;
                break;
            case 23:
                res = this.hSpacer;
                break;
            case 24:
                res = this.showColumnLines;
                break;
            case 25:
                res = this.showRowsLines;
                break;
            case 26:
                res = this.lineColor;
                break;
            case 27:
                res = this.lineThickness;
                break;
            case 28:
                res = this.daysEventsfontWeight;
                break;
            case 29:
                res = this.daysEventsfontStyle;
                break;
            case 30:
                res = this.daysEventstextDecoration;
                break;
            case 31:
                res = this.daysEventsfontSize;
                break;
            case 32:
                res = this.daysEventsfontFamily;
                break;
            case 33:
                res = this.daysEventscolor;
                break;
            case 34:
                res = this.daysEventstextAlign;
                break;
            case 35:
                res = this.daysEventstextVAlign;
                break;
            case 36:
                // Case 36 starts the weekend group, which runs through 43 in the same order as the
                // days group at 14 to 21.
                res = this.weekendfontWeight;
                break;
            case 37:
                res = this.weekendfontStyle;
                break;
            case 38:
                res = this.weekendtextDecoration;
                break;
            case 39:
                res = this.weekendfontSize;
                break;
            case 40:
                res = this.weekendfontFamily;
                break;
            case 41:
                res = this.weekendcolor;
                break;
            case 42:
                res = this.weekendtextAlign;
                break;
            case 43:
                res = this.weekendtextVAlign;
                break;
            case 44:
                res = this.holidayfontWeight;
                break;
            case 45:
                res = this.holidayfontStyle;
                break;
            case 46:
                res = this.holidaytextDecoration;
                break;
            case 47:
                res = this.holidayfontSize;
                break;
            case 48:
                res = this.holidayfontFamily;
                break;
            case 49:
                res = this.holidaycolor;
                break;
            case 50:
                res = this.holidaytextAlign;
                break;
            case 51:
                res = this.holidaytextVAlign;
                break;
            case 52:
                // Cases 52 to 55 return the weekday margins in top, bottom, left, right order, the
                // same order as the days margins at 0 to 3.
                res = this.topWeekDay;
                break;
            case 53:
                res = this.bottomWeekDay;
                break;
            case 54:
                res = this.leftWeekDay;
                break;
            case 55:
                res = this.rightWeekDay;
                break;
            case 56:
                res = this.showWeekDays;
                break;
            case 57:
                res = this.weekendColorDiferent;
                break;
            case 58:
                res = this.weekdaysfontWeight;
                break;
            case 59:
                res = this.weekdaysfontStyle;
                break;
            case 60:
                res = this.weekdaystextDecoration;
                break;
            case 61:
                // Case 61 returns weekdaysfontSize as an Integer.
                res = this.weekdaysfontSize;
                break;
            case 62:
                res = this.weekdaysfontFamily;
                break;
            case 63:
                res = this.weekdayscolor;
                break;
            case 64:
                res = this.weekdaystextAlign;
                break;
            case 65:
                res = this.weekdaystextVAlign;
                break;
            case 66:
                res = this.showWeekdaysColumnsLines;
                break;
            case 67:
                res = this.showWeekdaysRowsLines;
                break;
            case 68:
                res = this.weekdayslineColor;
                break;
            case 69:
                res = this.weekdayslineThickness;
                break;
            case 70:
                res = this.weekdaystype;
                break;
            case 71:
                // Cases 71 to 74 return the month name margins, each as a Double.
                res = this.topMonthName;
                break;
            case 72:
                res = this.bottomMonthName;
                break;
            case 73:
                res = this.leftMonthName;
                break;
            case 74:
                res = this.rightMonthName;
                break;
            case 75:
                res = this.showMonthName;
                break;
            case 76:
                res = this.monthNamefontWeight;
                break;
            case 77:
                res = this.monthNamefontStyle;
                break;
            case 78:
                res = this.monthNametextDecoration;
                break;
            case 79:
                res = this.monthNamefontSize;
                break;
            case 80:
                res = this.monthNamefontFamily;
                break;
            case 81:
                res = this.monthNamecolor;
                break;
            case 82:
                res = this.monthNametextAlign;
                break;
            case 83:
                res = this.monthNametextVAlign;
                break;
            case 84:
                // Cases 84 to 87 return the year margins in the same top, bottom, left, right
                // order.
                res = this.topYear;
                break;
            case 85:
                res = this.bottomYear;
                break;
            case 86:
                res = this.leftYear;
                break;
            case 87:
                res = this.rightYear;
                break;
            case 88:
                res = this.showYear;
                break;
            case 89:
                res = this.yearfontWeight;
                break;
            case 90:
                res = this.yearfontStyle;
                break;
            case 91:
                res = this.yeartextDecoration;
                break;
            case 92:
                res = this.yearfontSize;
                break;
            case 93:
                res = this.yearfontFamily;
                break;
            case 94:
                res = this.yearcolor;
                break;
            case 95:
                res = this.yeartextAlign;
                break;
            case 96:
                res = this.yeartextVAlign;
                break;
            case 97:
                // Cases 97 and 98 return the two int revisions as Integer values.
                res = this.changeRevision;
                break;
            case 98:
                res = this.revision;
                break;
            case 99:
                // Cases 99 to 106 alternate color and alpha, so an odd index here returns a Long
                // and an even one a Double.
                res = this.dayBackgroundColor;
                break;
            case 100:
                res = this.dayBackgroundAlpha;
                break;
            case 101:
                res = this.weekendBackgroundColor;
                break;
            case 102:
                res = this.weekendBackgroundAlpha;
                break;
            case 103:
                res = this.holidayBackgroundColor;
                break;
            case 104:
                res = this.holidayBackgroundAlpha;
                break;
            case 105:
                res = this.weekdayBackgroundColor;
                break;
            case 106:
                res = this.weekdayBackgroundAlpha;
                break;
            // Any index below 0 or above 106 ends here and returns null rather than throwing.
            default:
                res = null;
                break;
        }
        return res;
    }

    /**
     * Returns 107, one more than the highest case in both switches; a new field needs a case in
     * each switch and this number raised to 108, or the serializer never asks for the new index.
     */
    @Override
    public int getPropertyCount() {
        return 107;
    }

    /**
     * Fills in the name and type the serializer uses for an index; the name is the same text the
     * constructor looks up, and the type follows the field's Java type. The Hashtable argument is
     * not used.
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1,
                                PropertyInfo info) {

        // An index with no case, such as 107 or -1, leaves info exactly as the caller passed it.
        switch (index) {
            case 0:
                // Doubles are declared with Double.class directly, while ints, booleans and
                // Strings use the PropertyInfo class constants.
                info.type = (Double.class);
                info.name = "topDays";
                break;
            case 1:
                info.type = (Double.class);
                info.name = "bottomDays";
                break;
            case 2:
                info.type = (Double.class);
                info.name = "leftDays";
                break;
            case 3:
                info.type = (Double.class);
                info.name = "rightDays";
                break;
            case 4:
                // INTEGER_CLASS pairs with the int fields, here firstDayOfWeek, so the Integer
                // from getProperty and this declared type agree.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "firstDayOfWeek";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showOutsideDays";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "hideOutsideDayContainer";
                break;
            case 7:
                // Colors are declared as Long to match the long fields.
                info.type = (Long.class);
                info.name = "outsideDaysColor";
                break;
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "type";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "allowImages";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "allowTexts";
                break;
            case 11:
                info.type = (Double.class);
                info.name = "cutPosition";
                break;
            case 12:
                info.type = (Double.class);
                info.name = "reapeterSize";
                break;
            // Case 13 declares INTEGER_CLASS for reapeterType, while case 12 just before it
            // declares Double.class for reapeterSize.
            case 13:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "reapeterType";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daysfontWeight";
                break;
            case 15:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daysfontStyle";
                break;
            case 16:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daystextDecoration";
                break;
            case 17:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "daysfontSize";
                break;
            case 18:
                // STRING_CLASS is declared even when the value at this index is null because the
                // property never arrived.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daysfontFamily";
                break;
            case 19:
                info.type = (Long.class);
                info.name = "dayscolor";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daystextAlign";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daystextVAlign";
                break;
            case 22:
                // Cases 22 and 23 declare the spacers as Double.class.
                info.type = (Double.class);
                info.name = "wSpacer";
                break;
            case 23:
                info.type = (Double.class);
                info.name = "hSpacer";
                break;
            case 24:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showColumnLines";
                break;
            case 25:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showRowsLines";
                break;
            case 26:
                info.type = (Long.class);
                info.name = "lineColor";
                break;
            case 27:
                info.type = (Double.class);
                info.name = "lineThickness";
                break;
            case 28:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daysEventsfontWeight";
                break;
            case 29:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daysEventsfontStyle";
                break;
            case 30:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "daysEventstextDecoration";
                break;
            case 31:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "daysEventsfontSize";
                break;
            case 32:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daysEventsfontFamily";
                break;
            case 33:
                info.type = (Long.class);
                info.name = "daysEventscolor";
                break;
            case 34:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daysEventstextAlign";
                break;
            case 35:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "daysEventstextVAlign";
                break;
            case 36:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekendfontWeight";
                break;
            case 37:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekendfontStyle";
                break;
            case 38:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekendtextDecoration";
                break;
            case 39:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "weekendfontSize";
                break;
            case 40:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekendfontFamily";
                break;
            case 41:
                info.type = (Long.class);
                info.name = "weekendcolor";
                break;
            case 42:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekendtextAlign";
                break;
            case 43:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekendtextVAlign";
                break;
            case 44:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "holidayfontWeight";
                break;
            case 45:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "holidayfontStyle";
                break;
            case 46:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "holidaytextDecoration";
                break;
            case 47:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "holidayfontSize";
                break;
            case 48:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "holidayfontFamily";
                break;
            case 49:
                info.type = (Long.class);
                info.name = "holidaycolor";
                break;
            case 50:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "holidaytextAlign";
                break;
            case 51:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "holidaytextVAlign";
                break;
            case 52:
                // Cases 52 to 55 declare the weekday margins as Double.class, matching the days
                // margins at 0 to 3.
                info.type = (Double.class);
                info.name = "topWeekDay";
                break;
            case 53:
                info.type = (Double.class);
                info.name = "bottomWeekDay";
                break;
            case 54:
                info.type = (Double.class);
                info.name = "leftWeekDay";
                break;
            case 55:
                info.type = (Double.class);
                info.name = "rightWeekDay";
                break;
            case 56:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showWeekDays";
                break;
            case 57:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                // The name written here is the text the constructor reads in its
                // weekendColorDiferent block; changing only one of the two would stop that value
                // from round-tripping.
                info.name = "weekendColorDiferent";
                break;
            case 58:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekdaysfontWeight";
                break;
            case 59:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekdaysfontStyle";
                break;
            case 60:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "weekdaystextDecoration";
                break;
            case 61:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "weekdaysfontSize";
                break;
            case 62:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekdaysfontFamily";
                break;
            case 63:
                info.type = (Long.class);
                info.name = "weekdayscolor";
                break;
            case 64:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekdaystextAlign";
                break;
            case 65:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "weekdaystextVAlign";
                break;
            case 66:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showWeekdaysColumnsLines";
                break;
            case 67:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showWeekdaysRowsLines";
                break;
            case 68:
                info.type = (Long.class);
                info.name = "weekdayslineColor";
                break;
            case 69:
                info.type = (Double.class);
                info.name = "weekdayslineThickness";
                break;
            case 70:
                // Case 70 declares weekdaystype as INTEGER_CLASS, like type at case 8.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "weekdaystype";
                break;
            case 71:
                info.type = (Double.class);
                info.name = "topMonthName";
                break;
            case 72:
                info.type = (Double.class);
                info.name = "bottomMonthName";
                break;
            case 73:
                info.type = (Double.class);
                info.name = "leftMonthName";
                break;
            case 74:
                info.type = (Double.class);
                info.name = "rightMonthName";
                break;
            case 75:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showMonthName";
                break;
            case 76:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "monthNamefontWeight";
                break;
            case 77:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "monthNamefontStyle";
                break;
            case 78:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "monthNametextDecoration";
                break;
            case 79:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "monthNamefontSize";
                break;
            case 80:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "monthNamefontFamily";
                break;
            case 81:
                info.type = (Long.class);
                info.name = "monthNamecolor";
                break;
            case 82:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "monthNametextAlign";
                break;
            case 83:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "monthNametextVAlign";
                break;
            case 84:
                // Cases 84 to 87 declare the year margins as Double.class.
                info.type = (Double.class);
                info.name = "topYear";
                break;
            case 85:
                info.type = (Double.class);
                info.name = "bottomYear";
                break;
            case 86:
                info.type = (Double.class);
                info.name = "leftYear";
                break;
            case 87:
                info.type = (Double.class);
                info.name = "rightYear";
                break;
            case 88:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showYear";
                break;
            case 89:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "yearfontWeight";
                break;
            case 90:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "yearfontStyle";
                break;
            case 91:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "yeartextDecoration";
                break;
            case 92:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "yearfontSize";
                break;
            case 93:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "yearfontFamily";
                break;
            case 94:
                info.type = (Long.class);
                info.name = "yearcolor";
                break;
            case 95:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "yeartextAlign";
                break;
            case 96:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "yeartextVAlign";
                break;
            case 97:
                // Cases 97 and 98 declare INTEGER_CLASS for the two revision ints.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "changeRevision";
                break;
            case 98:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "revision";
                break;
            case 99:
                // Cases 99 to 106 alternate Long.class and Double.class, matching the color and
                // alpha values getProperty returns at the same indexes.
                info.type = (Long.class);
                info.name = "dayBackgroundColor";
                break;
            case 100:
                info.type = (Double.class);
                info.name = "dayBackgroundAlpha";
                break;
            case 101:
                info.type = (Long.class);
                info.name = "weekendBackgroundColor";
                break;
            case 102:
                info.type = (Double.class);
                info.name = "weekendBackgroundAlpha";
                break;
            case 103:
                info.type = (Long.class);
                info.name = "holidayBackgroundColor";
                break;
            case 104:
                info.type = (Double.class);
                info.name = "holidayBackgroundAlpha";
                break;
            case 105:
                info.type = (Long.class);
                info.name = "weekdayBackgroundColor";
                break;
            case 106:
                // Case 106 is the last; with getPropertyCount returning 107 it closes the range 0
                // to 106.
                info.type = (Double.class);
                info.name = "weekdayBackgroundAlpha";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }
}
