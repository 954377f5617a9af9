/*
 * Lazily supplies either the view-model store or the default creation extras of the fragment's
 * activity, so that the fragment can get a view model scoped to the activity. Mode 0 gives the
 * store, and any other mode gives the extras.
 */
package app.taxi.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;

public final class FragmentLiveDataProvider extends Lambda implements Function0 {
    public final int $argCount;
    public final CreateTaxiRecordFragment $fragment;

    public FragmentLiveDataProvider(CreateTaxiRecordFragment createTaxiRecordFragment, int mode) {
        super(0);
        this.$argCount = mode;
        this.$fragment = createTaxiRecordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$argCount) {
            case 0:
                // requireActivity throws when the fragment is not attached, so this must not be
                // invoked before attach.
                return this.$fragment.requireActivity().getViewModelStore();
            default:
                return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
