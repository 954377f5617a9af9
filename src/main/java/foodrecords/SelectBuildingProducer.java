package foodrecords;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The select-building screen's view-model producers, one Function0 whose kind picks what invoke
 * returns. Kinds 0, 1 and 2 serve the view model it shares with its host activity (the activity's
 * view-model store, default creation extras and default factory; they throw if the screen is not
 * attached); kind 3 gives the screen itself as the owner of its own view model.
 */
public final class SelectBuildingProducer extends Lambda implements Function0 {

    public final Fragment fragment;
    public final int kind;

    public SelectBuildingProducer(Fragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            return this.fragment;
        }
        FragmentActivity activity = this.fragment.requireActivity();
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
