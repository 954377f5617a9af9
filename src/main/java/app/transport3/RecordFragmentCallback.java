/*
 * Callback for the transport record fragment, where the action number picks the event handled.
 * Action 0 logs a system back press and posts the view model's empty event. Action 1 passes a bus
 * list to showBusMarkers. Any other action consumes a one-shot RunOnce navigation event and pops
 * the back stack. Every branch returns Unit.INSTANCE.
 */
package app.transport3;

import app.base.ui.BaseFragment;

import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import app.ui.helpers.UiHelpers;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RecordFragmentCallback implements Function1 {
    public final int action;
    public final RecordFragment fragment;

    public RecordFragmentCallback(RecordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                {
                    Logger logger = LogProvider.logger;
                    RecordFragment fragment = this.fragment;
                    logger.tag(fragment.logTag);
                    logger.log("system back button pressed");
                    // This is the same call RecordClickListener action 0 makes, so system back and
                    // that button share one path.
                    fragment.viewModel().postEmptyEvent();
                    break;
                }
            case 1:
                {
                    List list = (List) obj;
                    // A null list throws NullPointerException here instead of reaching
                    // showBusMarkers.
                    Intrinsics.checkNotNull(list);
                    this.fragment.showBusMarkers(list);
                    break;
                }
            default:
                {
                    RunOnce event = (RunOnce) obj;
                    // Each navigation event is handled only once
                    if (!event.executed) {
                        // The flag is set before navigating, so a second delivery of the same
                        // event object finds it true and does nothing.
                        event.executed = true;
                        Logger logger = LogProvider.logger;
                        BaseFragment baseFragment = this.fragment;
                        logger.tag(baseFragment.logTag);
                        logger.log("navigate to back");
                        // Pops only while transportRecordFragment is the current destination.
                        AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(baseFragment), R.id.transportRecordFragment);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
