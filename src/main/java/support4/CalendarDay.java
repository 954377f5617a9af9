package support4;

/** Injector interface: HiltMessagesFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface CalendarDay {}
