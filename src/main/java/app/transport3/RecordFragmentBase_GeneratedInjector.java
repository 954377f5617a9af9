package app.transport3;

/** Injector interface: RecordFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface RecordFragmentBase_GeneratedInjector {}
