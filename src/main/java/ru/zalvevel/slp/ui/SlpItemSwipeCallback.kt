/*
 * Adds tappable buttons under RecyclerView rows that a swipe reveals, built on ItemTouchHelper. A
 * subclass supplies each row's buttons through instantiateUnderlayButton. getMovementFlags and
 * onChildDraw call it and cache the lists in buttonsByPosition. onChildDraw shrinks the drag to
 * the buttons' width and paints them in the uncovered strip. onSwiped picks the open row and the
 * buttons that answer taps. A touch listener on the RecyclerView passes touches inside that row to
 * a gesture detector, which hit-tests the rectangles each button last drew. A touch outside the
 * row queues it for notifyItemChanged, which redraws it closed. The constructor attaches the
 * callback itself, so creating the object is enough.
 */
package ru.zalvevel.slp.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.slp.R
import ru.zalvevel.slp.util.drawableToBitmap
import java.util.LinkedList

@Suppress("MagicNumber")
abstract class SlpItemSwipeCallback(
    private val recyclerView: RecyclerView,
    private val buttonWidth: Int = recyclerView.context.resources.getDimensionPixelSize(R.dimen.d)
) : ItemTouchHelper.SimpleCallback(0, 0) {

    /**
     * Buttons of the currently open row; onSingleTapConfirmed tests only these. onSwiped replaces
     * or clears this list.
     */
    private var buttons: MutableList<UnderlayButton> = mutableListOf()

    private val gestureDetector = GestureDetector(
        recyclerView.context,
        object : GestureDetector.SimpleOnGestureListener() {

            // The first button whose last drawn rectangle holds the tap handles it, and later ones
            // are not tried. e.x/e.y are relative to the RecyclerView, the same space drawButtons
            // uses for the rectangles.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                for (button in buttons) {
                    if (button.onClick(e.x, e.y)) {
                        break
                    }
                }

                return true
            }
        }
    )

    /**
     * Adapter position of the open row, or a negative value when none is open; the touch listener
     * does nothing while it is negative.
     */
    private var swipedPosition = -1
    /**
     * Returned by getSwipeThreshold; it starts at half the row width and is recomputed in
     * onSwiped.
     */
    private var swipeThreshold = 0.5f
    /**
     * Latest button list built for each position, filled by getMovementFlags and onChildDraw and
     * emptied in onSwiped.
     */
    private val buttonsByPosition = mutableMapOf<Int, MutableList<UnderlayButton>>()

    // Positions whose rows have to be redrawn; a position is queued only once.
    private val recoverQueue = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean =
            if (contains(element)) false else super.add(element)
    }

    /**
     * Always returns false, so the RecyclerView and ItemTouchHelper still receive every event;
     * this listener only watches.
     */
    private val touchListener = View.OnTouchListener { _, e ->
        if (swipedPosition < 0) return@OnTouchListener false
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
            ?: return@OnTouchListener false

        val itemView = viewHolder.itemView
        val rect = Rect()
        // getGlobalVisibleRect and e.rawY are both screen coordinates, so the row's bounds and the
        // touch can be compared directly.
        itemView.getGlobalVisibleRect(rect)

        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            if (rect.top < e.rawY.toInt() && rect.bottom > e.rawY.toInt())
                gestureDetector.onTouchEvent(e)
            else {
                // A touch above or below the open row closes it: the position is queued, cleared,
                // then redrawn through notifyItemChanged.
                recoverQueue.add(swipedPosition)
                swipedPosition = -1
                flushRecoverQueue()
            }
        }

        false
    }

    init {
        recyclerView.setOnTouchListener(touchListener)
        attachToRecyclerView()
    }

    private fun attachToRecyclerView() {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Splits |dX| evenly between the buttons and lays them out from the uncovered edge inward. For
     * dX = -200 with two buttons, the first spans right-100..right and the second
     * right-200..right-100.
     */
    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buttons: List<UnderlayButton>,
        position: Int,
        dX: Float
    ) {
        when {
            dX < 0 -> {
                var right = itemView.right.toFloat()
                val dButtonWidth = -1 * dX / buttons.size
                for (button in buttons) {
                    val left = right - dButtonWidth
                    button.draw(
                        c,
                        RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()),
                        position
                    )
                    right = left
                }
            }

            dX > 0 -> {
                var left = itemView.left.toFloat()
                val dButtonWidth = dX / buttons.size
                for (button in buttons) {
                    val right = left + dButtonWidth
                    button.draw(
                        c,
                        RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()),
                        position
                    )
                    left = right
                }
            }
        }
    }

    private fun filterLeftButtons(buttons: List<UnderlayButton>) =
        buttons.filter {
            it.getPlace() == ButtonPlace.LEFT
        }

    private fun filterRightButtons(buttons: List<UnderlayButton>) =
        buttons.filter {
            it.getPlace() == ButtonPlace.RIGHT
        }

    /**
     * Entries of -1 (no row was open) are skipped. poll gives null only on an empty queue, which
     * the loop condition already rules out. The adapter must be set, or !! throws.
     */
    @Synchronized
    private fun flushRecoverQueue() {
        while (recoverQueue.isNotEmpty()) {
            val pos = recoverQueue.poll() ?: -1
            if (pos > -1) {
                recyclerView.adapter!!.notifyItemChanged(pos)
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Called once a swipe passes the threshold. The row that was open before, if different, is
     * queued to close, and the new row's cached buttons become the live set.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        if (swipedPosition != pos)
            recoverQueue.add(swipedPosition)

        swipedPosition = pos

        if (buttonsByPosition.containsKey(swipedPosition))
            buttons = buttonsByPosition[swipedPosition]!!
        else
            buttons.clear()

        // The cache is cleared only after its list has been taken, so the live buttons survive the
        // clear.
        buttonsByPosition.clear()

        // Example: two buttons, buttonWidth 100, row width 1000 give 0.25*2*100/1000 = 0.05. The
        // count covers all the row's buttons, both sides.
        swipeThreshold = 0.25f * buttons.size * buttonWidth / viewHolder.itemView.width
        flushRecoverQueue()
    }

    /**
     * RIGHT-placed buttons give the LEFT direction and LEFT-placed buttons give RIGHT, because
     * dragging left uncovers the right edge. A row with no buttons gets 0.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val pos = viewHolder.adapterPosition
        val buttons = mutableListOf<UnderlayButton>()
        instantiateUnderlayButton(recyclerView, viewHolder, buttons)
        buttonsByPosition[pos] = buttons
        val right = if (buttons.any {
            it.getPlace() == ButtonPlace.RIGHT
        }
        ) ItemTouchHelper.LEFT else 0
        val left = if (buttons.any {
            it.getPlace() == ButtonPlace.LEFT
        }
        ) ItemTouchHelper.RIGHT else 0
        return right or left
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    /**
     * ItemTouchHelper treats this as the lowest fling speed that counts as a swipe; a tenth of the
     * default lets slow flings open a row.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 0.1f

    /**
     * This caps the fling speed ItemTouchHelper takes into account; five times the default allows
     * faster flings to count.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float) = defaultValue * 5.0f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        val itemView = viewHolder.itemView

        // A row with no adapter position, such as one being removed, is neither drawn nor
        // translated this frame, and no row is left open.
        if (pos < 0) {
            swipedPosition = pos
            return
        }

        // The item itself is moved only as far as its buttons need.
        var finalDX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val buttons = mutableListOf<UnderlayButton>()
            instantiateUnderlayButton(recyclerView, viewHolder, buttons)
            buttonsByPosition[pos] = buttons
            when {
                dX < 0 -> {
                    val rightButtons = filterRightButtons(buttons)
                    // Example: two right buttons, buttonWidth 100, row width 1000; a drag of dX =
                    // -1000 becomes -200, exactly the buttons' total width.
                    finalDX = rightButtons.size * dX * buttonWidth / itemView.width
                    drawButtons(c, itemView, rightButtons, pos, finalDX)
                }
                dX > 0 -> {
                    val leftButtons = filterLeftButtons(buttons)
                    finalDX = leftButtons.size * dX * buttonWidth / itemView.width
                    drawButtons(c, itemView, leftButtons, pos, finalDX)
                }
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, finalDX, dY, actionState, isCurrentlyActive)
    }

    abstract fun instantiateUnderlayButton(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    enum class ButtonPlace {
        LEFT,
        RIGHT,
    }

    /**
     * Draws one button into a rectangle it is given and remembers that rectangle and the row's
     * position, so onClick answers only where the button was last drawn.
     */
    class UnderlayButton(
        private val recyclerView: RecyclerView,
        private val place: ButtonPlace,
        private val backgroundColor: Int = Color.GRAY,
        private val textColor: Int = Color.WHITE,
        private val text: String? = null,
        private val textSize: Int = recyclerView.context.resources.getDimensionPixelSize(R.dimen.a),
        iconRes: Int? = null,
        private val icon: Bitmap? =
            iconRes?.let { recyclerView.context.drawableToBitmap(it) },
        private val iconSize: Int = recyclerView.context.resources.getDimensionPixelSize(R.dimen.c),
        private val clickListener: (Int) -> Unit
    ) {
        private var clickRegion: RectF? = null
        private val paint = Paint()
        private var adapterPosition: Int = 0

        fun getPlace() = place

        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion != null && clickRegion!!.contains(x, y)) {
                // The listener gets the position recorded by the last draw; notifyItemChanged then
                // redraws the row.
                clickListener.invoke(adapterPosition)
                recyclerView.adapter?.notifyItemChanged(adapterPosition)
                return true
            }

            return false
        }

        fun draw(canvas: Canvas, rect: RectF, position: Int) {
            // reset clears the color filter left over from drawing an icon earlier.
            paint.reset()
            paint.color = backgroundColor
            canvas.drawRect(rect, paint)

            paint.color = textColor
            paint.isAntiAlias = true

            when {
                !text.isNullOrEmpty() && icon == null -> {
                    paint.textSize = textSize.toFloat()

                    val r = Rect()
                    val cHeight = rect.height()
                    val cWidth = rect.width()
                    paint.textAlign = Paint.Align.LEFT
                    paint.getTextBounds(text, 0, text.length, r)
                    // Centres the text's bounding box; y is a baseline. In a 100×60 rect with
                    // 40×20 text bounds, the text is drawn at left+30, top+40.
                    val x = cWidth / 2f - r.width() / 2f
                    val y = cHeight / 2f + r.height() / 2f
                    canvas.drawText(text, rect.left + x, rect.top + y, paint)
                }

                text.isNullOrEmpty() && icon != null -> {
                    val resizedIcon = Bitmap.createScaledBitmap(
                        icon,
                        iconSize,
                        iconSize,
                        true
                    )
                    // A Canvas can only wrap a mutable bitmap, so an immutable scaled copy is
                    // copied again as mutable.
                    val bitmap = if (resizedIcon.isMutable) resizedIcon
                    else resizedIcon.run {
                        this.copy(this.config!!, true)
                    }

                    // Drawing the bitmap onto itself with an SRC_IN filter repaints every opaque
                    // pixel in textColor and keeps the icon's shape.
                    paint.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                    Canvas(bitmap).drawBitmap(bitmap, 0f, 0f, paint)

                    val cWidth = rect.width()
                    val cHeight = rect.height()

                    val x = cWidth / 2f - bitmap.width / 2f
                    val y = cHeight / 2f - bitmap.height / 2f

                    canvas.drawBitmap(bitmap, rect.left + x, rect.top + y, null)
                }

                !text.isNullOrEmpty() && icon != null -> {
                    error("text + icon mode not implemented")
                }
                else -> throw IllegalStateException()
            }

            clickRegion = rect
            adapterPosition = position
        }
    }
}
