package events;

/** Injector interface: EventFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface CalendarViewHolder {}
