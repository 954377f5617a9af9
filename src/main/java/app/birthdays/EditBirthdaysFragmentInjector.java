package app.birthdays;

/** Injector interface: HiltBaseFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface EditBirthdaysFragmentInjector {}
