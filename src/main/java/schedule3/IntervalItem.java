package schedule3;

/** Injector interface: InjectedFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface IntervalItem {}
