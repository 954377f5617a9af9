package restaurant.dish;

/** Injector interface: HiltFragmentBase casts its generated component to it, then to app.di2.AppProviders. */
public interface RestaurantDishFragment_GeneratedInjector {}
