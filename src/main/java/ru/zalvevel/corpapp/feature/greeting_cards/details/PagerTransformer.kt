/*
 * Turns pages about their vertical axis as they scroll, pivoting on the edge shared with the
 * neighbouring page.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PagerTransformer() : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        // Position -1 gives -45 degrees; position 0 leaves the page flat.
        page.rotationY = 45f * position
    }
}
