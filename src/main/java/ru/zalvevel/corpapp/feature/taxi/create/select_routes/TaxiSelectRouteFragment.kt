/*
 * A bottom-sheet dialog where the user enters one or two taxi addresses, picks from a suggestion
 * list and confirms the route. The arguments carry the mode and an optional edit position. Those
 * values, plus the activity-scoped CreateTaxiRecordViewModel, go through the assisted factory to
 * build TaxiSelectRouteViewModel. Text edits and focus changes flow into that view model, which
 * publishes field texts, the focused field, suggestions, a proceed flag and a completion event.
 * The fragment mirrors those values back into the views and closes the dialog when the completion
 * event arrives.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentTaxiRouteSelectionBinding
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.applyBottomInsets
import ru.zalvevel.slp.util.configureBottomSheetWithDefaults
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class TaxiSelectRouteFragment : Hilt_TaxiSelectRouteFragment() {
    companion object {
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_EDIT_POS = "ARG_EDIT_POS"

        /**
         * The mode is stored by its enum name, and editPos is put into the bundle only when it is
         * non-null, so the reader below can tell a missing position from a real one.
         */
        fun newInstance(mode: TaxiSelectRouteMode, editPos: Int? = null): TaxiSelectRouteFragment {
            return TaxiSelectRouteFragment().apply {
                arguments = bundleOf(ARG_MODE to mode.name).apply {
                    editPos?.let {
                        putInt(ARG_EDIT_POS, it)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var assistedFactory: TaxiSelectRouteViewModel.AssistedFactory

    private var _binding: FragmentTaxiRouteSelectionBinding? = null
    private val binding get() = _binding!!

    private val mode: TaxiSelectRouteMode by lazy {
        // valueOf throws if the argument is missing or is not a constant name, so the fragment has
        // to be created through newInstance.
        TaxiSelectRouteMode.valueOf(requireArguments().getString(ARG_MODE, null))
    }

    private val editPosition: Int? by lazy {
        // A missing key reads as -1, and any negative value maps to null. For example, editPos 2
        // yields 2, while no argument yields null.
        requireArguments().getInt(ARG_EDIT_POS, -1).takeIf { it >= 0 }
    }

    private val createRecordViewModel: CreateTaxiRecordViewModel by activityViewModels()

    /**
     * This lambda runs on the first access of routeViewModel in this fragment instance, so the
     * screen-opened report is sent at that point rather than on every access.
     */
    private val routeViewModel: TaxiSelectRouteViewModel by viewModels {
        analytics.reportMessage("screen opened: $editPosition", logTag)
        TaxiSelectRouteViewModel.provideFactory(
            assistedFactory,
            createRecordViewModel,
            mode,
            editPosition = editPosition
        )
    }

    override fun getViewModel(): AppBaseViewModel = routeViewModel

    /**
     * The position indexes the same list the adapter received from suggestionsData, so this lookup
     * only serves the log line. The view model gets the position itself.
     */
    private val suggestionsAdapter = SuggestionsAdapter { position ->
        val suggestion = routeViewModel.suggestionsData.value!![position]

        Timber.tag(logTag).i("suggestion clicked: $suggestion")
        routeViewModel.onSuggestionClicked(position)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If getSheetHeight returns null, the sheet is configured with 0 instead.
        val height = getSheetHeight() ?: 0
        (dialog as BottomSheetDialog).configureBottomSheetWithDefaults(
            true,
            baseActivity?.decorView,
            height
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists only between onCreateView and onDestroyView. Reading binding outside
        // that window fails on its non-null assertion.
        _binding = FragmentTaxiRouteSelectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding views after they are destroyed.
        // The next onCreateView inflates a fresh binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.spaceNavBar.applyBottomInsets(baseActivity?.decorView)

        // Настройка полей ввода
        with(binding) {
            // Only TWO mode shows the second field, and the hint of the first field changes with
            // the mode.
            containerSecond.visibility = if (mode == TaxiSelectRouteMode.TWO) View.VISIBLE else View.GONE
            etFirst.hint = if (mode == TaxiSelectRouteMode.TWO) getString(R.string.field_title_departure_point) else getString(
                R.string.field_title_departure_point_3
            )

            thirdImage.setOnClickListener(::onBackClick)
            button.setOnClickListener(::onProceedClick)
            // Gaining focus tells the view model which field index, 0 or 1, is being edited.
            // Losing focus is only logged.
            etFirst.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                Timber.tag(logTag).i("etFirst.hasFocus=$hasFocus")
                if (hasFocus) routeViewModel.selectAddressField(0)
            }
            etSecond.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                Timber.tag(logTag).i("etSecond.hasFocus=$hasFocus")
                if (hasFocus) routeViewModel.selectAddressField(1)
            }
            etFirst.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Both watchers call the same onEnterAddress without a field index, so the view
                // model relies on the index set through focus. Programmatic setText from the
                // observers below also fires these watchers.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    ivCancelFirst.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    routeViewModel.onEnterAddress(text)
                }
            })
            etSecond.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    ivCancelSecond.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    routeViewModel.onEnterAddress(text)
                }
            })
            // Each clear button targets its own field index.
            ivCancelFirst.setOnClickListener(::onClearFirstClick)
            ivCancelSecond.setOnClickListener(::onClearSecondClick)
        }

        // настроить список подсказок
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = suggestionsAdapter
        }

        // подписка на ViewModel
        with(routeViewModel) {
            // Observing with viewLifecycleOwner stops the callbacks at onDestroyView, so they
            // never touch a null binding.
            fromAddressTextData.observe(viewLifecycleOwner, ::onFirstInputChanged)
            toAddressTextData.observe(viewLifecycleOwner, ::onSecondInputChanged)
            selectedIndexData.observe(viewLifecycleOwner, ::onFocusedFieldChanged)
            suggestionsData.observe(viewLifecycleOwner, ::onSuggestionsChanged)
            canContinueData.observe(viewLifecycleOwner, ::onProceedVisibilityChanged)
            completionEvents.observe(viewLifecycleOwner, ::onNavigateEvent)
        }
    }

    // –– обработчики —— //

    private fun onClearFirstClick(view: View) {
        view.logClick(logTag)
        with(binding.etFirst) {
            // Focus is requested before clearing. If the field was not focused, the focus listener
            // selects index 0 first.
            requestFocus()
            routeViewModel.clearAddress(0)
        }
    }

    private fun onClearSecondClick(view: View) {
        view.logClick(logTag)
        with(binding.etSecond) {
            requestFocus()
            routeViewModel.clearAddress(1)
        }
    }

    private fun onFirstInputChanged(text: String) {
        Timber.tag(logTag).i("firstInput=$text")
        with(binding.etFirst) {
            // Text is replaced only when it differs. Without this check, the watcher would resend
            // the same text on every update and the user's cursor would jump.
            if (this.text?.toString() != text) {
                setText(text)
                // After a replacement the cursor moves to the end: for "Lenina 5" it lands at 8.
                setSelection(this.text.length)
            }
        }
    }

    private fun onSecondInputChanged(text: String) {
        Timber.tag(logTag).i("secondInput=$text")
        with(binding.etSecond) {
            if (this.text?.toString() != text) {
                setText(text)
                setSelection(this.text.length)
            }
        }
    }

    private fun onFocusedFieldChanged(focusedIdx: Int?) {
        Timber.tag(logTag).i("focused=$focusedIdx")
        when (focusedIdx) {
            // Focus is requested only when the field lacks it, which avoids redundant focus
            // callbacks. A null or any other index is ignored.
            0 -> if (!binding.etFirst.isFocused) binding.etFirst.requestFocus()
            1 -> if (!binding.etSecond.isFocused) binding.etSecond.requestFocus()
            else -> {}
        }
    }

    private fun onSuggestionsChanged(list: List<TaxiAddress>) {
        Timber.tag(logTag).i("suggestions.size=${list.size}")
        // Every new suggestion list replaces the old one entirely.
        suggestionsAdapter.submitItems(list)
    }

    private fun onProceedVisibilityChanged(visible: Boolean) {
        Timber.tag(logTag).i("proceedBtnVisible=$visible")
        // The flag toggles isEnabled, so the button stays visible while disabled.
        binding.button.isEnabled = visible
    }

    private fun onNavigateEvent(event: EmptyEvent) {
        // Navigation is wrapped in the event's runOnce.
        event.runOnce {
            navigateBack()
        }
    }

    private fun navigateBack() {
        Timber.tag(logTag).i("navigateBack")
        // cancel() both notifies cancel listeners and dismisses the dialog.
        dialog?.cancel()
    }

    private fun onBackClick(view: View) {
        view.logClick(logTag)
        // The back button closes the sheet directly, without asking the view model.
        dialog?.cancel()
    }

    private fun onProceedClick(view: View) {
        view.logClick(logTag)
        // This call does not close the dialog itself. Closing happens later, if the view model
        // emits on completionEvents.
        routeViewModel.confirmSelection()
    }

    // Адаптер списка подсказок
    private class SuggestionsAdapter(
        private val onItemClicked: (position: Int) -> Unit
    ) : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {
        private var items: List<TaxiAddress> = emptyList()

        fun submitItems(newItems: List<TaxiAddress>) {
            items = newItems
            // The whole list is redrawn without diffing, which also refreshes the dividers, since
            // they depend on the last index.
            notifyDataSetChanged()
        }

        /**
         * The count follows the last submitted list, which starts empty.
         */
        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                inflateLayout(R.layout.item_taxi_address, parent)
            )

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView = itemView.findViewById(R.id.tvAddress)
            private val divider: View = itemView.findViewById(R.id.divider)

            init {
                itemView.setOnClickListener {
                    // The adapter position is NO_POSITION while an update is pending, and clicks
                    // in that state are dropped.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClicked(position)
                }
            }

            fun bind(address: TaxiAddress) {
                titleView.text = address.address
                // The holder reads the adapter's items, so only the last row hides its divider.
                // With three items, rows 0 and 1 show it.
                divider.visibility = if (bindingAdapterPosition != items.lastIndex) View.VISIBLE else View.GONE
            }
        }
    }
}
