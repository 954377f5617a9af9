/*
 * Mirrors three Boolean states onto views of the events list layout, logging each value first.
 * Variant 0 drives the ProgressBar in fifth from the progress value, 1 the Group in second from
 * the load error, and any other variant the TextView in third from the no-data flag.
 */
package app.events.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.continuation.CoroutineUtils;
import app.viewholder.ComponentHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import support2.NullChecks;

public final class EventsStateObserver implements Function1 {
    public final int variant;
    public final ComponentHolder binding;

    public EventsStateObserver(ComponentHolder componentHolder, int n) {
        this.variant = n;
        this.binding = componentHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            default:
                Boolean bool = (Boolean) obj;
                Logger logger = LogProvider.logger;
                logger.log(CoroutineUtils.formatBooleanObjectMessage(logger, "EventsListFr", "noData=", bool));
                View view = (TextView) this.binding.third;
                NullChecks.checkNotNull(bool);
                // 8 is View.GONE and 0 is View.VISIBLE, so true shows the view and false removes
                // it from layout.
                view.setVisibility(!bool.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(CoroutineUtils.formatBooleanObjectMessage(logger2, "EventsListFr", "loadError=", bool2));
                Group group = (Group) this.binding.second;
                NullChecks.checkNotNull(bool2);
                // Setting a ConstraintLayout Group's visibility applies it to every view the group
                // references.
                group.setVisibility(!bool2.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
            case 0:
                Boolean bool3 = (Boolean) obj;
                Logger logger3 = LogProvider.logger;
                logger3.log(CoroutineUtils.formatBooleanObjectMessage(logger3, "EventsListFr", "progress=", bool3));
                View view2 = (ProgressBar) this.binding.fifth;
                NullChecks.checkNotNull(bool3);
                view2.setVisibility(!bool3.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
        }
    }
}
