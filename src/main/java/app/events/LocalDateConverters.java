package app.events;

/** Injector interface: BaseEventsFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface LocalDateConverters {}
