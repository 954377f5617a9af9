package app.applications2;

/** Injector interface: ApplicationDetailsBaseFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface ApplicationDetailsComponentHolder {}
