package app.selectroute;

/** Injector interface: InjectableFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface FoodRecordViewModel {}
