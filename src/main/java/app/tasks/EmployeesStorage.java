package app.tasks;

/** Injector interface: BaseChangePhoneFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface EmployeesStorage {}
