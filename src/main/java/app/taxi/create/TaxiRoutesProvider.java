package app.taxi.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;

/**
 * Zero-argument supplier whose kind picks which value of the fragment's activity is returned.
 */
public final class TaxiRoutesProvider extends Lambda implements Function0 {

    public final CreateTaxiRecordRoutesFragment fragment;

    public TaxiRoutesProvider(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = createTaxiRecordRoutesFragment;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        CreateTaxiRecordRoutesFragment fragment = this.fragment;
        // Only kind 0 maps to the view model store; every other kind, not just 1, returns the creation extras. The activity is read on each
        // call, not when the provider is built.
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
