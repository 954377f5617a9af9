/*
 * Listener for the two shift switches. Kind 0 handles the day switch and any other kind the night
 * switch; each logs the new checked state and passes it, with DAY or NIGHT as its
 * AdditionShiftType, to the view model's onShiftChecked.
 */
package brilevel;

import android.widget.CompoundButton;

import app.continuation.j1_2;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;

public final class ShiftCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CreateRecordsFragment2 fragment;

    public ShiftCheckedChangeListener(CreateRecordsFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only 0 means day, so every other kind value is treated as the night switch.
        switch (kind) {
            case 0:
                {
                    qv.a_2 log = qv.c_2.a;
                    log.e(j1_2.o(log, "CreateAddShiftsRecordsF", "swDay.checked=", isChecked));
                    fragment.getViewModel().onShiftChecked(AdditionShiftType.DAY, isChecked);
                    return;
                }
            default:
                {
                    qv.a_2 log = qv.c_2.a;
                    log.e(j1_2.o(log, "CreateAddShiftsRecordsF", "swNight.checked=", isChecked));
                    fragment.getViewModel().onShiftChecked(AdditionShiftType.NIGHT, isChecked);
                    return;
                }
        }
    }
}
