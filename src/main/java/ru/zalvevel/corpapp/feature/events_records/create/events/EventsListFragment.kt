/*
 * Shows events grouped under collapsible headers, fed by the activity-scoped
 * CreateRecordViewModel. The fragment inflates its layout, wires the back and retry buttons, and
 * observes four LiveData streams: items go to the list adapter, while the loading, error and empty
 * flags show or hide the progress, error and no-data views. The adapter picks one of two view
 * holders per item kind. Header clicks go to the view model's toggleHeader; when a header keeps
 * its title but flips its expanded flag, DiffUtil sends a true payload so the holder only rotates
 * its arrow. Event clicks navigate to the event screen with the event's uuid.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.common.util.toLocalDate2
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentCreateEventsRecordsBinding
import ru.zalvevel.corpapp.databinding.ItemCreateEventsRecordsBinding
import ru.zalvevel.corpapp.feature.events_records.UiItem
import ru.zalvevel.slp.R as LR
import ru.zalvevel.slp.util.getColor as getColorCompat
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.withAlpha
import timber.log.Timber

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentCreateEventsRecordsBinding? = null
    private val requireBinding: FragmentCreateEventsRecordsBinding
        get() = binding!!

    /**
     * Scoped to the activity, so list state survives this fragment's view being recreated and is
     * shared with the activity's other fragments.
     */
    private val recordViewModel: CreateRecordViewModel by activityViewModels()
    @Suppress("unused")
    override val viewModel: AppBaseViewModel get() = recordViewModel

    /**
     * Created once per fragment instance, so it outlives the view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = ItemsAdapter(::onHeaderClicked, ::onEventClicked)

    private fun onHeaderClicked(header: UiItem.Header) {
        Timber.tag("EventsListFr").i("header clicked: $header")
        // The header's new state only reaches the screen when the view model emits a new items
        // list.
        recordViewModel.toggleHeader(header)
    }

    private fun onEventClicked(event: Event) {
        Timber.tag("EventsListFr").i("event clicked: $event")
        findNavController().navigateWithDirectionsIfCurrent(
            EventsListFragmentDirections.actionToEventFragment(event.uuid),
            R.id.eventsListFragment
        )
    }

    private fun onBackClick(view: View) {
        view.logClick("EventsListFr")
        // Finishes the whole host activity rather than popping a back stack entry.
        activity?.finish()
    }

    private fun onRetryClick(view: View) {
        view.logClick("EventsListFr")
        recordViewModel.reload()
    }

    private fun submitItems(list: List<UiItem>) {
        Timber.tag("EventsListFr").i("items=$list")
        adapter.submitList(list)
    }

    private fun applyProgress(binding: FragmentCreateEventsRecordsBinding, value: Boolean) {
        Timber.tag("EventsListFr").i("progress=$value")
        binding.progress.isVisible = value
    }

    private fun applyLoadError(binding: FragmentCreateEventsRecordsBinding, value: Boolean) {
        Timber.tag("EventsListFr").i("loadError=$value")
        binding.groupError.isVisible = value
    }

    private fun applyNoData(binding: FragmentCreateEventsRecordsBinding, value: Boolean) {
        Timber.tag("EventsListFr").i("noData=$value")
        binding.tvNoData.isVisible = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is bound to the inflated root so onViewCreated can read it through
        // requireBinding.
        return inflateLayout(R.layout.fragment_create_events_records, container!!)
            .apply { binding = FragmentCreateEventsRecordsBinding.bind(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Detaching the adapter and dropping the binding stops
        // them from holding destroyed views.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers below capture this local binding; they are tied to viewLifecycleOwner, so
        // they stop before onDestroyView clears the field.
        val binding = requireBinding
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(::onBackClick)
        binding.button.setOnClickListener(::onRetryClick)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        recordViewModel.items.observe(viewLifecycleOwner, ::submitItems)
        recordViewModel.isLoading.observe(viewLifecycleOwner) { applyProgress(binding, it) }
        recordViewModel.hasError.observe(viewLifecycleOwner) { applyLoadError(binding, it) }
        recordViewModel.isEmpty.observe(viewLifecycleOwner) { applyNoData(binding, it) }
    }

    private class ItemsAdapter(
        private val onHeaderClicked: (UiItem.Header) -> Unit,
        private val onEventClicked: (Event) -> Unit,
    ) : ListAdapter<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
        /**
         * The ordinal is the RecyclerView view type, and onCreateViewHolder maps it back through
         * values(), so both rely on this constant order.
         */
        private enum class ItemType {
            Content,
            Header,
        }

        inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val binding = ItemCreateEventsRecordsBinding.bind(itemView)

            fun bind(item: Event) {
                binding.secondLabel.text = item.name

                // The date and time parts are formatted separately; a start at 09:05 local time
                // gives "<formatted date> в 9:05".
                val date = item.startDate.toLocalDate2().formatDate(binding.root.context)
                val time = timeFormatter.format(item.startDate)
                binding.fourthLabel.text = "$date $time"

                binding.firstLabel.text = item.description
                binding.thirdLabel.text = item.place

                // Participation wins over subscription when both are true; every branch sets
                // visibility so a recycled row never keeps a stale status.
                when {
                    item.isParticipate -> {
                        binding.tvStatus.setText(R.string.event_participate)
                        binding.tvStatus.setTextColor(itemView.context.getColorCompat(LR.color.color_cyan))
                        binding.tvStatus.isVisible = true
                    }

                    item.isSubscription -> {
                        binding.tvStatus.setText(R.string.event_planned_participation)
                        binding.tvStatus.setTextColor(
                            itemView.context.resolveThemeColor(android.R.attr.textColor)
                        )
                        binding.tvStatus.isVisible = true
                    }

                    else -> {
                        binding.tvStatus.isVisible = false
                    }
                }

                // The listener is replaced on each bind, so a recycled row reports the event it
                // currently shows.
                binding.root.setOnClickListener { onEventClicked(item) }
            }
        }

        inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView = itemView.findViewById<TextView>(R.id.titleView)
            private val arrowView = itemView.findViewById<ImageView>(R.id.arrowView)

            /**
             * Kept so setExpanded can update the bound header; isAnimating gates clicks set in
             * bind.
             */
            private var header: UiItem.Header? = null
            private var isAnimating: Boolean = false

            fun bind(item: UiItem.Header) {
                header = item
                titleView.text = item.title
                // 270 degrees means expanded and 180 collapsed; setExpanded only rotates between
                // these two angles.
                arrowView.rotation = if (item.isExpanded) 270F else 180F

                itemView.setBackgroundColor(
                    itemView.context.resolveThemeColor(LR.attr.baseContentBackground).withAlpha(0.5f)
                )
                // Clicks are ignored while the arrow is rotating
                itemView.setOnClickListener { if (!isAnimating) onHeaderClicked(item) }
            }

            fun setExpanded(newState: Boolean) {
                val currentHeader = header

                // Updates the bound header object in place so it matches the state the arrow moves
                // to.
                currentHeader?.isExpanded = newState

                // From 180 with newState true the arrow turns +90 to 270; from 270 with newState
                // false it turns -90 to 180; any other angle, such as mid-rotation or already at
                // the target, gives 0 and no turn.
                val degrees = when {
                    arrowView.rotation == 180F && newState -> 90F
                    arrowView.rotation == 270F && !newState -> -90F
                    else -> 0F
                }

                // The listener flips isAnimating, which the click listener from bind checks before
                // calling onHeaderClicked.
                arrowView.animate().rotationBy(degrees)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            isAnimating = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isAnimating = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isAnimating = false
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            /* not used */
                        }
                    })
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (val item = getItem(position)) {
                is UiItem.Content -> ItemType.Content.ordinal
                is UiItem.Header -> ItemType.Header.ordinal
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Relies on viewType being an ItemType ordinal produced by getItemViewType.
            return when (ItemType.values()[viewType]) {
                ItemType.Content -> ContentViewHolder(
                    inflateLayout(R.layout.item_create_events_records, parent)
                )

                ItemType.Header -> HeaderViewHolder(
                    inflateLayout(R.layout.item_create_events_records_header, parent)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ContentViewHolder -> holder.bind((getItem(position) as UiItem.Content).event);
                is HeaderViewHolder -> holder.bind(getItem(position) as UiItem.Header);
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
        ) {
            // A true payload means only the header's expanded state changed
            val isHeaderStatusChanged = payloads.firstOrNull() == true
            if (isHeaderStatusChanged) {
                when (holder) {
                    is HeaderViewHolder -> holder.setExpanded((getItem(position) as UiItem.Header).isExpanded)
                }
            } else {
                // The base implementation ignores payloads and calls the two-argument
                // onBindViewHolder.
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        companion object {
            /**
             * The literal prefix, Russian locale and system zone are fixed once here and shared by
             * every content row.
             */
            private val timeFormatter = DateTimeFormatter.ofPattern("в H:mm")
                .withZone(ZoneId.systemDefault())
                .withLocale(Locale("ru"))

            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiItem>() {
                // Identity compares only the uuid for events and the title for headers.
                override fun areItemsTheSame(oldItem: UiItem, newItem: UiItem): Boolean {
                    // && binds tighter than ||, so items of different kinds are never the same; a
                    // header renamed is treated as a removed and an inserted item.
                    return oldItem is UiItem.Content && newItem is UiItem.Content &&
                            oldItem.event.uuid == newItem.event.uuid ||
                            oldItem is UiItem.Header && newItem is UiItem.Header &&
                            oldItem.title == newItem.title
                }

                override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem): Boolean {
                    // Content equality uses full equality.
                    return oldItem == newItem
                }

                // Called only for same items with different contents; it yields true only for a
                // header whose expanded flag flipped, and false for everything else, which makes
                // the payload-aware bind do a full rebind.
                override fun getChangePayload(oldItem: UiItem, newItem: UiItem): Any? {
                    return oldItem is UiItem.Header && newItem is UiItem.Header &&
                            oldItem.isExpanded != newItem.isExpanded
                }
            }
        }
    }

    companion object
}
