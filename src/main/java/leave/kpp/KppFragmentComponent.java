package leave.kpp;

/** Injector interface: HiltLeaveKppFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface KppFragmentComponent {}
