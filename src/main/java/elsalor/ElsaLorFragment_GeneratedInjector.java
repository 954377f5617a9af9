package elsalor;

/** Injector interface: ElsaLorFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface ElsaLorFragment_GeneratedInjector {}
