package app.election.points;

import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;

/**
 * Index 0 returns the activity's view model store, 1 its default creation extras, and any other
 * value its default view model factory: the producers of a view model shared with the activity.
 * requireActivity() is called on every invocation.
 */
public final class ElectionPointsProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ElectionPointsFragment fragment;

    public ElectionPointsProviderLambda(ElectionPointsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
