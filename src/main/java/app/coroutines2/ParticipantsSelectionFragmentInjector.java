package app.coroutines2;

/** Injector interface: ParticipantsBaseFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface ParticipantsSelectionFragmentInjector {}
