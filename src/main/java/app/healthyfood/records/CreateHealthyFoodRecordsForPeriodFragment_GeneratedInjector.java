package app.healthyfood.records;

/** Injector interface: HealthyFoodRecordsFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector {}
