package app.disease;

/** Injector interface: BaseInjectedFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface ExtraFragmentInjector {}
