package app.applications.list;

/** Injector interface: ApplicationsFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface SyncViewModel {}
