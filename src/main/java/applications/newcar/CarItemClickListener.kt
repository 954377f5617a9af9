package applications.newcar

import android.view.View
import android.widget.AdapterView
import torsatix.BirthdaysSettingsBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import app.draberel.registerLifecycleHelper
import app.applications3.Brand
import app.applications3.Model
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment

/**
 * action 0 handles a model pick; any other value handles a brand pick.
 */
class CarItemClickListener(
    val action: Int,
    val holder: BirthdaysSettingsBinding,
    val fragment: NewCarFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                // The clicked row is read from the model field's own adapter at the clicked
                // position, not from parent.
                val output = (holder.modelInput as MaterialAutoCompleteTextView).adapter.getItem(position) as Model

                val logger = qv.c_2.a
                logger.i(fragment.logTag)
                logger.e("modelSelected=${output.id}")

                (holder.numberEdit as TextInputEditText).requestFocus()
            }
            else -> {
                val output = (holder.brandInput as MaterialAutoCompleteTextView).adapter.getItem(position) as Brand

                val logger = qv.c_2.a
                logger.i(fragment.logTag)
                logger.e("brandSelected=${output.id}")

                // A newly picked brand resets the models and loads the ones of that brand
                val viewModel = fragment.getNewCarViewModel()
                // The check uses Brand equality, so picking the current brand again keeps the
                // loaded models.
                if (viewModel.selectedItem != output) {
                    viewModel.selectedItem = output
                    // The model field is cleared before the new brand's models are handed to its
                    // list through resetEvent.
                    viewModel.pendingJob.registerLifecycleHelper()
                    viewModel.resetEvent.j(output.models)
                }
                (holder.modelInput as MaterialAutoCompleteTextView).requestFocus()
            }
        }
    }
}
