package app.jaltanex;

/** Injector interface: AddShiftsRecordFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface OnDayClickListener {}
