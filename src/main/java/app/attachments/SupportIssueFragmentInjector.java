package app.attachments;

/** Injector interface: SupportIssueFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface SupportIssueFragmentInjector {}
