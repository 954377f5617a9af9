package app.galderen.ui;

/** Injector interface: HiltListFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface RouteEntryPoint {}
