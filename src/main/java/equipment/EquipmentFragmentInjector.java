package equipment;

/** Injector interface: EquipmentFragmentBase casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface EquipmentFragmentInjector {}
