package employee.selection;

/** Injector interface: HiltReceiversFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface EquipmentListItem {}
