package schedule2;

import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;

/**
 * Returns one of the activity's accessors, picked by variant: 0 gives b(), 1 gives d(), any other
 * value c().
 */
public final class ActivityProviderFunction implements kj.a_2 {

    public final int variant;

    public final CreateWhShiftsRecordsActivity activity;

    public ActivityProviderFunction(CreateWhShiftsRecordsActivity createWhShiftsRecordsActivity, int i2) {
        this.variant = i2;
        this.activity = createWhShiftsRecordsActivity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return this.activity.b();
            case 1:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }
}
