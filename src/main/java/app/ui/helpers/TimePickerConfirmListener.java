/*
 * Turns the time dialog's confirm click into a LocalTime built from the two pickers and hands it
 * to the callback.
 */
package app.ui.helpers;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;

import support2.NullChecks;

public final class TimePickerConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Each picker's current value is used directly as an index into its label array.
     */
    public final String[] hours;

    public final NumberPicker hourPicker;

    public final String[] minutes;

    public final NumberPicker minutePicker;

    public final Function1 callback;

    public TimePickerConfirmListener(String[] strArr, NumberPicker numberPicker, String[] strArr2, NumberPicker numberPicker2, Function1 function1) {
        this.hours = strArr;
        this.hourPicker = numberPicker;
        this.minutes = strArr2;
        this.minutePicker = numberPicker2;
        this.callback = function1;
    }

    // Builds the time from the labels the pickers currently show.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String str = this.hours[this.hourPicker.getValue()];
        // Each label must parse as an integer in LocalTime's range: labels "09" and "30" give
        // 09:30, while "24" or a non-numeric label throws instead of reaching the callback.
        LocalTime time = LocalTime.of(Integer.parseInt(str), Integer.parseInt(this.minutes[this.minutePicker.getValue()]));
        NullChecks.checkNotNull(time);
        this.callback.invoke(time);
    }
}
