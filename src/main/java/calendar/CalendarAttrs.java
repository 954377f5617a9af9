/*
 * Holds two static final arrays of attribute ids. The final keyword fixes only the array
 * references, so their elements can still be changed.
 */
package calendar;

public abstract class CalendarAttrs {
    public static final int[] themeAttrs = new int[]{
            2130969534,
            2130969552,
            2130969703,
            2130969704,
            2130969705,
            2130969708
    };
    public static final int[] calendarAttrs = new int[]{
            2130968641,
            2130969207,
            2130969208
    };
}
