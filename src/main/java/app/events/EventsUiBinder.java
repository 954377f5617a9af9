/*
 * Pushes one value into a view of a DishItemBinding, with the action code from construction
 * choosing both the view and the value's type. Action 0 sets a SwipeRefreshLayout's refresh state
 * from a Boolean. Action 1 shows or hides a count badge from an Integer, and any other action
 * shows or hides an image from a Boolean. Each branch logs under "EventsFragment" and returns
 * Unit.INSTANCE.
 */
package app.events;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.draberel.LayoutUtilsKt;
import app.ui.holder.DishItemBinding;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import support2.NullChecks;
import kotlin.Unit;

public final class EventsUiBinder implements Function1 {
    public final int action;
    public final DishItemBinding binding;

    public EventsUiBinder(DishItemBinding dishItemBinding, int action) {
        this.action = action;
        this.binding = dishItemBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.action) {
            case 0:
                Boolean refreshing = (Boolean) p0;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithString(logger, "EventsFragment", "isRefreshing=", refreshing));
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.k;
                NullChecks.checkNotNull(refreshing);
                swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                break;
            case 1:
                int intValue = ((Integer) p0).intValue();
                Logger logger2 = LogProvider.logger;
                logger2.tag("EventsFragment");
                logger2.log("unread_badge updated: " + intValue);
                DishItemBinding dishItemBinding = this.binding;
                ((TextView) dishItemBinding.r).setVisibility(intValue > 0 ? 0 : 8);
                ((TextView) dishItemBinding.r).setText(String.valueOf(intValue));
                break;
            default:
                Boolean visible = (Boolean) p0;
                Logger logger3 = LogProvider.logger;
                logger3.log(LayoutUtilsKt.buildWithString(logger3, "EventsFragment", "passCardVisible=", visible));
                ImageView imageView = (ImageView) this.binding.i;
                NullChecks.checkNotNull(visible);
                imageView.setVisibility(visible.booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
