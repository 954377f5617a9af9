package app.di2;

/**
 * The participants-selection screen's view-model factory: keeps the fragment component that
 * ParticipantsSelectionViewModelFactory builds the view model from.
 */
public final class ComponentRef {
    public final FragmentComponentImpl fragmentComponent;

    public ComponentRef(FragmentComponentImpl fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
