/*
 * Shows a list of buildings to pick one while creating food records, backed by a screen-scoped
 * view model built through an assisted factory. That factory gets the optional record type from
 * navigation arguments and the create-records view model shared with the activity as parent. Item
 * clicks, the close image and the back callback all forward to the view model, and its dismiss
 * event drives navigation up. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentFoodRecordsSelectBuildingBinding
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsViewModel
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class FoodRecordsSelectBuildingFragment : Hilt_FoodRecordsSelectBuildingFragment() {

    companion object

    @Inject
    lateinit var factory: FoodRecordsSelectBuildingViewModel.AssistedFactory

    private var _binding: FragmentFoodRecordsSelectBuildingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val sharedViewModel: CreateFoodRecordsViewModel by activityViewModels()
    private val navArgs: FoodRecordsSelectBuildingFragmentArgs by navArgs()
    /**
     * Built on first access, so navArgs and the activity-scoped shared view model are read then
     * and not at construction.
     */
    private val viewModel: FoodRecordsSelectBuildingViewModel by viewModels { createViewModelFactory() }

    /**
     * The click value is passed straight to the view model; the lambda touches the view model only
     * when invoked.
     */
    private val buildingsAdapter = BuildingsAdapter {
        viewModel.onBuildingSelected(it)
        Timber.tag("FoodRecSelectBuildingFr").i("buildings items clicked at position: $it")
    }

    private fun navigateBack() {
        Timber.tag("FoodRecSelectBuildingFr").i("navigate back")
        findNavController().navigateUpIfCurrent(R.id.foodRecordsSelectBuildingFragment)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // A null type stays null; a non-null string must match a FoodRecordType constant name
        // exactly, or valueOf throws IllegalArgumentException.
        return FoodRecordsSelectBuildingViewModel.provideFactory(
            factoryProducer = factory,
            typeFromRoute = navArgs.type?.let { FoodRecordType.valueOf(it) },
            parent = sharedViewModel
        )
    }

    /**
     * Needs a non-null container; the layout is inflated with it and then bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateLayout(R.layout.fragment_food_records_select_building, container!!).also {
        _binding = FragmentFoodRecordsSelectBuildingBinding.bind(it)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep views alive after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        image.setOnClickListener {
            it.logClick("FoodRecSelectBuildingFr")
            viewModel.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = buildingsAdapter

        // Registered with enabled set to false, so system back keeps default handling until this
        // callback is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, false
        ) {
            Timber.tag("FoodRecSelectBuildingFr").i("system back button pressed")
            viewModel.dismiss()
        }

        viewModel.buildingItems.observe(viewLifecycleOwner) {
            Timber.tag("FoodRecSelectBuildingFr").i("buildings showed: ${it.size}")
            buildingsAdapter.setItems(it)
        }

        // Each dismiss event goes through runOnce before navigating back.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { e -> e.runOnce { navigateBack() } }
    }

    override fun provideViewModel(): AppBaseViewModel = viewModel
}
