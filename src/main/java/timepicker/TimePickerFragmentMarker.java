package timepicker;

/** Injector interface: TimePickerFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface TimePickerFragmentMarker {}
