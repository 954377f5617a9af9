/*
 * Home-screen widget receiver for the pass card. Every broadcast first fills the analytics field
 * from the app component, under a lock and at most once per instance. It then hands the intent to
 * AppWidgetProvider, which calls the matching callback below. Updates and option changes go to
 * coroutine jobs launched in a scope on the IO dispatcher, carrying the widget ids or options with
 * the context and manager. Enable and disable are reported as analytics events, while restore and
 * delete are only logged.
 */
package ru.zalvevel.corpapp.feature.profile.pass_card;

import kotlin.collections.ArraysKt;
import app.coroutines.TaskCoroutine;
import app.di2.AppComponent;
import app.passcard.PassCardEntryPoint;
import app.profile.ProfileDao;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import kotlinx.coroutines.Dispatchers;
import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineScopeKt;
import app.logging.LogProvider;
import app.logging.Logger;
import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.gms.internal.measurement.j5_2;

import coroutine.lambdas.PassCardOptionsChangedJob;

import support2.NullChecks;

public final class PassCardWidgetProvider extends AppWidgetProvider {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Guards the one-time injection in injectIfNeeded, so two threads that both see initialized as
     * false still do only one component lookup.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread reading true also sees the analytics value written just before it;
     * it is read outside the lock as the fast path.
     */
    public volatile boolean initialized = false;
    /**
     * Set only by injectIfNeeded; onEnabled and onDisabled need it non-null.
     */
    public AnalyticsTracker analytics;

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        NullChecks.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Returns at once: the work for these widget ids runs in TaskCoroutine in the
        // IO-dispatcher scope, so onUpdate does not wait for it.
        BlockingRunner.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new TaskCoroutine(appWidgetIds, context, appWidgetManager, null, 15), 3);
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Logger logger = LogProvider.instance;
        logger.setTag("PassCardWidget");
        logger.debug("onReceive: intent=" + intent);
        // Injection must come first, because injectIfNeeded ends by calling super.onReceive, which
        // dispatches to onUpdate, onEnabled and the rest, and the analytics callbacks need the
        // field set.
        injectIfNeeded(context, intent);
    }

    public final void injectIfNeeded(Context context, Intent intent) {
        // Double-checked: the outer test skips the lock once injection is done, and the inner test
        // stops a thread that waited on the lock from injecting a second time.
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    AppComponent component = (AppComponent) (PassCardEntryPoint) j5_2.m(context);
                    ProfileDao profileDao = (ProfileDao) component.employeeCacheProvider.get();
                    this.analytics = (AnalyticsTracker) component.analyticsProvider.get();
                    this.initialized = true;
                }
            }
        }
        // Runs on every call, whether or not injection happened in this call, so every broadcast
        // still reaches its callback.
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        // Any null argument ends the call with a debug log of all three values, and no job is
        // started.
        if (context == null || appWidgetManager == null || bundle == null) {
            Logger logger = LogProvider.instance;
            logger.setTag("PassCardWidget");
            logger.debug("onAppWidgetOptionsChanged: c=" + context + "; m=" + appWidgetManager + "; o=" + bundle);
            return;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BlockingRunner.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new PassCardOptionsChangedJob(appWidgetId, bundle, context, appWidgetManager, null), 3);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        Logger logger = LogProvider.instance;
        logger.setTag("PassCardWidget");
        // Null id arrays are logged as null rather than converted; non-null arrays become lists so
        // the log shows the ids themselves.
        logger.debug("onRestored: old=" + (oldWidgetIds != null ? ArraysKt.toList(oldWidgetIds) : null) + "; new=" + (newWidgetIds != null ? ArraysKt.toList(newWidgetIds) : null));
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        // The field is filled in injectIfNeeded before super.onReceive dispatches here; if it is
        // still null, NullChecks.fail is called with the field name and the throw that follows
        // ends the method.
        if (analyticsTracker == null) {
            NullChecks.fail("analytics");
            throw null;
        }
        ((ru.zalvevel.corpapp.core.analytics.Analytics) analyticsTracker).logEvent("onEnabled", "PassCardWidget");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Logger logger = LogProvider.instance;
        logger.setTag("PassCardWidget");
        logger.debug("onDeleted: appWidgetIds=" + (appWidgetIds != null ? ArraysKt.toList(appWidgetIds) : null));
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        // Same contract as onEnabled: it needs the field set by injectIfNeeded and reports the
        // disable event under the same widget label.
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker == null) {
            NullChecks.fail("analytics");
            throw null;
        }
        ((ru.zalvevel.corpapp.core.analytics.Analytics) analyticsTracker).logEvent("onDisabled", "PassCardWidget");
    }
}
