package app.profile.address;

/** Injector interface: InjectedFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface ChangeAddressFragment_GeneratedInjector {}
