package schedule2;

import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;

/**
 * Returns one of the activity's accessors, picked by variant: 0 gives the view model factory, 1
 * the store, any other value the creation extras.
 */
public final class ActivityProviderFunction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final CreateWhShiftsRecordsActivity activity;

    public ActivityProviderFunction(CreateWhShiftsRecordsActivity createWhShiftsRecordsActivity, int i2) {
        this.variant = i2;
        this.activity = createWhShiftsRecordsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
