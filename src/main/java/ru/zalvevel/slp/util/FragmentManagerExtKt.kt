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
    // UTC is used both to build the start millis and to read the picked millis back, so the chosen
    // day does not shift.
    val zone = ZoneOffset.UTC
    val epochMs =
        current.atStartOfDay().toInstant(zone).toEpochMilli()

    var builder =
        MaterialDatePicker.Builder.datePicker().apply {
            // A null title falls back to a string resource.
            if (title != null) {
                i(title)
            } else {
                h(R.string.z)
            }

            constraints?.let { e(it) }
        }

    val datePicker = builder.g(epochMs).f(0).build().apply { C2(false) }

    datePicker.apply {
        M2 {
            // The callback value is epoch millis. It is turned back into a date in the same UTC
            // zone it was built in.
            onSelected(
                Instant.ofEpochMilli(
                    it
                ).atOffset(zone).toLocalDate()
            )
        }

        L2 { onCanceled() }
    }.F2(this, "DatePicker")
}

/**
 * Starts at the hour and minute of current. The result always has zero seconds and nanos, because
 * LocalTime.of gets only the hour and minute.
 */
fun FragmentManager.showTimePicker(
    current: LocalTime,
    title: String? = null,
    onCanceled: () -> Unit = {},
    onSelected: (LocalTime) -> Unit
) {
    val timePicker =
        MaterialTimePicker.Builder().apply {
            if (title != null) {
                p(title)
            } else {
                o(R.string.A)
            }
        }.n(
            1
        ).l(0)
            .k(current.hour)
            .m(current.minute)
            .build()

    timePicker.apply {
        P2 {
            onSelected(
                LocalTime.of(
                    R2(),
                    S2()
                )
            )
        }

        O2 { onCanceled() }
    }.F2(this, "TimePicker")
}
