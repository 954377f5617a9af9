/*
 * Handles item clicks for two dropdowns, and kind selects which one. For kind 0 the clicked entry
 * is read as a String from the adapter of binding.d, logged under the tag Create2NdflFr, and the
 * keyboard is hidden. For any other kind the entry is read as a Model from the adapter of
 * modelInput, its id is logged under the tag CreateCarPassFr, and focus moves to numberEdit.
 */
package app.brirofen

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import app.applications3.Model
import torsatix.BirthdaysSettingsBinding
import logging.LogProvider
import app.viewholder.OvertimeBinding
import ru.zalvevel.slp.util.hideKeyboard

/**
 * kind selects what target is cast to: 0 expects FragmentC2ndflBinding, any other value
 * BirthdaysSettingsBinding (the car pass screen), and a mismatch throws ClassCastException on click.
 */
class ItemClickHandler(
    val kind: Int,
    val target: Any,
) : AdapterView.OnItemClickListener {
    /**
     * Only position is used. The item is read from the adapter of the bound field, not from
     * parent.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val binding = target as OvertimeBinding
                // If the adapter item is not a String, the cast throws ClassCastException.
                val bankSelected = (binding.d as MaterialAutoCompleteTextView).adapter.getItem(position) as String
                val log = LogProvider.logger
                log.tag("Create2NdflFr")
                log.log("bankSelected=" + bankSelected)
                (binding.d as MaterialAutoCompleteTextView).hideKeyboard()
            }
            else -> {
                val binding = target as BirthdaysSettingsBinding
                // The entry must be a Model, because only its id is logged.
                val modelSelected = (binding.modelInput as MaterialAutoCompleteTextView).adapter.getItem(position) as Model
                val log = LogProvider.logger
                log.tag("CreateCarPassFr")
                log.log("modelSelected=" + modelSelected.id)
                (binding.numberEdit as TextInputEditText).requestFocus()
            }
        }
    }
}
