/*
 * Builds `AppsViewModel` over a `CommonApi` proxy and reads `appsLiveData` right after
 * construction. The proxy answers every method with the same fixed `ItemsResp`.
 * `Schedulers.trampoline()` runs queued work on the calling thread, which is what lets the value
 * be checked at once. One test checks that the list comes back sorted. The other checks that a
 * particular stored user gets one app even when the server lists none.
 */
package ru.zalvevel.corpapp.feature.apps;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import analytics.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.UserStorage;
import ru.zalvevel.corpapp.core.network.ItemsResp;
import ru.zalvevel.corpapp.core.network.api.common.AppResp;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

/**
 * The apps screen's view model asks the company's API for the apps as it is built and publishes them sorted by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsViewModelTest {

    @Test
    public void theAppsListArrivesSortedByName() {
        Context context = ApplicationProvider.getApplicationContext();
        // The apps are served Beta first, so the view model has to reorder them.
        AppResp beta = new AppResp(1, "example.beta", "Beta", "", "");
        AppResp alpha = new AppResp(2, "example.alpha", "Alpha", "", "");
        // Method and arguments are ignored, so any call the view model makes gets this two-item
        // list.
        CommonApi api = (CommonApi) Proxy.newProxyInstance(CommonApi.class.getClassLoader(), new Class<?>[] {CommonApi.class},
                (proxy, method, args) -> Single.just(new ItemsResp<>(Arrays.asList(beta, alpha))));

        AppsViewModel viewModel = new AppsViewModel(api, new AppsManager(context, new AnalyticsTracker() {}),
                new UserStorage(context.getSharedPreferences("apps-test", Context.MODE_PRIVATE)),
                new xh.m_2(Schedulers.trampoline()), new yh.e_2(Schedulers.trampoline()));

        // Alpha is expected before Beta, the reverse of the served order.
        assertEquals(Arrays.asList(alpha, beta), viewModel.appsLiveData.getValue());
    }

    @Test
    public void theTestUserGetsThisAppEvenWhenNoneIsListed() {
        Context context = ApplicationProvider.getApplicationContext();
        CommonApi api = (CommonApi) Proxy.newProxyInstance(CommonApi.class.getClassLoader(), new Class<?>[] {CommonApi.class},
                (proxy, method, args) -> Single.just(new ItemsResp<>(Collections.emptyList())));
        // Has its own preferences file, separate from the first test's.
        UserStorage userStorage = new UserStorage(context.getSharedPreferences("apps-test-user", Context.MODE_PRIVATE));
        // This stored id is the one the view model treats as the test user.
        userStorage.setUserId("86f60f84-3bb9-11e8-80cb-00155d65762b");

        AppsViewModel viewModel = new AppsViewModel(api, new AppsManager(context, new AnalyticsTracker() {}), userStorage,
                new xh.m_2(Schedulers.trampoline()), new yh.e_2(Schedulers.trampoline()));

        List<?> apps = (List<?>) viewModel.appsLiveData.getValue();
        // One app is expected even though the served list is empty.
        assertEquals(1, apps.size());
        // Its id is 1.
        assertEquals(1, ((AppResp) apps.get(0)).getId());
    }
}
