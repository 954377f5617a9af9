package pager

import androidx.viewpager2.widget.ViewPager2
import app.transport.records.ScrollOnLayoutListener
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment

/**
 * The page-change callback R8 merged for several pagers, the pager chosen by [kind]. Kind 5, the healthy-food menu
 * pager of CreateHealthyFoodRecordsFragment, fits the pager to the selected page: once laid out, ScrollOnLayoutListener
 * kind 1 animates its height from the current one to the page's.
 */
class PageChangeCallbacks(private val kind: Int, private val target: Any) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = (target as CreateHealthyFoodRecordsFragment).binding ?: return
        val pager = binding.mainContent as ViewPager2
        pager.viewTreeObserver.addOnGlobalLayoutListener(ScrollOnLayoutListener(pager.height, 1, binding))
    }
}
