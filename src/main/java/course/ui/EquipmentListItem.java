package course.ui;

/** Injector interface: CourseFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface EquipmentListItem {}
