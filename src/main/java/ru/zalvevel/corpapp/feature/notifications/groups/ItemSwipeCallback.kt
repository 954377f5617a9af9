/*
 * Paints a delete backdrop behind a row while it is being swiped: a fill in the error-container
 * colour, an uppercase label and a tinted delete icon at the right edge. Sizes are fixed dp and sp
 * values, converted to pixels once at construction. onMove always returns false, so rows are never
 * reordered, and subclasses still supply onSwiped. Only the swipe state reaches super.onChildDraw;
 * every other state returns before it, so the row is not translated in those states.
 */
package ru.zalvevel.corpapp.feature.notifications.groups

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor
import java.util.Locale

abstract class ItemSwipeCallback constructor(
    context: Context,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val density = context.resources.displayMetrics.density
    /**
     * scaledDensity includes the user's font scale, so the label grows with the system text size
     * while the icon and margins do not.
     */
    private val scaledDensity = context.resources.displayMetrics.scaledDensity

    private val icon: Drawable =
        ContextCompat.getDrawable(context, R.drawable.ic_delete)!!.apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(context.resolveThemeColor(R.attr.colorPrimary)))
        }
    private val backgroundColor = context.resolveThemeColor(R.attr.colorErrorContainer)
    private val label = context.getString(R.string.notif_groups_item_delete).uppercase(
        Locale.getDefault()
    )
    /**
     * The 48dp label margin clears the icon, which ends 40dp (16 + 24) from the right edge. At
     * density 2 the label's right edge sits 96px from the row's right edge, and the icon spans
     * from 80px to 32px from it.
     */
    private val labelMargin = 48f.dpToPx()
    private val baselineOffset = 1f.dpToPx()
    private val labelTextSize = 15f.spToPx()
    private val labelPaint = Paint().apply {
        color = context.resolveThemeColor(R.attr.colorPrimary)
        textSize = labelTextSize
        isAntiAlias = true
    }
    private val iconMargin = 16f.dpToPx()
    private val iconSize = 24f.dpToPx()

    override fun onMove(
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
                val itemView = viewHolder.itemView

                val itemHeight = itemView.bottom.toFloat() - itemView.top.toFloat()

                // With a leftward swipe dX is negative, so this rect covers only the strip the row
                // has uncovered, from right + dX to right, and drawColor fills just that strip.
                c.clipRect(
                    RectF(
                        itemView.right.toFloat() + dX,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat()
                    )
                )
                c.drawColor(backgroundColor)
                // RIGHT alignment makes the x coordinate below the label's right end, so the label
                // grows leftward from the margin whatever its length.
                labelPaint.textAlign = Paint.Align.RIGHT
                // The baseline sits at the vertical centre plus half the text size, minus 1dp, and
                // both coordinates are cut to whole pixels. For a row from 0 to 120px with 30px
                // text and density 2, the baseline is 60 + 15 - 2 = 73px.
                c.drawText(
                    label,
                    (itemView.right - labelMargin).toInt().toFloat(),
                    (itemView.top.toFloat() + itemHeight / 2f + labelTextSize / 2f - baselineOffset).toInt()
                        .toFloat(),
                    labelPaint
                )

                // The square is centred vertically. Top is top + h/2 - size/2 and bottom is bottom
                // - h/2 + size/2, so the two are exactly size apart. For a 120px row at top 0 with
                // a 48px icon, it spans 36 to 84.
                icon.setBounds(
                    (itemView.right - iconMargin - iconSize).toInt(),
                    (itemView.top + itemHeight / 2f - iconSize / 2f).toInt(),
                    (itemView.right - iconMargin).toInt(),
                    (itemView.bottom - itemHeight / 2f + iconSize / 2f).toInt()
                )
                icon.draw(c)

            }
            else -> return
        }

        // Reached only in the swipe state; the default drawing then moves the row by dX over the
        // backdrop painted above.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun Float.dpToPx(): Float = this * density
    private fun Float.spToPx(): Float = this * scaledDensity
}
