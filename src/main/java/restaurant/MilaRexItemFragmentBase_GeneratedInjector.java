package restaurant;

/** Injector interface: MilaRexItemFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface MilaRexItemFragmentBase_GeneratedInjector {}
