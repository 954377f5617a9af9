package app.ui.dispatch;

/** Injector interface: BaseNotificationsFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface NotificationsFragmentInjector {}
