package app.events.list;

/** Injector interface: HiltEventsListFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface CurrentDateWrapper {}
