package visitors;

/** Injector interface: BaseVisitorsFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface VisitorsHost {}
