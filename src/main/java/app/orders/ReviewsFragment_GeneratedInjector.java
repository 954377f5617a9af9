package app.orders;

/** Injector interface: ReviewsFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface ReviewsFragment_GeneratedInjector {}
