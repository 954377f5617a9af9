package applications;

/** Injector interface: BaseEmploymentHistoryFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface FragmentInjector {}
