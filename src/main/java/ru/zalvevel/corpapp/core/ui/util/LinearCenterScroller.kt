/*
 * Two smooth scrollers line up an item's center with the RecyclerView's center. scrollToCenter
 * uses one with a 1 ms scroll time, and smoothScrollToCenter uses the default timing. Both do
 * nothing when no layout manager is attached.
 */
package ru.zalvevel.corpapp.core.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

private class CenterScroller(
  context: Context
) : LinearSmoothScroller(context) {
  /**
   * The result is the box center minus the view center, using integer division: a box of 0..1000
   * and a view of 100..300 give 500 - 200 = 300. snapPreference is ignored.
   */
  override fun calculateDtToFit(
    viewStart: Int,
    viewEnd: Int,
    boxStart: Int,
    boxEnd: Int,
    snapPreference: Int
  ) = (boxStart + ((boxEnd - boxStart) / 2)) -
      (viewStart + ((viewEnd - viewStart) / 2))

  // to make scroll immediately
  override fun calculateTimeForScrolling(dx: Int) = 1
}

private class CenterSmoothScroller(
  context: Context
) : LinearSmoothScroller(context) {
  override fun calculateDtToFit(
    viewStart: Int,
    viewEnd: Int,
    boxStart: Int,
    boxEnd: Int,
    snapPreference: Int
  ): Int = (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2))
}

fun RecyclerView.scrollToCenter(itemPosition: Int) {
  val smoothScroller = CenterScroller(context)
  smoothScroller.targetPosition = itemPosition
  layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.smoothScrollToCenter(itemPosition: Int) {
  val smoothScroller = CenterSmoothScroller(context)
  smoothScroller.targetPosition = itemPosition
  layoutManager?.startSmoothScroll(smoothScroller)
}
