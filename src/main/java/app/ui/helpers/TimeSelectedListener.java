/*
 * Builds a LocalTime from two wheel positions when the dialog button is pressed and passes it to
 * the callback.
 */
package app.ui.helpers;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;

/**
 * The OK button of the hour and minute wheels: the wheels' positions index the shown values,
 * which give the selected time.
 */
public final class TimeSelectedListener implements DialogInterface.OnClickListener {
    public final String[] hourValues;
    public final NumberPicker hourPicker;
    public final String[] minuteValues;
    public final NumberPicker minutePicker;
    public final Function1 onTimeSelected;

    public TimeSelectedListener(String[] hourValues, NumberPicker hourPicker, String[] minuteValues,
            NumberPicker minutePicker, Function1 onTimeSelected) {
        this.hourValues = hourValues;
        this.hourPicker = hourPicker;
        this.minuteValues = minuteValues;
        this.minutePicker = minutePicker;
        this.onTimeSelected = onTimeSelected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The wheel value is used as an array index, so each picker's range must start at 0 and
        // fit inside its array: hourValues {"08","09","10"} at position 2 gives 10.
        int hour = Integer.parseInt(hourValues[hourPicker.getValue()]);
        int minute = Integer.parseInt(minuteValues[minutePicker.getValue()]);
        // LocalTime.of throws for an hour outside 0–23 or a minute outside 0–59, so the arrays may
        // hold only such numbers.
        onTimeSelected.invoke(LocalTime.of(hour, minute));
    }
}
