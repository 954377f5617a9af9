package app.di2;

import android.content.Context;

import analytics.AnalyticsTracker;
import background.BackgroundComponent;
import background.BackgroundEntryPoint;
import inspection.InspectionServiceComponent;
import network.NetworkClient;
import storage.BalanceStorage;
import storage.TokensStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import app.storage.AppClock;
import token.MainTokenProvider;

/**
 * Gives vh.a_2 and the inspection and background interfaces one object that is backed only by
 * component.
 */
public final class BalanceDialogFactory implements vh.a_2, InspectionServiceComponent, BackgroundComponent, BackgroundEntryPoint {
    public final AppComponent component;

    public BalanceDialogFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Builds a new instance on every call and reads each dependency from component at that moment;
     * nothing is cached. Every cast throws ClassCastException if its provider yields another type.
     * Only networkClient comes from a method instead of a provider field.
     */
    public final com.google.android.material.datepicker.d_2 inject() {
        AppComponent component = this.component;
        Context context = component.contextModule.context;
        BalanceStorage balanceStorage = (BalanceStorage) component.balanceStorageField.get();
        UserStorage userStorage = (UserStorage) component.authInterceptorProvider.get();
        // хранилище запрашивается, но в создаваемый объект не передаётся
        WarehouseEmployeeStorage norleTiaStorage = (WarehouseEmployeeStorage) component.norleTiaStorageField.get();
        TokensStorage tokensStorage = (TokensStorage) component.tokensStorageField.get();
        MainTokenProvider mainTokenProvider = (MainTokenProvider) component.mainTokenProviderField.get();
        NetworkClient networkClient = component.networkClient();
        AppClock currentDateWrapper = (AppClock) component.currentDateWrapperField.get();
        AnalyticsTracker analytics = (AnalyticsTracker) component.analyticsField.get();
        com.google.android.material.datepicker.d_2 dialog = new com.google.android.material.datepicker.d_2();
        dialog.a = context;
        dialog.b = balanceStorage;
        dialog.c = userStorage;
        dialog.d = tokensStorage;
        dialog.e = mainTokenProvider;
        dialog.f_2 = networkClient;
        dialog.g = currentDateWrapper;
        dialog.h = analytics;
        return dialog;
    }
}
