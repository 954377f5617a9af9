/*
 * Supplies, one index per instance, the fragment or activity values used when resolving view
 * models for the election point fragment.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;

/**
 * Indexes 0–2 return the activity's view model store, default creation extras and default
 * factory; any other index returns the fragment itself.
 */
public final class ElectionPointProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointProvider(ElectionPointFragment fragment, int caseIndex) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so indexes 0 to 2 must be invoked only while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
