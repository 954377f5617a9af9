package ru.zalvevel.corpapp.feature.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;

/** The balance widget: a launcher can place it, it loads the balance from the stand-in and shows it, and a tap opens the balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWidgetJobTest extends JobTestBase {

    @Test
    public void aPlacedWidgetShowsTheBalanceAndOpensIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ComponentName provider = new ComponentName(context, BalanceWidgetProvider.class);
        XmlResourceParser info = context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
                .loadXmlMetaData(context.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlResourceParser.START_TAG) { }
        assertEquals("appwidget-provider", info.getName());
        assertEquals(R.layout.balance_widget, context.getResources().obtainAttributes(info, new int[] {android.R.attr.initialLayout}).getResourceId(0, 0));

        online();
        logIn();
        idle();
        server.balance.deposit(user().getUserId(), 500);
        server.balance.addOperation(user().getUserId(), LocalDate.now(), 120);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        widgets.bindAppWidgetId(7, provider);
        new BalanceWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        connected();
        await(() -> "380".equals(text(widgets.getViewFor(7), R.id.tv_balance)));
        assertTrue(text(widgets.getViewFor(7), R.id.tv_last_purchase).startsWith("Last purchase: "));

        // The launcher hosts the widget outside this app's windows: its tap reaches the view's click intent.
        widgets.getViewFor(7).findViewById(R.id.root).performClick();
        Intent open = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("balanceWidget", false));
        shown(Robolectric.buildActivity(MainActivity.class, open).setup().get(), R.id.balanceFragment);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * The device runs the app in its own (default) process, started for this test (an earlier test's WorkManager, which
     * outlives its test in the JVM, is dropped), and is on a validated network, what WorkManager's scheduler and network
     * constraint ask; it tells whoever listens.
     */
    public static void online() throws ReflectiveOperationException {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        Context context = ApplicationProvider.getApplicationContext();
        context.getApplicationInfo().processName = context.getPackageName();
        ShadowApplication.setProcessName(context.getPackageName());
        connected();
    }

    /** The network is validated, and the device says so to whoever listens now (WorkManager's constraint). */
    public static void connected() {
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }
}
