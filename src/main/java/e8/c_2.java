package e8;

import android.graphics.Region;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A class R8 merged several small classes into, told apart by a (the kind); b is what the kind keeps. Kind 3 keeps
 * a Region (the semantics walk's uncovered space); kind 18, made with app/shared/ComponentHolder's ViewPager2
 * accessibility kind 19 as b, is the "page back" accessibility action: it moves the pager one page back, when the
 * user may move it.
 */
public class c_2 implements AccessibilityViewCommand {
    public final int a;
    public final Object b;

    public c_2(int kind, Object value) {
        a = kind;
        b = kind == 3 ? new Region() : value;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        if (a != 18) {
            throw new IllegalStateException("Kind " + a + " is no accessibility action");
        }
        ViewPager2 pager = (ViewPager2) view;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
        return true;
    }
}
