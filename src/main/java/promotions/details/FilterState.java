package promotions.details;

/** Injector interface: DetailsFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface FilterState {}
