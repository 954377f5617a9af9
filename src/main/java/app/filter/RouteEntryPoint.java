package app.filter;

/** Injector interface: SendPromotionBaseFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface RouteEntryPoint {}
