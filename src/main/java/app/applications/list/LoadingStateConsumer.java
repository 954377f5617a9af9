/*
 * Three observers of Boolean UI state for the applications list, chosen by kind. Kind 0 drives the
 * swipe refresh indicator, kind 1 shows or hides the progress bar, and any other kind shows or
 * hides the placeholder group. Each one logs the new value under the list tag before it touches
 * the view held in the binding.
 */
package app.applications.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import app.draberel.LayoutUtilsKt;

public final class LoadingStateConsumer implements Function1 {

    public final int kind;
    public final d_2 target;

    public LoadingStateConsumer(d_2 binding, int kind) {
        this.kind = kind;
        target = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean isRefreshing = (Boolean) obj;
                Logger anonymousLogger = LogProvider.logger;
                anonymousLogger.log(LayoutUtilsKt.buildWithString(anonymousLogger, "ApplicationsListF", "isRefreshing=", isRefreshing));
                // A null value would fail when it is unboxed for setRefreshing, just as it would
                // at booleanValue in the other branches.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target.f_2;
                swipeRefreshLayout.setRefreshing(isRefreshing);
                break;
            case 1:
                Boolean progress = (Boolean) obj;
                Logger anonymousLogger2 = LogProvider.logger;
                anonymousLogger2.log(LayoutUtilsKt.buildWithString(anonymousLogger2, "ApplicationsListF", "progress=", progress));
                View componentManager = (ProgressBar) target.e;
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the bar from the layout
                // rather than leaving empty space.
                componentManager.setVisibility(progress.booleanValue() ? 0 : 8);
                break;
            default:
                Boolean placeholder = (Boolean) obj;
                Logger anonymousLogger3 = LogProvider.logger;
                anonymousLogger3.log(LayoutUtilsKt.buildWithString(anonymousLogger3, "ApplicationsListF", "placeholder=", placeholder));
                Group componentManager2 = (Group) target.c;
                componentManager2.setVisibility(placeholder.booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
