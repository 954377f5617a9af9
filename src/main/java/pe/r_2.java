package pe;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands for ViewPager2's page-aware accessibility provider (private in the library) that R8 merged into the hub;
 * the program never constructs it. e is the pager it serves.
 */
public final class r_2 {
    public final ViewPager2 e;

    public r_2(ViewPager2 pager) {
        e = pager;
    }
}
