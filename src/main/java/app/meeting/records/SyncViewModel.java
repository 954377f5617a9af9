package app.meeting.records;

/** Injector interface: RecordsFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface SyncViewModel {}
