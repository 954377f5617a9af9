package app.ui2;

/** Injector interface: InjectableFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface SyncViewModel {}
