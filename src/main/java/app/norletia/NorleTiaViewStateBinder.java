/*
 * Binds Boolean state values to views of the employee layout, one binder per kind. Kind 0 drives
 * the swipe-refresh indicator, 1 the progress view, 2 the no-data layout and any other value the
 * test-mode message. Each branch logs the value under the same tag, rejects null and returns Unit.
 */
package app.norletia;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.WhEmployeeBinding;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import kotlin.Unit;

public final class NorleTiaViewStateBinder implements Function1 {
    public final int kind;
    public final WhEmployeeBinding binding;

    public NorleTiaViewStateBinder(WhEmployeeBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast happens before the switch, so a non-Boolean argument fails with
        // ClassCastException whatever the kind.
        Boolean value = (Boolean) p1;
        switch (this.kind) {
            case 0:
                showRefreshing(this.binding, value);
                break;
            case 1:
                showProgress(this.binding, value);
                break;
            case 2:
                showNoData(this.binding, value);
                break;
            default:
                showTestMode(this.binding, value);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void showTestMode(WhEmployeeBinding binding, Boolean isTestMode) {
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.buildWithString(logger, "NorleTiaFr", "isTestMode=", isTestMode));

        View testModeBadge = binding.tvTestModeMessage;
        NullChecks.checkNotNull(isTestMode);
        // 8 and 0 are View.GONE and View.VISIBLE, so false removes the badge from the layout
        // instead of leaving blank space.
        testModeBadge.setVisibility(!isTestMode.booleanValue() ? 8 : 0);
    }

    private static void showRefreshing(WhEmployeeBinding binding, Boolean isRefreshing) {
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.buildWithString(logger, "NorleTiaFr", "isRefreshing=", isRefreshing));

        SwipeRefreshLayout swipeRefresh = binding.refresher;
        NullChecks.checkNotNull(isRefreshing);
        // The Boolean is unboxed here. The checkNotNull just above turns a null into an error
        // before setRefreshing runs.
        swipeRefresh.setRefreshing(isRefreshing);
    }

    private static void showNoData(WhEmployeeBinding binding, Boolean isNoDataVisible) {
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.buildWithString(logger, "NorleTiaFr", "noData showed: ", isNoDataVisible));

        View noData = binding.noDataLayout;
        NullChecks.checkNotNull(isNoDataVisible);
        // The layout is shown only for true, with the same GONE or VISIBLE mapping as the
        // test-mode badge and the progress view.
        noData.setVisibility(!isNoDataVisible.booleanValue() ? 8 : 0);
    }

    private static void showProgress(WhEmployeeBinding binding, Boolean isProgressVisible) {
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.buildWithString(logger, "NorleTiaFr", "progress showed: ", isProgressVisible));

        View progress = binding.progress;
        NullChecks.checkNotNull(isProgressVisible);
        progress.setVisibility(!isProgressVisible.booleanValue() ? 8 : 0);
    }
}
