package app.addworks;

/** Injector interface: AddWorkRecordBaseFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface CreateAddWorkRecordFragmentInjector {}
