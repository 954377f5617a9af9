package app.notifications.groups2;

/**
 * Hilt's injector entry point for NotificationGroupsFragment: the fragment component implements it,
 * and HiltBaseFragment reads the fragment's fields from that component.
 */
public interface NotificationGroupsFragmentInjector {
}
