package app.di;

/** Injector interface: BaseHiltFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface GeneratedComponent {}
