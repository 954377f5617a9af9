/*
 * Hosts the food-record creation flow: inflates the layout binding, logs a screen-opened analytics
 * event, and keeps the view model's selected index across activity recreation by saving it to the
 * instance-state bundle and restoring it in onCreate.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.BaseActivity
import ru.zalvevel.corpapp.databinding.ActivityCreateFoodRecordsBinding

@AndroidEntryPoint
class CreateFoodRecordsActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateFoodRecordsBinding

    private val viewModel by viewModels<CreateFoodRecordsViewModel>()

    companion object {
        private const val KEY_SELECTED_POSITION = "KEY_SELECTED_POSITION"
    }

    /**
     * Looks the controller up through the view with id main_container, so it only works once
     * setContentView has run in onCreate.
     */
    override fun getNavController(): NavController = findNavController(R.id.main_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateFoodRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics.logEvent("screen opened", "CreateFoodRecordsActivity")
        if (savedInstanceState != null) {
            // A missing key reads as -1, and only non-negative values are restored, so a fresh
            // start leaves the view model untouched.
            val selectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION, -1)
            if (selectedPosition >= 0) viewModel.setSelectedIndex(selectedPosition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val index = viewModel.getSelectedIndex()
        // A negative index means nothing is selected, so the key is left out rather than stored.
        if (index >= 0) {
            outState.putInt(KEY_SELECTED_POSITION, index)
        }
        super.onSaveInstanceState(outState)
    }

    override fun getRootView(): View = binding.root

}
