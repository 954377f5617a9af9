package pager

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.transport.records.ScrollOnLayoutListener
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity

/**
 * The page-change callback R8 merged for several pagers, the pager chosen by [kind]. Kind 5, the healthy-food menu
 * pager of CreateHealthyFoodRecordsFragment, fits the pager to the selected page: once laid out, ScrollOnLayoutListener
 * kind 1 animates its height from the current one to the page's. Kind 4, the photo pager of MilaRexItemFragment, keeps
 * its counter on the shown page, in the "page - count" form the item observer writes for the first page ("1 - 3").
 * Kind 1, the pager of SlpPhotoGalleryActivity, shows the shown photo's name (the names its starter hands beside the
 * uris) and the same counter.
 */
class PageChangeCallbacks(private val kind: Int, private val target: Any) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (kind == 1) {
            val activity = target as SlpPhotoGalleryActivity
            activity.nameTv.text = (activity.extraItems as List<*>).getOrNull(position) as String? ?: ""
            activity.countTv.text = "${position + 1} - ${activity.uris.size}"
            return
        }
        if (kind == 4) {
            val fragment = target as MilaRexItemFragment
            val counter = fragment.binding?.s as? TextView ?: return
            counter.text = "${position + 1} - ${fragment.photosAdapter.itemCount}"
            return
        }
        val binding = (target as CreateHealthyFoodRecordsFragment).binding ?: return
        val pager = binding.mainContent as ViewPager2
        pager.viewTreeObserver.addOnGlobalLayoutListener(ScrollOnLayoutListener(pager.height, 1, binding))
    }
}
