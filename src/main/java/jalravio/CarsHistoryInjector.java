package jalravio;

/** Injector interface: CarsHistoryBaseFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface CarsHistoryInjector {}
