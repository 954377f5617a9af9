/*
 * Turns an Employee's phone and email lists into contact rows and shows the phone rows in a bottom
 * sheet. buildContactItems produces the ordered rows, formatPhone reshapes ten-character numbers
 * through the phone mask, showContactsDialog filters the rows, inflates and binds one view per
 * row, and onContactClick dials the tapped number and closes the sheet.
 */
package ru.zalvevel.corpapp.feature.employers

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.slp.util.dialPhone
import ru.zalvevel.slp.util.getMask
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.showFormattedToast

/**
 * Rows come out grouped in a fixed order: private phones, business phones, internal phones, then
 * emails; empty strings are dropped from each list.
 */
fun Employee.buildContactItems(): List<EmployeeContactItem> {

    val result = ArrayList<EmployeeContactItem>()

    // Only private and business numbers go through formatPhone; internal numbers and emails are
    // kept as stored.
    result.addAll(
        privatePhones.filter { it.isNotEmpty() }
            .map {
                EmployeeContactItem(
                    type = EmployeeContactItem.TYPE.PRIVATE,
                    contact = it.formatPhone()
                )
            }
    )

    result.addAll(
        businessPhones.filter { it.isNotEmpty() }
            .map {
                EmployeeContactItem(
                    type = EmployeeContactItem.TYPE.BUSINESS,
                    contact = it.formatPhone()
                )
            }
    )

    result.addAll(
        internalPhones.filter { it.isNotEmpty() }
            .map {
                EmployeeContactItem(
                    type = EmployeeContactItem.TYPE.INTERNAL,
                    contact = it
                )
            }
    )

    result.addAll(
        emails.filter { it.isNotEmpty() }
            .map {
                EmployeeContactItem(
                    type = EmployeeContactItem.TYPE.EMAIL,
                    contact = it
                )
            }
    )

    // The ADD row is appended only when there is at least one real contact, so an employee with
    // none yields an empty list.
    if (result.isNotEmpty()) {
        result.add(
            EmployeeContactItem(
                type = EmployeeContactItem.TYPE.ADD,
                contact = ""
            )
        )
    }

    return result
}

// Only 10-digit numbers are passed through the phone mask
private fun String.formatPhone(): String {
    // The check counts characters, not digits, so any string whose length differs from ten is
    // returned unchanged.
    if (length != 10) return this
    val mask = getMask()
    // Cleared first so the result holds only what this call inserts.
    mask.clear()
    // For example, "7161234567" gets a leading "7" and then all ten characters inserted at index
    // 4, while "9161234567" is inserted whole at the front.
    if (startsWith("7")) {
        mask.insertFront("7")
        mask.insertAt(4, this)
    } else {
        mask.insertFront(this)
    }
    return mask.toString()
}

fun Employee.showContactsDialog(activity: FragmentActivity) {

    // Only private and business numbers are offered here; internal numbers, emails and the ADD row
    // from buildContactItems are filtered out.
    val items = buildContactItems()
        .filter {
            it.type == EmployeeContactItem.TYPE.PRIVATE
                    || it.type == EmployeeContactItem.TYPE.BUSINESS
        }.toMutableList()

    // With no dialable number, a toast is shown instead of the sheet.
    if (items.isNotEmpty()) {
        // The CANCEL row always ends the list, below the phone rows.
        items.add(
            EmployeeContactItem(
                type = EmployeeContactItem.TYPE.CANCEL,
                contact = ""
            )
        )

        // The sheet's root is a vertical container with a transparent background and a bottom
        // margin of spacing_size_xl.
        val sheetRootView = LinearLayoutCompat(activity).apply {
            orientation = LinearLayoutCompat.VERTICAL
            setBackgroundResource(android.R.color.transparent)
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = activity.resources.getDimension(R.dimen.spacing_size_xl).toInt()
                setMargins(0, 0, 0, margin)
            }
        }

        // The dialog is shown before the rows are added; they still appear because they are added
        // to the view that is already its content.
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(sheetRootView)
            show()
        }

        // Each row is inflated against the sheet root, bound, added in list order, and given a
        // click handler that carries its item and the dialog.
        items.forEach { item ->
            with(inflateLayout(R.layout.li_contact, sheetRootView)) {
                item.bind(this)
                sheetRootView.addView(this)
                setOnClickListener { onContactClick(item, activity, dialog, it) }
            }
        }
    } else {
       activity.showFormattedToast(R.string.employer_contacts_not_available)
    }
}

private fun onContactClick(
    item: EmployeeContactItem,
    activity: FragmentActivity,
    dialog: BottomSheetDialog,
    view: View
) {
    // Only the three phone kinds dial, using the contact text as shown in the row; email, cancel
    // and add taps do nothing here.
    when (item.type) {
        EmployeeContactItem.TYPE.PRIVATE,
        EmployeeContactItem.TYPE.BUSINESS,
        EmployeeContactItem.TYPE.INTERNAL -> {
            activity.dialPhone(item.contact)
        }
        EmployeeContactItem.TYPE.EMAIL,
        EmployeeContactItem.TYPE.CANCEL -> {}
        EmployeeContactItem.TYPE.ADD -> {}
    }
    // Every tap closes the sheet, whatever row was chosen.
    dialog.cancel()
}
