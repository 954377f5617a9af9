package applications.averagesalary;

/** Injector interface: CreateAverageSalaryFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface CreateAverageSalaryFragmentInjector {}
