package app.norletia;

/** Injector interface: NorleTiaBaseFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface NorleTiaFragmentInjector {}
