package app.di2;

/**
 * The calendar screen's view-model factory holder: keeps the fragment component's provider, from
 * which CalendarViewModelFactory reaches the component.
 */
public final class ViewModelFactoryHolder {
    public final FragmentProvider factory;

    public ViewModelFactoryHolder(FragmentProvider factory) {
        this.factory = factory;
    }
}
