/*
 * Bundles the user storage, employees API, profile DAO and analytics tracker that saving an
 * address needs, and rejects a null for any of them at construction. saveAddress reads userStorage
 * to decide whether saving is allowed and uses employeesApi to fetch the employee contacts.
 */
package app.profile.address;

import analytics.AnalyticsTracker;

import prefs.UserStorage;

import app.profile.ProfileDao;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;

import support2.NullChecks;

public final class AddressDependencies {

    public final UserStorage userStorage;

    public final EmployeesApi employeesApi;

    public final ProfileDao profileDao;

    public final AnalyticsTracker analytics;

    public AddressDependencies(ProfileDao profileDao, AnalyticsTracker analytics, EmployeesApi employeesApi, UserStorage userStorage) {
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(employeesApi, "employeesApi");
        NullChecks.checkNotNullParameter(profileDao, "profileDao");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.userStorage = userStorage;
        this.employeesApi = employeesApi;
        this.profileDao = profileDao;
        this.analytics = analytics;
    }
}
