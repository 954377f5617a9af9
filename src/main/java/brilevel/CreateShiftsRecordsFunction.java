package brilevel;

import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;

public final class CreateShiftsRecordsFunction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CreateBrileVelRecordsActivity activity;

    public CreateShiftsRecordsFunction(CreateBrileVelRecordsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the factory and kind 1 the store. Every other kind, negative ones
        // included, falls through to the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
