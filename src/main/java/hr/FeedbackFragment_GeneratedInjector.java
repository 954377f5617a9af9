package hr;

/** Injector interface: FeedbackFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface FeedbackFragment_GeneratedInjector {}
