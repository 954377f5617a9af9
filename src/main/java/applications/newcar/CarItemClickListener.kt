package applications.newcar

import android.view.View
import android.widget.AdapterView
import torsatix.BirthdaysSettingsBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import app.draberel.CommonUtils
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment
import ru.zalvevel.corpapp.core.network.api.applications.CarBrand
import ru.zalvevel.corpapp.core.network.api.applications.CarModel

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
                val output = (holder.modelInput as MaterialAutoCompleteTextView).adapter.getItem(position) as CarModel

                val logger = qv.c_2.a
                logger.i(fragment.logTag)
                logger.e("modelSelected=${output.id}")

                (holder.nextInput as TextInputEditText).requestFocus()
            }
            else -> {
                val output = (holder.brandInput as MaterialAutoCompleteTextView).adapter.getItem(position) as CarBrand

                val logger = qv.c_2.a
                logger.i(fragment.logTag)
                logger.e("brandSelected=${output.id}")

                // A newly picked brand resets the models and loads the ones of that brand
                val viewModel = fragment.getViewModel()
                // The check uses CarBrand equality, so picking the current brand again keeps the
                // loaded models and the brand info.
                if (viewModel.selectedBrand != output) {
                    viewModel.selectedBrand = output
                    viewModel.selectedBrandInfo = output.info
                    // The pending models request is reset before the new brand's models are loaded
                    // into viewModel.models.
                    CommonUtils.reset(viewModel.modelsRequest)
                    viewModel.models.update(viewModel.repository.getModels(output.id))
                }
                (holder.modelInput as MaterialAutoCompleteTextView).requestFocus()
            }
        }
    }
}
