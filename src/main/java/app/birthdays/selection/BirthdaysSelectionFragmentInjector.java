package app.birthdays.selection;

/** Injector interface: BaseBirthdaysSelectionFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface BirthdaysSelectionFragmentInjector {}
