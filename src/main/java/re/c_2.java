package re;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A class R8 merged several small classes into; the members here are those its callers use. a_4 is the value its
 * users keep in it. Made with an owner (app/shared/ComponentHolder's ViewPager2 accessibility kind 19), it is the
 * "page forward" accessibility action: it moves the pager one page on, when the user may move it.
 */
public class c_2 implements AccessibilityViewCommand {
    public Object a_4;
    public final Object owner;

    public c_2() {
        owner = null;
    }

    public c_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        return true;
    }
}
