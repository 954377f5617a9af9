package app.notifications.groups;

/**
 * Hilt's injector entry point for AddNotificationGroupFragment: the fragment component implements
 * it, and HiltFragmentBase reads the fragment's fields from that component.
 */
public interface AddNotificationGroupFragmentInjector {
}
