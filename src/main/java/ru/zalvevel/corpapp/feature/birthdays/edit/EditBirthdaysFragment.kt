/*
 * Displays an editable list that mixes birthday groups and individual birthdays, and turns taps
 * and swipe-deletes into navigation or view model calls. The fragment observes the view model's
 * items and submits each list to a ListAdapter. The adapter picks a row layout for each item by
 * whether it carries a group or a birthday. Every navigation call passes R.id.birthdaysFragment to
 * the ...IfCurrent helpers. The view binding exists only between onCreateView and onDestroyView,
 * so any use of it must fall inside that window.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentEditBirthdaysBinding
import ru.zalvevel.slp.ui.SlpItemSwipeCallback
import ru.zalvevel.slp.util.getColorCompat
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class EditBirthdaysFragment : AppBaseFragment() {
    private val birthdaysViewModel: EditBirthdaysViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy while the fragment itself lives on.
     */
    private var binding: FragmentEditBirthdaysBinding? = null

    private fun onBackClicked(view: View) {
        view.logClick(TAG)
        findNavController()
            .navigateUpIfCurrent(R.id.birthdaysFragment)
    }

    /**
     * Opens the same selection destination as a group tap, but passes null in place of a group id
     * and true in place of false.
     */
    private fun onAddClicked(view: View) {
        view.logClick(TAG)
        findNavController().navigateWithDirectionsIfCurrent(
            EditBirthdaysFragmentDirections
                .actionToBirthdaysSelectionFragment(null, true)
            , R.id.birthdaysFragment
        )
    }
    private fun onGroupClicked(item: BirthdaysGroup) {
        Timber.tag(TAG).i("groupClicked: $item")
        findNavController().navigateWithDirectionsIfCurrent(
            EditBirthdaysFragmentDirections
                .actionToBirthdaysSelectionFragment(item.id, false)
            , R.id.birthdaysFragment
        )
    }

    private fun onBirthdayClicked(item: Birthday) {
        Timber.tag(TAG).i("birthday clicked: $item")
        findNavController().navigateWithDirectionsIfCurrent(
            EditBirthdaysFragmentDirections
                .actionToEmployeeFragment(item.id)
            , R.id.birthdaysFragment
        )
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * each new RecyclerView in onViewCreated.
     */
    private val adapter = ItemsAdapter(::onGroupClicked, ::onBirthdayClicked)

    /**
     * submitList computes the diff off the main thread and applies it later, while the empty-state
     * text switches right away; it is visible only for a list of size 0.
     */
    private fun showItems(binding: FragmentEditBirthdaysBinding, items: List<BirthdayItem>) {
        Timber.tag(TAG).i("items showed: size=${items.size}")
        adapter.submitList(items)
        binding.tvNoData.isVisible = items.isEmpty()
    }

    /**
     * Hands the base class the same instance that this fragment uses directly.
     */
    override val viewModel: AppBaseViewModel
        get() = birthdaysViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The non-null assertion makes a null container a precondition; inflating without a parent
        // throws NullPointerException here.
        val rootView = inflateLayout(R.layout.fragment_edit_birthdays, container!!)
        binding = FragmentEditBirthdaysBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The assertion holds because onViewCreated runs only after onCreateView has returned a
        // view and set the binding.
        val binding = this.binding!!
        setBottomNavVisible(false)
        binding.imageView.setOnClickListener(::onBackClicked)
        binding.button.setOnClickListener(::onAddClicked)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EditBirthdaysFragment.adapter
            // The callback is built with this RecyclerView and is not stored in any field.
            object : SlpItemSwipeCallback(this) {
                override fun instantiateUnderlayButton(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    buttons: MutableList<UnderlayButton>,
                ) {
                    // Adds one right-side delete button to each swiped row. On click, it passes
                    // the adapter position rather than the item, so the index refers to the list
                    // as it is currently shown.
                    buttons.add(
                        UnderlayButton(
                            recyclerView = recyclerView,
                            buttonPlace = ButtonPlace.RIGHT,
                            backgroundColor = requireContext().getColorCompat(R.color.md_theme_light_error),
                            textColor = requireContext().resolveThemeColor(R.attr.colorOnError),
                            text = getString(R.string.btn_delete),
                            textSize = requireContext().resources.getDimensionPixelSize(R.dimen.text_header),
                            clickListener = { position ->
                                Timber.tag(TAG).i("delete clicked: pos=$position")
                                birthdaysViewModel.onItemClick(position)
                            }

                        )
                    )
                }

            }
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the captured
        // local binding is never used afterwards.
        birthdaysViewModel.items.observe(viewLifecycleOwner) { showItems(binding, it) }
    }

    companion object {
        private const val TAG = "EditBirthdaysFr"
    }

    private class ItemsAdapter(
        private val groupClickListener: (item: BirthdaysGroup) -> Unit,
        private val birthdayClickListener: (item: Birthday) -> Unit
    ) : ListAdapter<BirthdayItem, ViewHolder>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<BirthdayItem>() {
                    // Ids decide identity here, while the next callback compares whole-object
                    // equality.
                    override fun areItemsTheSame(oldItem: BirthdayItem, newItem: BirthdayItem): Boolean =
                        (oldItem.group != null && newItem.group != null && oldItem.group?.id == newItem.group?.id) ||
                                (oldItem.birthday != null && newItem.birthday != null && oldItem.birthday?.id == newItem.birthday?.id)
                    // Used only after areItemsTheSame returns true, to decide whether the row must
                    // be rebound.
                    override fun areContentsTheSame(oldItem: BirthdayItem, newItem: BirthdayItem): Boolean = oldItem == newItem
                }
        }

        /**
         * The ordinal serves as the RecyclerView view type. onCreateViewHolder maps it back with
         * values(), so GROUP is 0 and BIRTHDAY is 1 on both sides.
         */
        private enum class ItemType {
            GROUP,
            BIRTHDAY
        }

        private class GroupViewHolder(itemView: View) : ViewHolder(itemView) {
            private val title = itemView.findViewById<TextView>(R.id.group_title)

            fun bind(
                item: BirthdaysGroup,
                clickListener: (item: BirthdaysGroup) -> Unit
            ) {
                title.text = item.title
                // The listener is replaced on every bind because holders are recycled for other
                // items.
                itemView.setOnClickListener {
                    onItemClick(clickListener, item, it)
                }
            }

            private fun onItemClick(
                itemClickListener: (item: BirthdaysGroup) -> Unit,
                item: BirthdaysGroup,
                view: View
            ) {
                itemClickListener(item)
            }
        }

        private class BirthdayViewHolder(itemView: View) : ViewHolder(itemView) {
            private val title = itemView.findViewById<TextView>(R.id.title)
            private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
            private val icon = itemView.findViewById<ImageView>(R.id.icon)
            fun bind(
                item: Birthday,
                clickListener: (item: Birthday) -> Unit
            ) {
                title.text = item.employeeName
                subtitle.run {
                    text = item.jobTitle
                    // The subtitle is hidden when jobTitle is null, empty or only whitespace, so
                    // the title stands alone.
                    isVisible = !item.jobTitle.isNullOrBlank()
                }
                // The icon is hidden on every row in this list.
                icon.isVisible = false

                itemView.setOnClickListener {
                    onItemClick(clickListener, item, it)
                }
            }

            private fun onItemClick(
                itemClickListener: (item: Birthday) -> Unit,
                item: Birthday,
                view: View
            ) {
                itemClickListener(item)
            }
        }

        /**
         * The group is checked first, so an item that has both a group and a birthday shows as a
         * group row. An item with neither throws IllegalStateException.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (item.group != null)
                ItemType.GROUP.ordinal
            else if (item.birthday != null)
                ItemType.BIRTHDAY.ordinal
            else throw IllegalStateException()
        }

        /**
         * The non-null assertions rely on getItemViewType having chosen the holder type from the
         * same item's fields. For example, a GroupViewHolder only ever receives an item whose
         * group is non-null.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is GroupViewHolder)
                holder.bind(item.group!!, groupClickListener)
            else if (holder is BirthdayViewHolder)
                holder.bind(item.birthday!!, birthdayClickListener)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // The when covers both enum values, so no else branch is needed. A view type outside
            // 0..1 would throw ArrayIndexOutOfBoundsException.
            return when(ItemType.values()[viewType]) {
                ItemType.GROUP -> GroupViewHolder(inflateLayout(R.layout.item_birthday_group_edit, parent))
                ItemType.BIRTHDAY -> BirthdayViewHolder(inflateLayout(R.layout.item_birthdays_list_item, parent))
            }
        }
    }
}
