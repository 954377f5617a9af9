/*
 * Bottom-sheet search list for picking one TaxiSzsResp into the activity-scoped
 * CreateTaxiRecordViewModel. Each edit of etQuery goes to TaxiSelectSzViewModel.setQuery. Its
 * loadState decides whether the list, the error group or the progress view is shown, and its
 * filteredSzs are pushed whole into ItemsAdapter. A row tap goes to onItemClicked, which stores
 * the item and persists the draft only when it differs from d(), then cancels the dialog. The view
 * binding is valid only between onCreateView and onDestroyView, and the observers are tied to the
 * view lifecycle to match.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentSearchBinding
import app.taxi.create.CreateTaxiRecordViewModel
import ru.zalvevel.slp.network.LoadState
import app.base.ui.BaseActivity
import ui.BottomSheetUtils
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public class TaxiSelectSzFragment : Hilt_TaxiSelectSzFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws a NullPointerException if read outside the onCreateView to onDestroyView window, for
     * example from a late callback.
     */
    private val binding: FragmentSearchBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so a selection written here outlives this sheet and is seen by the
     * other screens of the same activity.
     */
    private val createRecordViewModel: CreateTaxiRecordViewModel by activityViewModels()
    /**
     * The factory lambda runs on the first read of viewModel, which the loadState observe in
     * onViewCreated makes, so "screen opened" is reported once per fragment instance.
     */
    override val viewModel: TaxiSelectSzViewModel by viewModels(
        factoryProducer = {
            analytics.reportMessage(
                "screen opened",
                logTag
            )
            defaultViewModelProviderFactory
        }
    )
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached to each
     * new RecyclerView.
     */
    private var itemsAdapter = ItemsAdapter(onItemClicked = ::onItemClicked)

    private fun onItemClicked(sz: TaxiSzsResp) {
        Timber.tag(logTag).i("onItemClicked: $sz")
        // Picking the item that is already selected skips the write and the draft save, but the
        // sheet still closes.
        if (createRecordViewModel.szsResultLiveData.d() != sz) {
            createRecordViewModel.szsResultLiveData.j(sz)
            createRecordViewModel.persistDraftAsync()
        }

        navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            viewHint.setText(R.string.taxi_select_sz_hint_text)
            btnSearch.setText(R.string.carpool_route_select_search)
            // ivSearch closes the whole sheet, while ivClear below only empties the query.
            ivSearch.setOnClickListener { onCancelClicked(it) }
            etQuery.hint = getString(R.string.carpool_route_select_query_hint)
            // Only afterTextChanged acts, so every edit reaches setQuery, including the
            // programmatic clear from onClearClicked.
            etQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as an empty query, which also hides ivClear.
                    val query = s?.toString().orEmpty()
                    viewModel.setQuery(query)
                    ivClear.isVisible = query.isNotEmpty()
                }
            })
            // The clear goes through setText(""), so the watcher above resets the query and hides
            // ivClear.
            ivClear.setOnClickListener { onClearClicked(this, it) }

            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = itemsAdapter

            // Observing with viewLifecycleOwner removes this observer at onDestroyView, before
            // _binding is nulled, so binding is never read after teardown.
            viewModel.loadState.observe(viewLifecycleOwner) {
                Timber.tag(logTag).i("loadState=$it")
                // Each state leaves exactly one of rv, grpResults and progress visible.
                when (it) {
                    LoadState.PROGRESS -> {
                        rv.isGone = true
                        grpResults.isGone = true
                        progress.isVisible = true
                    }

                    LoadState.SUCCESS -> {
                        rv.isVisible = true
                        grpResults.isGone = true
                        progress.isGone = true
                    }

                    LoadState.ERROR -> {
                        rv.isGone = true
                        grpResults.isVisible = true
                        progress.isGone = true
                    }
                }
            }

            // Only the first ten items are logged to keep the log short; the adapter always gets
            // the full list.
            viewModel.filteredSzs.observe(viewLifecycleOwner) {
                Timber.tag(logTag).i("items.take(10): ${it.take(10)}")
                itemsAdapter.submitItems(it)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithWhiteBackground
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the superclass dialog is a BottomSheetDialog, or the cast throws; when the host
        // is not a BaseActivity, the content view argument is null.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // No extra height; slp's default top gap (mask 8); the host's content view.
            BottomSheetUtils.setupBehavior(this, true, (activity as? BaseActivity)?.contentView, 0, 8)
        }
    }

    private fun onCancelClicked(view: View) {
        view.logClick(logTag)
        navigateBack()
    }

    private fun navigateBack() {
        Timber.tag(logTag).i("navigateBack")
        // Does nothing when there is no dialog. cancel also runs any cancel listeners before
        // dismissing.
        dialog?.cancel()
    }

    private fun onClearClicked(searchBinding: FragmentSearchBinding, view: View) {
        view.logClick(logTag)
        searchBinding.etQuery.setText("")
    }

    private class ItemsAdapter(
        private val onItemClicked: (TaxiSzsResp) -> Unit
    ) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {
        private var items: List<TaxiSzsResp> = listOf()

        /**
         * Replaces the list reference and redraws every row, with no diffing, so each query change
         * rebinds all visible rows.
         */
        fun submitItems(list: List<TaxiSzsResp>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(inflateLayout(R.layout.item_select_region, parent))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Declared inner so bind can reach the adapter's onItemClicked.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val textView = itemView.findViewById<TextView>(R.id.text)

            fun bind(sz: TaxiSzsResp) {
                textView.text = sz.name
                // The listener is set again on each bind, so a recycled row reports the item it
                // currently shows.
                itemView.setOnClickListener {
                    onItemClicked(sz)
                }
            }
        }
    }
}
