package compensation;

/** Injector interface: BaseFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface CompensationFragmentInjector {}
