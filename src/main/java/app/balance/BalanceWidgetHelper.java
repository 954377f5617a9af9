/*
 * Refreshes every installed balance home-screen widget from stored preferences. updateWidgets
 * reads the stored balance sum and last purchase date, fills one RemoteViews per widget id, and
 * wires a tap to open the main activity. When a signed-in user whose student flag is false still
 * has no stored balance, it replaces any queued UpdateBalanceWorker request with a fresh one from
 * buildUpdateWorkRequest. Any Throwable is logged and swallowed. The class also holds a Compose
 * list item that draws a fixed-height gap.
 */
package app.balance;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.time.LocalDate;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import arrays.ArrayUtils;
import timber.log.Timber;
import app.ui.helpers.NumberFormatter;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.core.common.util.DateTimeExtKt;
import support2.NullChecks;

import prefs.BalancePrefs;
import prefs.UserStorage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;
import ru.zalvevel.corpapp.feature.balance.UpdateBalanceWorker;

public abstract class BalanceWidgetHelper {
    public static final int noFlags = 0;
    public static final int noRequestCode = 0;

    /** The item that ends the balance list: a gap of R.dimen.thickness_small. */
    public static final m1.e_2 cache = new m1.e_2(-1437092706, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
        // Standard Compose skip check: with changed = 16, 16 & 17 = 16, so the gap is skipped only
        // if the composer also reports it may skip; any other bit pattern redraws it.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(t1.n_2.a, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.thickness_small, composer, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    });

    /**
     * The request runs only with a connected network; on retry WorkManager backs off exponentially
     * from 60 seconds, e.g. 60, 120, 240 seconds.
     */
    public static WorkRequest buildUpdateWorkRequest() {
        OneTimeWorkRequest.Builder newRequestBuilder = new OneTimeWorkRequest.Builder(UpdateBalanceWorker.class);
        newRequestBuilder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        BackoffPolicy policy = BackoffPolicy.EXPONENTIAL;
        OneTimeWorkRequest.Builder delayedBuilder = newRequestBuilder.setBackoffCriteria(policy, 60L, TimeUnit.SECONDS);
        // The tag must match the one cancelled in updateWidgets, or repeated calls would queue
        // duplicate workers.
        delayedBuilder.addTag("ru.zalvevel.corpapp.UpdateBalanceWorkerTag");
        return delayedBuilder.build();
    }

    public static void updateWidgets() {
        Double balance;
        try {
            Context context = AppUtilsKt.getApp();
            AppWidgetManager widgetManager = null;
            if (context == null) {
                // A missing singleton is reported through NullChecks.throwUninitialized; anything
                // thrown lands in the catch below and is only logged.
                NullChecks.throwUninitialized("instance");
                context = null;
            }
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            UserStorage userStorage = UserStorage.instance;
            if (userStorage == null) {
                NullChecks.throwUninitialized("instance");
                userStorage = null;
            }
            BalancePrefs balancePrefs = BalancePrefs.instance;
            if (balancePrefs == null) {
                NullChecks.throwUninitialized("instance");
                balancePrefs = null;
            }
            ComponentName componentName = new ComponentName(context, BalanceWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            List<Integer> widgetIds = null;
            // widgetIds stays null when the manager returns null or an empty array, so with no
            // widgets placed nothing is drawn and no work is scheduled.
            if (appWidgetIds != null) {
                if (appWidgetIds.length != 0) {
                    widgetManager = appWidgetManager;
                }
                if (widgetManager != null) {
                    widgetIds = ArrayUtils.toList(appWidgetIds);
                }
            }
            Timber.tag("BalanceWidget");
            Timber.i("updateWidgets: ids=" + widgetIds);
            if (widgetIds != null) {
                balance = balancePrefs.getBalanceSum();
                // The date is stored as an ISO string; a malformed value makes LocalDate.parse
                // throw, which ends the whole update in the catch.
                String string = balancePrefs.prefs.getString("ru.zalvevel.prefs_storage.BALANCE_LAST_PURCHASE", null);
                LocalDate lastPurchase = string != null ? LocalDate.parse(string) : null;
                Timber.tag("BalanceWidget");
                Timber.i("balance=" + balance + "; lastPurchase=" + lastPurchase);
                for (Number number : widgetIds) {
                    int intValue = number.intValue();
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.balance_widget);
                    // The cast truncates, e.g. 1234.99 shows as the formatted 1234; a missing
                    // balance shows the placeholder instead.
                    String balanceText = balance != null ? NumberFormatter.format(Integer.valueOf((int) balance.doubleValue())) : "X XXX";
                    String purchaseDate;
                    String purchaseText;
                    // Any missing link (no date, no formatted date, no string) falls back to the
                    // unknown-purchase text.
                    if (lastPurchase == null || (purchaseDate = DateTimeExtKt.formatDate(lastPurchase, context, false)) == null || (purchaseText = context.getString(R.string.balance_widget_purchase_date, purchaseDate)) == null) {
                        purchaseText = context.getString(R.string.balance_widget_purchase_unknown);
                        NullChecks.checkExpressionNotNull(purchaseText, "getString(...)");
                    }
                    remoteViews.setTextViewText(R.id.tv_balance, balanceText);
                    remoteViews.setTextViewText(R.id.tv_last_purchase, purchaseText);
                    // Every widget gets its own freshly built PendingIntent.
                    remoteViews.setOnClickPendingIntent(R.id.root, createMainActivityPendingIntent(context));
                    appWidgetManager.updateAppWidget(intValue, remoteViews);
                }
                // Re-reads the balance after drawing; a null student flag does not qualify, only
                // an explicit false does.
                if (userStorage.getUserId() != null && NullChecks.areEqual(userStorage.getStudent(), Boolean.FALSE) && balancePrefs.getBalanceSum() == null) {
                    WorkManager workManager = WorkManager.getInstance(context);
                    NullChecks.checkExpressionNotNull(workManager, "getInstance(...)");
                    // Cancelling by tag first leaves at most the new request queued under this
                    // tag.
                    workManager.cancelAllWorkByTag("ru.zalvevel.corpapp.UpdateBalanceWorkerTag");
                    workManager.enqueue(buildUpdateWorkRequest());
                    Timber.tag("BalanceWidget");
                    Timber.i("UpdateBalanceWorker.newRequest()");
                    return;
                }
                return;
            }
            return;
        } catch (Throwable e2) {
            Timber.e(e2);
        }
    }

    public static final PendingIntent createMainActivityPendingIntent(Context context) {
        // The balanceWidget extra marks launches that come from the widget.
        Intent addFlags = new Intent().setComponent(new ComponentName(context, "ru.zalvevel.corpapp.MainActivity")).putExtra("balanceWidget", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 32768);
        NullChecks.checkExpressionNotNull(addFlags, "addFlags(...)");
        // The request code is derived from the current time, so successive calls usually differ.
        PendingIntent activity = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() - 1644636154647L), addFlags, 201326592);
        NullChecks.checkExpressionNotNull(activity, "getActivity(...)");
        return activity;
    }
}
