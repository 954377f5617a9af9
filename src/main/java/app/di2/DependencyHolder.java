package app.di2;

/**
 * The employee-search screen's view-model factory: keeps the fragment component's provider, from
 * which SearchViewModelFactory reaches the components.
 */
public final class DependencyHolder {
    public final InstanceProvider instanceProvider;

    public DependencyHolder(InstanceProvider instanceProvider) {
        this.instanceProvider = instanceProvider;
    }
}
