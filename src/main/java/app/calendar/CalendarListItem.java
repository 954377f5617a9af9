/*
 * Common supertype that Header and Row extend so both can sit in one list; it declares no members.
 */
package app.calendar;

public abstract class CalendarListItem {

}
