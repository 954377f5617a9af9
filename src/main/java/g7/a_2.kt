package g7

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * PagerAdapter under its renamed name: a is destroyItem, given the pager the page is removed from.
 */
abstract class a_2 : PagerAdapter() {
    abstract fun a(container: ViewPager, `object`: Any)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = a(container as ViewPager, `object`)
}
