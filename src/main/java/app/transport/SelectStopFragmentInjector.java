package app.transport;

/** Injector interface: HiltSelectStopFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface SelectStopFragmentInjector {}
