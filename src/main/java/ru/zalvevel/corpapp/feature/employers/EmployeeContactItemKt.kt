/*
 * Fills an inflated contact row view from an EmployeeContactItem, choosing its icon, title,
 * subtitle and, for cancel rows, a top margin from the item's type.
 */
package ru.zalvevel.corpapp.feature.employers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.getStringFormatted

fun EmployeeContactItem.bind(itemView: View) {

    val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    val tvSubtitle = itemView.findViewById<TextView>(R.id.tvSubtitle)

    // Cancel rows get a top margin of spacing_size_m while keeping the other margins; the cast
    // requires the row's layout params to be LinearLayoutCompat.LayoutParams and throws
    // ClassCastException otherwise.
    if (type == EmployeeContactItem.TYPE.CANCEL) {
        val layoutParams = itemView.layoutParams as LinearLayoutCompat.LayoutParams
        val margin = itemView.resources.getDimension(R.dimen.spacing_size_m).toInt()
        layoutParams.setMargins(
            layoutParams.leftMargin,
            margin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        itemView.layoutParams = layoutParams
    }

    // This when covers every TYPE value, so adding an enum value will not compile until it has an
    // icon; private and business numbers share the phone icon.
    val icRes = when (type) {
        EmployeeContactItem.TYPE.EMAIL -> R.drawable.ic_email
        EmployeeContactItem.TYPE.PRIVATE,
        EmployeeContactItem.TYPE.BUSINESS -> R.drawable.ic_phone
        EmployeeContactItem.TYPE.INTERNAL -> R.drawable.ic_inphone
        EmployeeContactItem.TYPE.ADD -> R.drawable.ic_add
        EmployeeContactItem.TYPE.CANCEL -> R.drawable.ic_cancel
    }

    // ADD and CANCEL rows show fixed strings instead of their contact text, which
    // buildContactItems and showContactsDialog leave empty for those rows.
    val title = when (type) {
        EmployeeContactItem.TYPE.ADD -> itemView.getStringFormatted(R.string.employer_contact_add)
        EmployeeContactItem.TYPE.CANCEL -> itemView.getStringFormatted(R.string.common_cancel)
        else -> contact
    }

    // Only the three phone kinds get a subtitle naming the kind of number; email, add and cancel
    // rows get null.
    val subtitle = when (type) {
        EmployeeContactItem.TYPE.PRIVATE -> itemView.getStringFormatted(R.string.employer_phone_private)
        EmployeeContactItem.TYPE.BUSINESS -> itemView.getStringFormatted(R.string.employer_phone_business)
        EmployeeContactItem.TYPE.INTERNAL -> itemView.getStringFormatted(R.string.employer_phone_internal)
        else -> null
    }

    ivIcon.setImageResource(icRes)
    tvTitle.text = title
    // A null subtitle hides the subtitle view entirely instead of leaving an empty line.
    if (subtitle != null) {
        tvSubtitle.text = subtitle
    } else {
        tvSubtitle.visibility = View.GONE
    }
}
