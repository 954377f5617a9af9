package app.navigation;

/**
 * An injector interface of the activity component (AppGraph implements it); its inject methods were
 * folded into the component, so it declares none.
 */
public interface NavigationInjector {
}
