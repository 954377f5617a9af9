package app.callables;

import com.google.android.material.chip.Chip;

/**
 * The rest of EmployeeFragmentCheckListener: a kind no caller builds whose
 * lines read a private member of a real library class. It goes back into onCheckedChanged's switch at
 * its number once that read is settled: 1 (Material's Chip forwarding to its private internal
 * checked-change listener).
 */
public final class EmployeeFragmentCheckListener {
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 1:

                Chip chip = (Chip) obj;
                // Chip case: this only forwards the event to the chip's own listener, if one is
                // set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }

                return;
        }
    }
}
