/*
 * Shows a searchable list of employee groups and employees for the group passed in the navigation
 * arguments, and lets the user pick an employee by swiping a row to reveal a select button. The
 * view model is built from an injected assisted factory and the groupId argument. The fragment
 * sends each search edit to the view model and renders its LiveData items through a ListAdapter
 * with two row types. Tapping a group opens this same screen for that group, and tapping an
 * employee opens the employee screen. Each navigation call also passes this destination's id. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.core.ui.util.popBackStackIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentEmployersSearchBinding
import ru.zalvevel.slp.ui.SlpItemSwipeCallback
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor

import timber.log.Timber

@AndroidEntryPoint
class BirthdaysSelectionFragment : AppBaseFragment() {
    /**
     * Read only inside the viewModels factory lambda, so it is first used when viewModel is first
     * accessed.
     */
    @Inject
    lateinit var assistedFactory: BirthdaysSelectionViewModel.AssistedFactory

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentEmployersSearchBinding? = null
    private val binding get() = _binding!!

    private val navArgs: BirthdaysSelectionFragmentArgs by navArgs()
    /**
     * ViewModelLazy calls the factory lambda once per fragment instance, on the first access to
     * viewModel. The "screen opened" report therefore also fires for a recreated fragment that
     * reuses an existing view model.
     */
    override val viewModel: BirthdaysSelectionViewModel by viewModels(
        factoryProducer = {
            analytics.reportMessage("screen opened", LOG_TAG)
            BirthdaysSelectionViewModel.provideFactory(assistedFactory, navArgs.groupId)
        }
    )

    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * reattached in onViewCreated. A group click pushes another copy of this destination with that
     * group's id and the current selectable flag, so nested groups stack up on the back stack.
     */
    private val itemsAdapter =
        ItemsAdapter(
            employeeClickListener = {
                Timber.tag(LOG_TAG).i("employee clicked: $it")
                findNavController().navigateWithDirectionsIfCurrent(
                    BirthdaysSelectionFragmentDirections.actionToEmployeeFragment(it.id),
                    R.id.birthdaysSelectionFragment
                )
            },
            groupClickListener = {
                Timber.tag(LOG_TAG).i("group clicked: $it")
                findNavController().navigateWithDirectionsIfCurrent(
                    BirthdaysSelectionFragmentDirections.actionToSelf(
                        it.id,
                        navArgs.selectable
                    ),
                    R.id.birthdaysSelectionFragment
                )
            }
        )

    override fun onCreateView(
        i: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; the inflated view is then bound to the generated binding.
        val view = inflateLayout(R.layout.fragment_employers_search, container!!)
        _binding = FragmentEmployersSearchBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter while binding is still valid, before it is nulled
        // below, so the old RecyclerView is not kept reachable through the adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setBottomNavVisible(false)
        binding.tvHint.isVisible = true

        // The close button shows only on a selectable screen opened for a specific group. It pops
        // back to congratulateFragment without removing that destination.
        binding.ivClose.isVisible = navArgs.selectable && navArgs.groupId != null
        binding.ivClose.setOnClickListener {
            it.logClick(LOG_TAG)
            findNavController().popBackStackIfCurrent(
                R.id.congratulateFragment,
                false,
                R.id.birthdaysSelectionFragment
            )
        }

        binding.firstImage.setOnClickListener {
            it.logClick(LOG_TAG)
            findNavController().navigateUpIfCurrent(R.id.birthdaysSelectionFragment)
        }

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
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
                ) {
                }

                // Runs for every change, including the clear button's setText("") and the
                // observer's setText below. isInvisible hides the cancel icon but keeps its layout
                // space when the text is blank.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSearchTextChanged(s.toString())
                    binding.ivCancel.isInvisible = s.isNullOrBlank()
                }
            }
        )
        binding.ivCancel.setOnClickListener {
            it.logClick(LOG_TAG)
            binding.etSearch.setText("")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemsAdapter

        // No reference to this callback is kept; it receives the RecyclerView through its
        // constructor.
        object : SlpItemSwipeCallback(binding.recyclerView) {
            /**
             * This pixel dimension is passed to the button as its textSize.
             */
            private val buttonWidth = resources.getDimensionPixelSize(R.dimen.simple_margin_double)
            private val backgroundColor = ContextCompat.getColor(requireContext(), R.color.green)
            private val textColor = requireContext().resolveThemeColor(R.attr.colorOnPrimary)
            private val label = getString(R.string.button_select)

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Both row layouts contain view_badge, and it is visible only when the item is
                // selected. Returning 0 movement flags disables swiping on rows that are already
                // selected.
                val selected = viewHolder.itemView.findViewById<View>(R.id.view_badge)
                return if (selected.isVisible) {
                    0
                } else {
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            override fun instantiateUnderlayButton(
                rv: RecyclerView,
                vh: RecyclerView.ViewHolder,
                buttons: MutableList<SlpItemSwipeCallback.UnderlayButton>
            ) {
                // Adds a single right-side button that carries the localized select label.
                buttons.add(
                    SlpItemSwipeCallback.UnderlayButton(
                        recyclerView = rv,
                        place = SlpItemSwipeCallback.ButtonPlace.RIGHT,
                        backgroundColor = backgroundColor,
                        textColor = textColor,
                        text = label,
                        textSize = buttonWidth,
                        clickListener = { pos ->
                            Timber.tag(LOG_TAG).i("add clicked: pos=$pos")
                            rv.postDelayed({ viewModel.addBirthdayAt(pos) }, 300)
                        }
                    )
                )
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            Timber.tag(LOG_TAG).i("items showed: ${it.size}")
            // submitList compares the new list against the current one with diffCallback and
            // updates only the rows that changed.
            itemsAdapter.submitList(it)
        }

        viewModel.searchText.observe(viewLifecycleOwner) {
            // Setting text that is already there would fire afterTextChanged again and send the
            // same query back. For example, a restored value "ann" against a field already holding
            // "ann" is skipped. The comparison also ends the loop of field to view model to
            // observer.
            if ((binding.etSearch.text?.toString() ?: "") != it) {
                Timber.tag(LOG_TAG).i("query setup: $it")
                binding.etSearch.setText(it)
            }
        }
    }

    private class ItemsAdapter(
        private val employeeClickListener: (Employee) -> Unit,
        private val groupClickListener: (EmployersGroup) -> Unit
    ) : ListAdapter<BirthdaysSelectionItem, RecyclerView.ViewHolder>(diffCallback) {
        /**
         * Each item must hold exactly one of employee or group; an item with both or with neither
         * throws. The returned ordinal is mapped back to the enum in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when {
                item.employee != null && item.group == null -> ViewType.EMPLOYEE.ordinal
                item.group != null && item.employee == null -> ViewType.GROUP.ordinal
                else -> throw IllegalStateException()
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            when (holder) {
                is GroupViewHolder -> holder.bind(getItem(position), groupClickListener)
                is EmployeeViewHolder -> holder.bind(getItem(position), employeeClickListener)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // viewType comes from getItemViewType as a ViewType ordinal, so values()[viewType]
            // always resolves.
            return when (ViewType.values()[viewType]) {
                ViewType.GROUP -> GroupViewHolder(inflateLayout(R.layout.item_employers_group, parent))
                ViewType.EMPLOYEE -> EmployeeViewHolder(inflateLayout(R.layout.item_employee, parent))
            }
        }

        private class GroupViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView = itemView.findViewById(R.id.custom_text)
            private val countView: TextView = itemView.findViewById(R.id.view_badge)

            fun bind(
                item: BirthdaysSelectionItem,
                clickListener: (EmployersGroup) -> Unit
            ) {
                // The !! holds because this holder is created only for GROUP rows, which
                // getItemViewType picks only when group is non-null.
                val group = item.group!!
                titleView.text = group.name
                // In group rows view_badge reflects the selected state, which is also what the
                // swipe callback checks.
                countView.isVisible = item.selected
                itemView.setOnClickListener { clickListener(group) }
            }
        }

        private class EmployeeViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView = itemView.findViewById(R.id.employee_name_view)
            private val subtitleView: TextView = itemView.findViewById(R.id.employee_position_view)
            private val badgeView: TextView = itemView.findViewById(R.id.view_badge)
            private val photoView: ImageView = itemView.findViewById(R.id.employee_photo)

            fun bind(
                item: BirthdaysSelectionItem,
                clickListener: (Employee) -> Unit
            ) {
                // Safe for the same reason: EMPLOYEE rows guarantee a non-null employee and a null
                // group.
                val employee = item.employee!!
                titleView.text = employee.name
                subtitleView.text = employee.position
                subtitleView.isVisible = !employee.position.isNullOrBlank()
                badgeView.isVisible = item.selected
                // The photo view is always hidden in this list.
                photoView.isVisible = false

                itemView.setOnClickListener { clickListener(employee) }
            }
        }

        private enum class ViewType {
            GROUP, EMPLOYEE
        }

        companion object {
            private val diffCallback =
                object : DiffUtil.ItemCallback<BirthdaysSelectionItem>() {
                    override fun areContentsTheSame(
                        oldItem: BirthdaysSelectionItem,
                        newItem: BirthdaysSelectionItem
                    ): Boolean {
                        // Relies on BirthdaysSelectionItem equality, so any change to selected or
                        // to the wrapped entity rebinds the row.
                        return oldItem == newItem
                    }

                    // Two items match only if both are groups with equal ids or both are employees
                    // with equal ids. For example, group id 5 against employee id 5 gives false,
                    // so a group and an employee never count as the same row.
                    override fun areItemsTheSame(
                        oldItem: BirthdaysSelectionItem,
                        newItem: BirthdaysSelectionItem
                    ) = oldItem.group != null && newItem.group != null && oldItem.group?.id == newItem.group?.id ||
                        oldItem.employee != null && newItem.employee != null && oldItem.employee?.id == newItem.employee?.id
                }
        }
    }

    companion object {
        /**
         * Used as the Timber tag and as the analytics message tag.
         */
        private const val LOG_TAG = "BirthdaysSelectionFr"
    }
}
