package app.foodrecord.ui;

/** Injector interface: BaseInjectableFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface RestaurantMenuEntity {}
