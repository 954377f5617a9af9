/*
 * Bundles the API client, the user and warehouse-employee preference stores, the calendar updater
 * for the shift number and the analytics tracker. All five are set once in the constructor, and
 * NorleTiaStatusHandler reads them from this holder.
 */
package app.norletia;

import analytics.AnalyticsTracker;

import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater;

import prefs.UserStorage;

import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;

import support2.NullChecks;

/**
 * Collaborators shared by NorleTiaStatusHandler.
 */
public final class NorleTiaDependencies {
    public final NorleTiaApi norleTiaApi;
    public final WarehouseEmployeeStorage norleTiaStorage;
    public final UserStorage userStorage;
    public final NorleTiaCalendarUpdater shiftNumberUpdater;
    public final AnalyticsTracker analytics;

    /**
     * Four of the parameters are checked for null and fail fast. shiftNumberUpdater is stored as
     * given.
     */
    public NorleTiaDependencies(NorleTiaApi norleTiaApi, WarehouseEmployeeStorage norleTiaStorage, UserStorage userStorage, NorleTiaCalendarUpdater shiftNumberUpdater, AnalyticsTracker analytics) {
        NullChecks.checkNotNullParameter(norleTiaApi, "norleTiaApi");
        NullChecks.checkNotNullParameter(norleTiaStorage, "norleTiaStorage");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.norleTiaApi = norleTiaApi;
        this.norleTiaStorage = norleTiaStorage;
        this.userStorage = userStorage;
        this.shiftNumberUpdater = shiftNumberUpdater;
        this.analytics = analytics;
    }
}
