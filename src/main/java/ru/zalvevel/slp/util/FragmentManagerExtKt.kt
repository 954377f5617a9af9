/*
 * Shows Material date and time pickers from a FragmentManager and passes the confirmed value to
 * onSelected. The date picker turns a LocalDate into epoch milliseconds at midnight UTC for its
 * initial selection. It turns the picked milliseconds back into a date through the same UTC
 * offset, so the chosen day comes back unchanged. The negative button calls onCanceled, and a null
 * title falls back to a string resource.
 */
package ru.zalvevel.slp.util

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import ru.zalvevel.slp.R

fun FragmentManager.showDatePicker(
    current: LocalDate,
    title: String? = null,
    constraints: CalendarConstraints? = null,
    onCanceled: () -> Unit = {},
    onSelected: (LocalDate) -> Unit
) {
    // The same offset is used for both encoding and decoding, so a date goes to midnight-UTC
    // millis and back to the same date; mixing in a local zone could move it by a day.
    val zone = ZoneOffset.UTC
    val epochMs =
        current.atStartOfDay().toInstant(zone).toEpochMilli()

    var builder =
        MaterialDatePicker.Builder.datePicker().apply {
            if (title != null) {
                setTitleText(title)
            } else {
                setTitleText(R.string.z)
            }

            constraints?.let { setCalendarConstraints(it) }
        }

    // Setting isCancelable to false stops back press and outside taps from dismissing the dialog,
    // so the date picker ends through its buttons.
    val datePicker = builder.setSelection(epochMs).setInputMode(0).build().apply { isCancelable = false }

    datePicker.apply {
        addOnPositiveButtonClickListener {
            onSelected(
                Instant.ofEpochMilli(
                    it
                ).atOffset(zone).toLocalDate()
            )
        }

        addOnNegativeButtonClickListener { onCanceled() }
    }.show(this, "DatePicker")
}

fun FragmentManager.showTimePicker(
    current: LocalTime,
    title: String? = null,
    onCanceled: () -> Unit = {},
    onSelected: (LocalTime) -> Unit
) {
    val timePicker =
        MaterialTimePicker.Builder().apply {
            if (title != null) {
                setTitleText(title)
            } else {
                setTitleText(R.string.A)
            }
        }.setTimeFormat(
            1
        ).setInputMode(0)
            .setHour(current.hour)
            .setMinute(current.minute)
            .build()

    timePicker.apply {
        // hour and minute are read from the picker at confirmation, so the result holds the user's
        // edit rather than current.
        addOnPositiveButtonClickListener {
            onSelected(
                LocalTime.of(
                    hour,
                    minute
                )
            )
        }

        addOnNegativeButtonClickListener { onCanceled() }
    }.show(this, "TimePicker")
}
