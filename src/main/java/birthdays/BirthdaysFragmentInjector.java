package birthdays;

/** Injector interface: BaseBirthdaysFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface BirthdaysFragmentInjector {}
