package brilevel;

import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;

public final class CreateShiftsRecordsFunction implements kj.a_2 {
    public final int kind;
    public final CreateBrileVelRecordsActivity activity;

    public CreateShiftsRecordsFunction(CreateBrileVelRecordsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Kind 0 returns b and kind 1 returns d. Every other kind, negative ones included, falls
        // through to c.
        switch (kind) {
            case 0:
                return activity.b();
            case 1:
                return activity.d();
            default:
                return activity.c();
        }
    }
}
