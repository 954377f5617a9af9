/*
 * Handles a pick from a drop-down list in one of two ways, selected by kind. Kind 0 copies a
 * chosen contact into phone and name fields; any other kind records a car brand choice in the car
 * pass view model. owner and target are typed as Any and cast per kind, so a listener built with
 * the wrong pair throws ClassCastException on the first pick.
 */
package app.filter

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import app.applications3.Brand
import torsatix.BirthdaysSettingsBinding
import torsatix.FakeUserChanger
import timber.log.Timber
import app.util.trigger
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment

class ItemClickListener(
    private val kind: Int,
    private val owner: Any,
    private val target: Any
) :
    AdapterView.OnItemClickListener {
    @Suppress("LongMethod")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val contactsAdapter: ContactsAdapter = owner as ContactsAdapter
                val fakeUserChanger: FakeUserChanger = target as FakeUserChanger
                // position indexes items, the adapter's current filtered list that ListFilter
                // publishes, not originalItems, so it matches the row the user saw.
                val contact = contactsAdapter.items[position] as ContactPhone
                val phoneView = fakeUserChanger.themeSettings as TextInputEditText
                val firstNameView = fakeUserChanger.userStorage as TextInputEditText
                val lastNameView = fakeUserChanger.tokensStorage as TextInputEditText
                phoneView.setText(contact.phoneNumber)
                // The full name is split on single spaces. With two or three words, the first
                // fills lastNameView and the second firstNameView; any other count leaves both as
                // they were.
                val fullNameSplit = contact.fullName.split(" ")
                if (fullNameSplit.size == 3) {
                    lastNameView.setText(fullNameSplit[0])
                    firstNameView.setText(fullNameSplit[1])
                } else if (fullNameSplit.size == 2) {
                    lastNameView.setText(fullNameSplit[0])
                    firstNameView.setText(fullNameSplit[1])
                }
            }
            else -> {
                val birthdaysSettingsBinding = owner as BirthdaysSettingsBinding
                val fragment = target as CreateCarPassFragment
                val brand = (birthdaysSettingsBinding.brandInput as MaterialAutoCompleteTextView)
                    .adapter.getItem(position) as Brand
                // Timber.tag applies only to the next log call, so it has to stay directly before
                // Timber.d.
                Timber.tag("CreateCarPassFr")
                Timber.d("brandSelected=${brand.id}")
                fragment.getCarPassViewModel().apply {
                    // Picking the same brand again does nothing, so the model list and chosen
                    // model survive. A new brand clears the model and loads that brand's models.
                    if (selectedBrand != brand) {
                        selectedBrand = brand
                        this.brand = brand.name
                        trigger(clearModelEvent)
                        models.value = dataSource.getModelsByBrand(brand.id)
                    }
                }
                (birthdaysSettingsBinding.modelInput as MaterialAutoCompleteTextView).requestFocus()
            }
        }
    }
}
