/*
 * Shows a bottom-sheet dialog that lists employees under a search field and passes the chosen
 * employee to a callback supplied by the caller. Each edit of the search text goes to the view
 * model's search, and its items LiveData refills the adapter. Tapping a row calls the callback and
 * then cancels the dialog. Tapping the info icon opens an employee card, whose own selection
 * returns through the same callback-then-cancel path. The binding exists only between onCreateView
 * and onDestroyView, and the callback is a plain field rather than an argument.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentEmployersSearchBinding
import ru.zalvevel.corpapp.feature.employers.employee.EmployeeFragment
import ru.zalvevel.slp.util.configureBottomSheet
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

/**
 * Диалог выбора сотрудника из списка с поиском.
 */
@AndroidEntryPoint
class SelectEmployeeFragment :
    Hilt_SelectEmployeeFragment() {
    companion object {
        private const val ARG_WITH_SELF_USER = "withSelfUser"

        /**
         * Создание экземпляра фрагмента.
         *
         * @param withSelfUser признак отбора пользователей, включая самого себя.
         * @param onSelected callback выбора пользователя.
         */
        fun newInstance(
            withSelfUser: Boolean,
            onSelected: ((Employee) -> Unit),
        ): SelectEmployeeFragment =
            SelectEmployeeFragment().apply {
                // Only the flag goes into the arguments bundle, so only it survives recreation;
                // the callback is set directly on this instance.
                arguments =
                    bundleOf(
                        ARG_WITH_SELF_USER to withSelfUser,
                    )
                this.selectCallback = onSelected
            }
    }

    /**
     * Every call site checks isInitialized before invoking, because a recreated fragment has no
     * callback set.
     */
    lateinit var selectCallback: ((Employee) -> Unit)

    private var binding: FragmentEmployersSearchBinding? = null

    /**
     * Lazy, so requireArguments runs only when the view model factory first needs the flag; it
     * throws if the fragment was created without arguments.
     */
    private val withSelfUser: Boolean by lazy { readWithSelfUser() }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = checkNotNull(binding)

    @Inject
    @Suppress("LateinitUsage")
    lateinit var assistedFactory: SelectEmployeeViewModel.AssistedFactory

    /**
     * Фабрика для создания экземпляра [SelectEmployeeViewModel].
     *
     * Используем вспомогательный агрегат (factory), поскольку внутри ViewModel
     * используются дополнительные параметры.
     */
    private val selectEmployeeViewModel by viewModels<SelectEmployeeViewModel> {
        // The factory lambda runs when the view model is first accessed on this fragment instance,
        // so the screen-opened report is tied to that first access.
        reportToAnalytics()
        SelectEmployeeViewModel.factory(
            assistedFactory,
            withSelfUser,
        )
    }

    /**
     * The adapter belongs to the fragment, not to the view, so it keeps its items across view
     * recreation.
     */
    private val itemsAdapter = ItemsAdapter(::onEmployeeSelected, ::onEmployeeInfoClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEmployersSearchBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the next onCreateView.
        binding = null
    }

    /**
     * Returns the same lazily created instance that the fragment itself uses.
     */
    override val viewModel: AppBaseViewModel
        get() = selectEmployeeViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(getBinding()) {
            firstImage.setImageResource(R.drawable.ic_search)
            tvHint.visibility = View.GONE

            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener { v -> onCloseClicked(v) }

            etSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Every change is sent to search, including the programmatic clear made by
                        // onClearSearchClicked.
                        selectEmployeeViewModel.search(s.toString())
                        // The cancel icon shows only for a query with non-whitespace text;
                        // INVISIBLE keeps its layout space, so the field does not shift.
                        ivCancel.visibility =
                            if (s.isNullOrBlank()) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                    }
                },
            )
            ivCancel.setOnClickListener { v -> onClearSearchClicked(this, v) }

            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            recyclerView.adapter = itemsAdapter

            // Bound to viewLifecycleOwner, so each new view registers one observer and the old one
            // is removed with the old view.
            selectEmployeeViewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)
        }
    }

    /**
     * The cast requires the base dialog to be a BottomSheetDialog; a missing topInset is passed as
     * 0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).configureBottomSheet(
                true,
                baseActivity?.decorView,
                topInset ?: 0,
            )
        }

    private fun reportToAnalytics() {
        getAnalytics().reportMessage("screen opened", getLogTag())
    }

    private fun readWithSelfUser(): Boolean = requireArguments().getBoolean(ARG_WITH_SELF_USER)

    private fun onEmployeeSelected(employee: Employee) {
        Timber.tag(getLogTag()).i("itemsAdapter.onItemClicked: $employee")
        // The callback runs before the dialog is cancelled; after recreation it may not be set.
        if (::selectCallback.isInitialized) selectCallback.invoke(employee)
        // Cancelling comes after the callback, so the caller receives the employee before the
        // dialog closes.
        dialog?.cancel()
    }

    private fun onEmployeeInfoClicked(employee: Employee) {
        Timber.tag(getLogTag()).i("itemsAdapter.onInfoClicked: $employee")
        // The tag contains the employee id, so cards for different employees get different tags.
        EmployeeFragment.create(employee.id, selectCallback = ::onEmployeeSelectedFromInfo)
            .show(parentFragmentManager, "EmployeeFragment_${employee.id}")
    }

    /**
     * A selection made inside the employee card also closes this picker, the same way
     * onEmployeeSelected does.
     */
    private fun onEmployeeSelectedFromInfo(e: Employee) {
        if (::selectCallback.isInitialized) selectCallback.invoke(e)
        dialog?.cancel()
    }

    private fun onCloseClicked(v: View) {
        v.logClick(getLogTag())
        dialog?.cancel()
    }

    private fun onClearSearchClicked(
        b: FragmentEmployersSearchBinding,
        v: View,
    ) {
        v.logClick(getLogTag())
        // Setting empty text triggers afterTextChanged, which searches with an empty query and
        // hides the cancel icon.
        b.etSearch.setText("")
    }

    private fun onItemsChanged(items: List<Employee>) {
        Timber.tag(getLogTag()).i("items showed: ${items.size}")
        // Each update replaces the whole list; for example, 10 shown items followed by a 3-item
        // result leaves exactly 3.
        itemsAdapter.submitItems(items)
    }

    private class ItemsAdapter(
        private val onItemClicked: (Employee) -> Unit,
        private val onInfoClicked: (Employee) -> Unit,
    ) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {
        private val items = mutableListOf<Employee>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder = ViewHolder(inflateLayout(R.layout.item_employer, parent))

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) = holder.bind(items[position])

        @SuppressLint("NotifyDataSetChanged")
        fun submitItems(items: List<Employee>) {
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not alter what is displayed.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        inner class ViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {
            private val nameView = itemView.findViewById<TextView>(R.id.name)
            private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
            private val infoView = itemView.findViewById<ImageView>(R.id.info)

            /**
             * Holders are recycled, so listeners are reassigned on every bind to point at the
             * current item.
             */
            fun bind(item: Employee) {
                nameView.text = item.name
                subtitleView.text = item.position
                // A blank position, such as spaces only, hides the subtitle with GONE, so the row
                // collapses to the name alone.
                subtitleView.visibility = if (item.position.isBlank()) View.GONE else View.VISIBLE
                itemView.setOnClickListener { onItemClicked(item) }
                infoView.setOnClickListener { onInfoClicked(item) }
            }
        }
    }
}
