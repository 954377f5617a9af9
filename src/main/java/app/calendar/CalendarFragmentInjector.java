package app.calendar;

/** Injector interface: BaseCalendarFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface CalendarFragmentInjector {}
