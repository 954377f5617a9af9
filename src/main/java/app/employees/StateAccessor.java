package app.employees;

public final class StateAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final RouteSelectionFragment screen;

    public StateAccessor(RouteSelectionFragment routeSelectionFragment, int i) {
        super(0);
        this.kind = i;
        this.screen = routeSelectionFragment;
    }

    /**
     * Kinds 0 to 2 return the activity's view model store, creation extras and factory. Any other kind returns
     * the fragment itself.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.screen.requireActivity().getViewModelStore();
            case 1:
                return this.screen.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.screen.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.screen;
        }
    }
}
