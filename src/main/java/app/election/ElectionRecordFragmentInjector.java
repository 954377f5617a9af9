package app.election;

/** Injector interface: BaseElectionRecordFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface ElectionRecordFragmentInjector {}
