/*
 * Forwards the day or night switch of the create-records screen to the fragment's view model:
 * variant 0 handles DAY and any other variant handles NIGHT. Each change is logged with its new
 * checked value before setShiftChecked updates the selected date's item.
 */
package schedule2;

import android.widget.CompoundButton;

import app.continuation.j1_2;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int variant;

    public final CreateRecordsFragment2 fragment;

    public ShiftSwitchListener(CreateRecordsFragment2 createRecordsFragment2, int i2) {
        this.variant = i2;
        this.fragment = createRecordsFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                // Throws when the button is null; the button is not used any further.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                qv.a_2 logger = qv.c_2.a;
                logger.e(j1_2.o(logger, "CreateShiftsRecordsFr", "swDay.checked=", z));
                this.fragment.getViewModel2().setShiftChecked(CalsaZoType.DAY, z);
                break;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(j1_2.o(logger2, "CreateShiftsRecordsFr", "swNight.checked=", z));
                // The same call as in variant 0 but with NIGHT, so both switches share one update
                // path.
                this.fragment.getViewModel2().setShiftChecked(CalsaZoType.NIGHT, z);
                break;
        }
    }
}
