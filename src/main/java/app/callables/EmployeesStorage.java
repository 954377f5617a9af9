package app.callables;

/** Injector interface: BaseEmployeeFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface EmployeesStorage {}
