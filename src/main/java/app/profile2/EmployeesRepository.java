/*
 * Keeps the employees API client, profile DAO, user storage and scope used for profile loading.
 * getProfile builds a profile request from these: it wraps the API's profile-info call, chains an
 * ActionDispatcher bound to this repository under code 10, and wraps that dispatcher in a
 * CallbackDispatcher.
 */
package app.profile2;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;

import app.scope.CompositeScope;

import app.profile.ProfileDao;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeesRepository {

    public final EmployeesApi employeesApi;

    public final ProfileDao profileDao;

    public final UserStorage userStorage;

    public final CompositeScope cache;

    public EmployeesRepository(EmployeesApi employeesApi, ProfileDao profileDao, UserStorage userStorage, CompositeScope cache) {
        Intrinsics.checkNotNullParameter(employeesApi, "employeesApi");
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.employeesApi = employeesApi;
        this.profileDao = profileDao;
        this.userStorage = userStorage;
        this.cache = cache;
    }

    public final li.d_2 getProfile() {
        // Under Kotlin's $default convention the mask 3 is binary 11, so both of the first two
        // optional parameters take their defaults and the two nulls only fill their slots.
        xh.n_2 profileInfo = xh.n_2.of(EmployeesApiDefaults.getProfileInfo$default(this.employeesApi, null, null, 3, null));
        app.zalvevel.dispatch.ActionDispatcher mapper = new app.zalvevel.dispatch.ActionDispatcher(10, this);
        app.incomingcall.CallbackDispatcher function = new app.incomingcall.CallbackDispatcher(2, mapper);
        return new li.d_2(profileInfo, function, 1);
    }
}
