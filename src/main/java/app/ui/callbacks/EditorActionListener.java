package app.ui.callbacks;

/** Injector interface: BaseHiltFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface EditorActionListener {}
