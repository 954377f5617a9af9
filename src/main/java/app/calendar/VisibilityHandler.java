/*
 * Applies a Boolean to one view of the binding and returns Unit. Mode 0 drives the LinearLayout in
 * binding.cache, and any other mode drives the ProgressBar in binding.config. Each call logs the
 * value with the "NorleTiaCalendarFr" tag before changing visibility.
 */
package app.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.continuation.CoroutineUtils;

import app.support.ReportingComponents;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityHandler implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final ReportingComponents binding;

    public VisibilityHandler(int newMode, ReportingComponents binding) {
        this.mode = newMode;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        final Boolean visible = (Boolean) obj;

        switch (this.mode) {
            case 0: {
                qv.a_2 logger = qv.c_2.a;
                logger.e(CoroutineUtils.formatBooleanObjectMessage(logger, "NorleTiaCalendarFr", "placeholder showed: ", visible));
                View placeholder = (LinearLayout) this.binding.cache;
                // A null value fails here, after the log line but before any visibility change.
                Intrinsics.checkNotNull(visible);
                // 8 and 0 are View.GONE and View.VISIBLE, so false takes the view out of layout
                // instead of leaving empty space.
                placeholder.setVisibility(!visible.booleanValue() ? 8 : 0);
                break;
            }

            default: {
                qv.a_2 logger = qv.c_2.a;
                logger.e(CoroutineUtils.formatBooleanObjectMessage(logger, "NorleTiaCalendarFr", "progress showed: ", visible));
                View progressBar = (ProgressBar) this.binding.config;
                Intrinsics.checkNotNull(visible);
                // Same mapping as mode 0: true makes the progress bar VISIBLE and false makes it
                // GONE.
                progressBar.setVisibility(!visible.booleanValue() ? 8 : 0);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
