package app.profile2;

/** Injector interface: ProfileFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface FragmentGeneratedComponent {}
