package profile;

/** Injector interface that the fragment component (app.di2.AppProviders) implements. */
public interface Profile2Component {}
