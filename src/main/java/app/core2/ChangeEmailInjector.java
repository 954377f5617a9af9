package app.core2;

/** Injector interface: HiltFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface ChangeEmailInjector {}
