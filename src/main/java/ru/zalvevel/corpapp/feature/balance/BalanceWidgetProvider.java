/*
 * Home-screen widget provider for the balance. Every broadcast enters onReceive, which logs it and
 * calls inject. On the first broadcast inject fetches Analytics from the application component,
 * then passes the broadcast to AppWidgetProvider.onReceive, which dispatches it to the callbacks
 * below. onEnabled and onDisabled depend on that order because they need analytics set. onUpdate
 * and the static update both redraw through BalanceWidgetHelper.updateWidgets, and the remaining
 * callbacks only log.
 */
package ru.zalvevel.corpapp.feature.balance;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.j5_2;

import app.di2.AppComponent;

import java.util.List;
import java.util.Set;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.draberel.LayoutUtilsKt;

import logging.LogProvider;
import logging.Logger;

import app.balance.BalanceWidgetHelper;
import app.balance.BalanceEntryPoint;

import arrays.ArrayUtils;

public final class BalanceWidgetProvider extends AppWidgetProvider {
    public static final int DEFAULT_CODE;
    public Analytics analytics;
    /**
     * volatile makes the analytics write visible to any thread that reads true here, so the
     * unlocked fast path never sees a null tracker.
     */
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    static {
        DEFAULT_CODE = 0;
    }

    // Redraws every placed balance widget from the stored balance (after a load or a push payment).
    public static void update() {
        BalanceWidgetHelper.updateWidgets();
    }

    // Injects the analytics tracker once, then hands the broadcast to the base provider.
    public final void inject(Context context, Intent intent) {
        // Double-checked locking: after the first injection no lock is taken, and the second check
        // inside the lock keeps two concurrent broadcasts from both doing the lookup.
        if (!this.injected) {
            synchronized (this.injectionLock) {
                if (!this.injected) {
                    // The component from the context must be both a BalanceEntryPoint and an
                    // AppComponent, otherwise the casts throw ClassCastException.
                    this.analytics = (Analytics) ((AppComponent) (BalanceEntryPoint) j5_2.m(context)).analyticsProvider.get();
                    this.injected = true;
                }
            }
        }
        // Dispatch runs only after injection, so every callback it reaches already has analytics
        // set.
        super.onReceive(context, intent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        Logger logger = LogProvider.logger;
        // StringBuilder.append prints a null bundle as "null", so this line never fails on a
        // missing bundle.
        logger.log(LayoutUtilsKt.taggedBuilder(logger, "BalanceWidget", "onAppWidgetOptionsChanged: id=", appWidgetId, "; b=").append(bundle).toString());
        // Each extra is logged on its own line; a null bundle or key set skips this part.
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            if (keys != null) {
                for (String key : keys) {
                    Object value = bundle.get(key);
                    Logger extraLogger = LogProvider.logger;
                    extraLogger.tag("BalanceWidget");
                    extraLogger.log("extra: key=" + key + "; value=" + value);
                }
            }
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Logger logger = LogProvider.logger;
        logger.tag("BalanceWidget");
        // Ids are logged as a list, or as "null" when the array is absent.
        logger.log("onDeleted: appWidgetIds=" + String.valueOf(appWidgetIds != null ? ArrayUtils.toList(appWidgetIds) : null));
    }

    @Override
    public final void onDisabled(Context context) {
        Analytics analyticsTracker = this.analytics;
        // If inject has not run, analytics is still null, and this branch throws instead of
        // logging.
        if (analyticsTracker == null) {
            NullChecks.throwUninitialized("analytics");
            throw null;
        }
        analyticsTracker.log("BalanceWidget", "onDisabled");
    }

    @Override
    public final void onEnabled(Context context) {
        Analytics analyticsTracker = this.analytics;
        if (analyticsTracker == null) {
            NullChecks.throwUninitialized("analytics");
            throw null;
        }
        analyticsTracker.log("BalanceWidget", "onEnabled");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger logger = LogProvider.logger;
        logger.tag("BalanceWidget");
        logger.log("onReceive: intent=" + intent);
        // The base dispatch happens inside inject, so dropping this call would stop every widget
        // callback, not only injection.
        inject(context, intent);
    }

    @Override
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        Logger logger = LogProvider.logger;
        logger.tag("BalanceWidget");
        List oldIds = oldWidgetIds != null ? ArrayUtils.toList(oldWidgetIds) : null;
        List newIds = newWidgetIds != null ? ArrayUtils.toList(newWidgetIds) : null;
        logger.log("onRestored: old=" + oldIds + "; new=" + newIds);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Null arguments are rejected before anything is logged or redrawn.
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(appWidgetManager, "appWidgetManager");
        NullChecks.checkParameter(appWidgetIds, "appWidgetIds");
        Logger logger = LogProvider.logger;
        logger.tag("BalanceWidget");
        logger.log("onUpdate: appWidgetIds=" + ArrayUtils.toList(appWidgetIds));
        // All widgets are redrawn whatever ids arrive; the ids are only logged.
        BalanceWidgetHelper.updateWidgets();
    }
}
