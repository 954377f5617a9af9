/*
 * Helpers on Activity that show a fixed loading dialog, open the dialer for a phone string, switch
 * the window to draw behind a transparent status bar, and show a time picker dialog. The time
 * picker builds two NumberPickers from arrays of two-digit strings, sets each to the entry
 * matching the given time, and turns the chosen entries back into a LocalTime when OK is tapped.
 * The default arrays hold every hour and every fifth minute.
 */
package ru.zalvevel.slp.util

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalTime
import ru.zalvevel.slp.R

/**
 * The dialog cannot be cancelled by back or an outside tap, so the caller must dismiss it.
 */
fun Activity.createDialog(): Dialog = MaterialAlertDialogBuilder(this)
    .setView(View.inflate(this, R.layout.dialog_loading, null))
    .setCancelable(false)
    .create()

fun Activity.dialPhone(phone: String) {
    val alignedPhone = phone
        .keepDigitsAndCommas()
        .let {
            // With exactly one comma, that comma is tripled: "7999,123" becomes "7999,,,123". With
            // any other count the string is kept as is.
            val isRussianMobile = it.count { c -> c == ',' } == 1
            if (isRussianMobile) it.replace(",", ",,,")
            else it
        }

    val uri = Uri.parse("tel:+$alignedPhone")
    val intent = Intent(Intent.ACTION_DIAL, uri)
    // startActivity throws when no app handles ACTION_DIAL. That failure becomes a toast with the
    // exception message instead of a crash.
    runCatching { startActivity(intent) }
        .onFailure { showToastWithAltBackground(it.message ?: "OpenPhoneAppError") }
}

@Suppress("DEPRECATION")
fun Activity.setEdgeToEdge() {
    // These flags let the layout extend under the status bar while keeping stable insets.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    // The translucent-status flag is cleared because statusBarColor takes effect only while that
    // flag is off.
    setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Adds or removes the bits on a copy of the window attributes. The write back through
 * win.attributes is what applies the change.
 */
private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val win = activity.window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
}

fun Activity.showTimePicker(
    current: LocalTime,
    title: String? = null,
    hoursValues: Array<String> = hourValues,
    minutesValues: Array<String> = minuteValues,
    onCanceled: () -> Unit = {},
    onSelected: (time: LocalTime) -> Unit
) {
    val container = LinearLayout(this).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    // Picker values are indexes into the arrays, not hours or minutes, so every entry must parse
    // with toInt(); a current hour missing from the array gives an index of -1.
    val hourPicker = NumberPicker(this).apply {
        minValue = 0
        maxValue = hoursValues.size - 1
        displayedValues = hoursValues
        val valueIndex = hoursValues.indexOfFirst { it.toInt() == current.hour }
        value = valueIndex
        wrapSelectorWheel = true
    }
    container.addView(hourPicker)

    val minutePicker = NumberPicker(this).apply {
        minValue = 0
        maxValue = minutesValues.size - 1
        displayedValues = minutesValues
        // Without an exact match, the last entry not above the current minute is used. For
        // example, 13:37 with the default minutes selects "35" at index 7. A minute below every
        // entry gives -1, which is raised to 0.
        val valueIndex = minutesValues.indexOfFirst { it.toInt() == current.minute }
            .takeIf { it >= 0 }
            ?: minutesValues.indexOfLast { it.toInt() <= current.minute }.coerceAtLeast(0)
        value = valueIndex
        wrapSelectorWheel = true
    }
    container.addView(minutePicker)

    // Cancel calls onCanceled, but a dismissal by back or an outside tap calls neither callback.
    MaterialAlertDialogBuilder(this)
        .apply {
            if (title != null) {
                setTitle(title)
            } else {
                setTitle(R.string.select_time)
            }
        }
        .setView(container)
        .setPositiveButton(R.string.ok) { _, _ ->
            val time = LocalTime.of(
                hoursValues[hourPicker.value].toInt(),
                minutesValues[minutePicker.value].toInt()
            )
            onSelected(time)
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            onCanceled()
        }
        .show()
}

/**
 * Order matters because picker indexes map back into this array. Each entry must parse as an hour
 * from 0 to 23.
 */
private val hourValues = arrayOf(
    "00",
    "01",
    "02",
    "03",
    "04",
    "05",
    "06",
    "07",
    "08",
    "09",
    "10",
    "11",
    "12",
    "13",
    "14",
    "15",
    "16",
    "17",
    "18",
    "19",
    "20",
    "21",
    "22",
    "23"
)

/**
 * Five-minute steps, so a minute such as 37 snaps down to 35 when the picker opens.
 */
private val minuteValues = arrayOf(
    "00",
    "05",
    "10",
    "15",
    "20",
    "25",
    "30",
    "35",
    "40",
    "45",
    "50",
    "55"
)
