package applications.newcar;

/** Injector interface: InjectableFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface NewCarFragmentInjector {}
