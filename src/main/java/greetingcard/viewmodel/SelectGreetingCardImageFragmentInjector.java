package greetingcard.viewmodel;

/** Injector interface: SelectImageBaseFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface SelectGreetingCardImageFragmentInjector {}
