package app.applications;

/** Injector interface: HiltFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface CreateJalraVioFragmentComponent {}
