package app.taxi.create;

import functions.Callback0;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import support2.FunctionAdapter;

/**
 * Kind 0 returns the state holder's primary value and any other kind the secondary value. The
 * holder is read on every call, never cached.
 */
public final class LazyStateProvider extends FunctionAdapter implements Callback0 {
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
                return this.receiver.getStateHolder().getPrimary();
            default:
                return this.receiver.getStateHolder().getSecondary();
        }
    }
}
