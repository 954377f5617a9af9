/*
 * A layout listener whose type selects target and action: 0 scrolls the calendar list of a
 * TransportRecordsBinding to position value, 1 measures the page inside a ViewPager2 and animates
 * the pager's height, and any other type smooth-scrolls a list in a DishItemBinding to value.
 * Every branch unregisters the listener, so it acts on only one layout pass.
 */
package app.transport.records;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.ScreenBinding;
import app.continuation.CoroutineUtils;
import app.factories.FactoryProvider;
import app.ui.holder.DishItemBinding;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragmentKtKt;
import databinding.TransportRecordsBinding;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;

    public final Object target;

    public final int value;

    /**
     * Arguments come in the order value, type, target. The target must be the binding class that
     * type expects, or the cast in onGlobalLayout fails.
     */
    public ScrollOnLayoutListener(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                TransportRecordsBinding transportRecordsBinding = (TransportRecordsBinding) this.target;
                // Removing the listener first means the layout pass caused by the scroll does not
                // call it again.
                transportRecordsBinding.rvCalendar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RecyclerView calendarList = transportRecordsBinding.rvCalendar;
                int position = this.value;
                calendarList.scrollToPosition(position);
                Logger logger = LogProvider.INSTANCE;
                logger.debug(CoroutineUtils.formatIntMessage(logger, "CreateTransportRecordsF", "scrolled to position: ", position));
                return;
            }
            case 1: {
                ScreenBinding screenBinding = (ScreenBinding) this.target;
                View viewFindViewById = ((ViewPager2) screenBinding.mainContent).findViewById(R.id.page);
                NullChecks.checkExpressionNotNull(viewFindViewById, "findViewById(...)");
                View viewGroup = (ViewGroup) viewFindViewById;
                // Measuring at the exact current width with an unspecified height gives the height
                // the page's content wants at that width, not the height it currently has.
                viewGroup.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredHeight = viewGroup.getMeasuredHeight();
                Logger logger2 = LogProvider.INSTANCE;
                logger2.verbose(CoroutineUtils.formatIntMessage(logger2, "CreateHealthyFoodFr", "newHeight=", measuredHeight));
                View pager = (ViewPager2) screenBinding.mainContent;
                FactoryProvider factoryProvider = new FactoryProvider(10, screenBinding);
                // Passes value and the newly measured height to animateHeight, with a
                // FactoryProvider over the screen binding as the function argument.
                CreateHealthyFoodRecordsFragmentKtKt.animateHeight(pager, this.value, measuredHeight, (kotlin.jvm.functions.Function0) factoryProvider);
                pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            default: {
                // The listener is removed from the same observer it is read from before the smooth
                // scroll to position value starts.
                DishItemBinding dishItemBinding = (DishItemBinding) this.target;
                ((RecyclerView) dishItemBinding.l).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((RecyclerView) dishItemBinding.l).smoothScrollToPosition(this.value);
                return;
            }
        }
    }
}
