/*
 * Lays items out like LinearLayoutManager but refuses horizontal scrolling, so a horizontal list
 * cannot be dragged.
 */
package ru.zalvevel.corpapp.feature.wh_food.create_records

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally() = false

}
