package app.di.viewmodels;

/** Injector interface: RecordFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface SyncViewModel {}
