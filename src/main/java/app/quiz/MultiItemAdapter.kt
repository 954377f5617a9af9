/*
 * One RecyclerView adapter serves five kinds of list, and the constructor used fixes kind, which
 * every override switches on to pick the row source, layout and holder. The lists are quiz pages
 * (0), employees (1), a greeting-card image grid with headers (2), transport stops (3) and taxi
 * route points (built as 4, handled by the else branches). What data holds depends on kind: the
 * current Quiz for 0, the station rows for 3, and the second callback otherwise. Binding casts the
 * holder without checking, so onCreateViewHolder and onBindViewHolder must agree on the holder
 * type for each kind.
 */
package app.quiz

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.c1_2

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import androidx.recyclerview.widget.RecyclerView

import app.transport.records.VisitTimeBinder

import greetingcard.viewmodel.HeaderItem
import greetingcard.viewmodel.ImageItem
import greetingcard.viewmodel.GridItem
import greetingcard.viewmodel.GridItemType
import greetingcard.viewmodel.ImageHeaderViewHolder
import greetingcard.viewmodel.ImageItemViewHolder
import greetingcard.viewmodel.ImageSelectionCallback

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection

import androidx.viewbinding.ViewBindings as ViewLookup
import promotions.layout.PromotionItemViews
import app.taxi.create.TaxiRouteViewHolder
import app.taxi.create.RoutesCallbacks
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import app.transport.SelectStopItemViewHolder
import app.transport.SelectStopCallback
import app.employers.Employee
import app.replay.ui.EmployeeViewHolder
import app.replay.ui.ItemClickListener
import app.replay.ui.SelectionCallback
import app.ui.helpers.UiHelpers
import app.quiz2.QuizButton
import app.quiz2.Quiz
import app.quiz2.QuizQuestion

class MultiItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which kind of list this adapter shows and binds
    val kind: Int
    /**
     * Held as Any because its type differs per kind; each branch casts it back to the callback
     * type its constructor took, such as QuizEventObserver for kind 0.
     */
    @JvmField
    val listener: Any
    /**
     * Row source for kinds 0, 1, 2 and 4; for kind 3 it holds the TimeDirection list instead, and
     * the rows come from data. Kind 1 needs an ArrayList here, because counting and binding cast
     * to it.
     */
    @JvmField
    var items: List<*>
    /**
     * Kind 0 binding reads the current Quiz from here and throws while it is null; kind 3 keeps
     * the Station rows here; kinds 1, 2 and 4 keep the second callback.
     */
    @JvmField
    var data: Any? = null

    /**
     * Quiz pages start with no questions, and data stays null until a Quiz is assigned.
     */
    constructor(listener: QuizEventObserver) : super() {
        this.kind = 0
        this.listener = listener
        this.items = emptyList<Any>()
    }

    override fun getItemCount(): Int {
        when (kind) {
            0 -> {
                return items.size
            }
            1 -> {
                return (items as ArrayList<*>).size
            }
            2 -> {
                return items.size
            }
            3 -> {
                // Stop rows are counted from the station list, not from items.
                return (data as ArrayList<*>).size
            }
        }
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (kind == 2) {
            // Only the image grid mixes row types; the ordinal returned here is turned back into a
            // GridItemType by onCreateViewHolder, while every other kind gets the single default
            // type.
            return when (items[position] as GridItem) {
                is HeaderItem -> GridItemType.HEADER.ordinal
                is ImageItem -> GridItemType.ITEM.ordinal
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {
            0 -> {
                holder as QuizPageHolder
                val question = items[position] as QuizQuestion
                val binding = holder.binding
                val adapter = holder.adapter
                val tvMessage = binding.d as TextView
                val buttonsContainer = binding.a as LinearLayout
                val root = binding.b as NestedScrollView
                val tvIndicator = binding.c as TextView
                // The Quiz has to be put in data before any page binds; otherwise this throws with
                // a lateinit-style message.
                val quiz = adapter.data as Quiz?
                    ?: throw UninitializedPropertyAccessException("lateinit property quiz has not been initialized")
                tvMessage.text = quiz.message
                // The counter takes the one-based position and the question count, so the third
                // page of five gets 3 and 5 as format arguments.
                tvIndicator.text = UiHelpers.getStringFormatted(
                    root,
                    R.string.quiz_page_indicator,
                    holder.bindingAdapterPosition + 1,
                    adapter.items.size
                )
                // With a single question there is nothing to page through, so the counter is
                // hidden.
                tvIndicator.visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE
                (binding.e as TextView).text = question.text
                // Holders are reused, so the previous question's buttons are cleared before the
                // new ones are added.
                buttonsContainer.removeAllViews()
                @Suppress("UNCHECKED_CAST")
                val buttons = question.options as List<QuizButton>?
                if (buttons != null) {
                    for (button in buttons) {
                        val buttonView = MaterialButton(root.context, null)
                        buttonView.text = button.text
                        // The tapped QuizButton itself is handed to the quiz listener.
                        buttonView.setOnClickListener {
                            (adapter.listener as QuizEventObserver).invoke(button)
                        }
                        buttonsContainer.addView(buttonView)
                        // Layout params are read only after addView, because a view has none until
                        // the container supplies them, and the cast would fail on null.
                        val params = buttonView.layoutParams as ViewGroup.MarginLayoutParams
                        val margin = holder.largeSpacing
                        // Large spacing on both sides, small spacing on top and none below, so
                        // stacked buttons are separated only by their top gaps.
                        params.setMargins(margin, holder.smallSpacing, margin, 0)
                        buttonView.layoutParams = params
                    }
                }
            }
            1 -> {
                holder as EmployeeViewHolder
                val employee = (items as ArrayList<*>)[position] as Employee
                val adapter = holder.adapter
                holder.nameView.text = employee.name
                val subtitleView = holder.positionView
                val subtitle = employee.position
                subtitleView.text = subtitle
                // A blank position hides its line instead of showing empty text.
                subtitleView.visibility = if (!subtitle.isBlank()) View.VISIBLE else View.GONE
                // The row and its info view both report to the adapter, told apart by code 1 for
                // the row and 0 for the info view.
                holder.itemView.setOnClickListener(ItemClickListener(adapter, employee, 1))
                holder.infoView.setOnClickListener(ItemClickListener(adapter, employee, 0))
            }
            2 -> {
                if (holder is ImageHeaderViewHolder) {
                    val item = items[position] as HeaderItem
                    holder.text.text = item.text
                } else {
                    if (holder !is ImageItemViewHolder) {
                        // Any other holder means the view type and holder got out of step for this
                        // kind.
                        throw IllegalStateException()
                    }
                    val image = (items[position] as ImageItem).image
                    // Only images with the PRIVATE theme offer deletion.
                    holder.deleteButton.visibility =
                        if (image.theme == GreetingCardTheme.PRIVATE) View.VISIBLE else View.GONE
                    Glide.with(holder.itemView).load(image.url).centerCrop().into(holder.imageView)
                }
            }
            3 -> {
                holder as SelectStopItemViewHolder
                val station = (data as ArrayList<*>)[position] as Station
                @Suppress("UNCHECKED_CAST")
                val directions = items as List<TimeDirection>
                // The first direction alone decides the layout of every row, so items must not be
                // empty when stops bind; arrival shows times, and anything else hides all four
                // time views.
                val isArrival = directions[0].direction == Direction.ARRIVAL
                val clickListener = listener as SelectStopCallback
                val binding = holder.binding
                val tvName = binding.quaternaryText
                val tvTime4 = binding.primaryText
                val tvTime3 = binding.secondaryText
                val tvTime2 = binding.tertiaryText
                val tvTime1 = binding.quinaryText
                tvName.text = station.name
                if (isArrival) {
                    // Only the first time view is made visible here; all four are passed to the
                    // binder, and this branch does not touch the visibility of the other three.
                    tvTime1.visibility = View.VISIBLE
                    val context = holder.itemView.context
                    VisitTimeBinder.bindVisitTimes(context, station, directions, tvTime1, tvTime2, tvTime3, tvTime4)
                } else {
                    tvTime1.visibility = View.GONE
                    tvTime2.visibility = View.GONE
                    tvTime3.visibility = View.GONE
                    tvTime4.visibility = View.GONE
                }
                binding.card.setOnClickListener {
                    // The position is read at tap time, so the callback gets the row's current
                    // index even after rows above it have moved.
                    clickListener.invoke(holder.bindingAdapterPosition)
                }
            }
            else -> {
                holder as TaxiRouteViewHolder
                val suggestion = items[position] as TaxiRouteItem
                val binding = holder.binding
                // This is the adapter passed in onCreateViewHolder; its items are used below to
                // find the last row.
                val adapter = holder.listener
                holder.state = suggestion
                val text = suggestion.address
                // An empty address shows a placeholder chosen by position: 0 for the start point, 1
                // for the destination.
                if (text.isEmpty()) {
                    val type = suggestion.position
                    if (type == 0) {
                        binding.titleView.setText(R.string.taxi_route_from_placeholder)
                    } else if (type == 1) {
                        binding.titleView.setText(R.string.taxi_route_to_placeholder)
                    } else {
                        binding.titleView.text = text
                    }
                } else {
                    binding.titleView.text = text
                }
                binding.subtitleView.text = suggestion.comment
                // A blank comment hides the subtitle.
                binding.subtitleView.visibility = if (suggestion.comment.isBlank()) View.GONE else View.VISIBLE
                // The add icon shows only on the last row, and only when its position is 1 or 2 and
                // its address is not empty. With three rows, a last row at position 1 with an
                // address shows it.
                val isLast = adapter.items.lastIndex == holder.bindingAdapterPosition
                var addVisibility = View.GONE
                if (isLast) {
                    val type = suggestion.position
                    if (1 <= type && type < 3 && text.isNotEmpty()) {
                        addVisibility = View.VISIBLE
                    }
                }
                binding.image.visibility = addVisibility
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (this.kind) {
            0 -> {
                // Inflated without attaching, since RecyclerView attaches the row itself.
                val view = UiHelpers.getLayoutInflater(parent).inflate(R.layout.quiz_page, parent, false)
                // missingId always names the view being looked up, so the exception reports the
                // first absent child, checked in the order buttons container, indicator, message,
                // question.
                var missingId = R.id.buttons_container
                val buttonsContainer = ViewLookup.findChildViewById<LinearLayout>(view, R.id.buttons_container)
                if (buttonsContainer != null) {
                    // The layout's root has to be a NestedScrollView for this cast to succeed.
                    val root = view as NestedScrollView
                    missingId = R.id.tv_indicator
                    val tvIndicator = ViewLookup.findChildViewById<TextView>(view, R.id.tv_indicator)
                    if (tvIndicator != null) {
                        missingId = R.id.tv_message
                        val tvMessage = ViewLookup.findChildViewById<TextView>(view, R.id.tv_message)
                        if (tvMessage != null) {
                            missingId = R.id.tv_question
                            val tvQuestion = ViewLookup.findChildViewById<TextView>(view, R.id.tv_question)
                            if (tvQuestion != null) {
                                val binding = c1_2(buttonsContainer, root, tvIndicator, tvMessage, tvQuestion)
                                return QuizPageHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            1 -> {
                val view = UiHelpers.inflateView(R.layout.cu_item_employee, parent)
                return EmployeeViewHolder(this, view)
            }
            2 -> {
                // For this kind viewType comes from getItemViewType, so it is always the ordinal
                // of a GridItemType entry.
                return when (GridItemType.entries[viewType]) {
                    GridItemType.HEADER -> {
                        val view = UiHelpers.inflateView(R.layout.greeting_cards_item_list_header, parent)
                        // Headers get no adapter, as binding only sets their text.
                        ImageHeaderViewHolder(view)
                    }
                    GridItemType.ITEM -> {
                        val view = UiHelpers.inflateView(R.layout.greeting_cards_item_select_image, parent)
                        ImageItemViewHolder(this, view)
                    }
                }
            }
            3 -> {
                val view = UiHelpers.inflateView(R.layout.transport_item_select_stop, parent)
                // This holder gets no adapter; the click callback is taken from the listener field
                // when the row binds.
                return SelectStopItemViewHolder(view)
            }
            else -> {
                val view = UiHelpers.getLayoutInflater(parent).inflate(R.layout.taxi_item_route, parent, false)
                // Same lookup pattern as the quiz page, checking the add icon, the comment and
                // then the text.
                var missingId = R.id.iv_add
                val ivAdd = ViewLookup.findChildViewById<ImageView>(view, R.id.iv_add)
                if (ivAdd != null) {
                    missingId = R.id.tv_comment
                    val tvComment = ViewLookup.findChildViewById<TextView>(view, R.id.tv_comment)
                    if (tvComment != null) {
                        missingId = R.id.tv_text
                        val tvText = ViewLookup.findChildViewById<TextView>(view, R.id.tv_text)
                        if (tvText != null) {
                            // The root is cast only after all three children are found, and it has
                            // to be a ConstraintLayout.
                            val root = view as ConstraintLayout
                            val binding = PromotionItemViews(root, ivAdd, tvText, tvComment)
                            return TaxiRouteViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Employee list: items starts as an ArrayList, which counting and binding rely on, and the
     * second callback is kept in data.
     */
    constructor(listener: SelectionCallback, secondaryListener: SelectionCallback) : super() {
        this.kind = 1
        this.listener = listener
        this.data = secondaryListener
        this.items = ArrayList<Any>()
    }

    /**
     * Stop list: the given items are the time directions, while the station rows start empty in
     * data.
     */
    constructor(listener: SelectStopCallback, items: List<TimeDirection>) : super() {
        this.kind = 3
        this.listener = listener
        this.items = items
        this.data = ArrayList<Station>()
    }

    /**
     * Image grid: the second callback goes to data, and rows are assigned later through items.
     */
    constructor(listener: ImageSelectionCallback, secondaryListener: ImageSelectionCallback) : super() {
        this.kind = 2
        this.listener = listener
        this.data = secondaryListener
        this.items = emptyList<Any>()
    }

    /**
     * Route points use kind 4, which reaches the else branches of both creation and binding.
     */
    constructor(listener: RoutesCallbacks, secondaryListener: RoutesCallbacks) : super() {
        this.kind = 4
        this.listener = listener
        this.data = secondaryListener
        this.items = emptyList<Any>()
    }
}
