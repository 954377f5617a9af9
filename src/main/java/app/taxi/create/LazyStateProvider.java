package app.taxi.create;

import kotlin.jvm.functions.Function0;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import kotlin.jvm.internal.Lambda;

/**
 * The activity's view-model store (kind 0) and creation extras (any other kind), as activityViewModels()
 * reads them; the activity is read on every call, never cached.
 */
public final class LazyStateProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreateTaxiRecordPassengersFragment receiver;

    public LazyStateProvider(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment, int i) {
        super(0);
        this.kind = i;
        this.receiver = createTaxiRecordPassengersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.receiver.requireActivity().getViewModelStore();
            default:
                return this.receiver.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
