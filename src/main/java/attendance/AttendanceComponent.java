package attendance;

/** Injector interface that the fragment component (app.di2.AppProviders) implements. */
public interface AttendanceComponent {}
