/*
 * Builds the request for a user's applications from the last three months and attaches the steps
 * that store and count the response. fetchAllApplications reads the user id and barcode from
 * UserStorage and returns an error result early when either is missing. Otherwise it calls
 * ApplicationsApi through ApplicationsApiDefaults. The response is wrapped first with an
 * ApplicationsSaver in mode 0, which writes rows through the shared ApplicationDao, and then with
 * an outer wrapper holding mode 1, which counts the stored rows.
 */
package app.applications3;

import app.auth.DelegatingCallback;

import app.storage.AppClock;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;

import app.model.ApplicationDao;

import prefs.UserStorage;

import xh.n_2;

public final class ApplicationsFetcher {
    public final ApplicationsApi applicationsApi;
    public final ApplicationDao applicationsDao;
    /**
     * Source of the current time, used only to compute the lower bound of the request window.
     */
    public final AppClock currentDateWrapper;
    public final UserStorage userStorage;

    public ApplicationsFetcher(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationDao applicationsDao, AppClock currentDateWrapper) {
        Intrinsics.checkNotNullParameter(applicationsApi, "applicationsApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(applicationsDao, "applicationsDao");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.applicationsApi = applicationsApi;
        this.userStorage = userStorage;
        this.applicationsDao = applicationsDao;
        this.currentDateWrapper = currentDateWrapper;
    }

    /**
     * Every path returns an n_2: an error built with code 401 when a user field is absent,
     * otherwise the wrapped API call.
     */
    public final n_2 fetchAllApplications() {
        UserStorage userStorage = this.userStorage;
        String userId = userStorage.getUserId();
        // The user id is checked before the barcode, so when both are null the error message names
        // userId.
        if (userId == null) {
            return n_2.b(util.ErrorFactory.create(401, 4, "userId==null"));
        }
        String userBarcode = userStorage.getUserBarcode();
        if (userBarcode == null) {
            return n_2.b(util.ErrorFactory.create(401, 4, "barcode==null"));
        }
        // The lower bound is three months before the clock's current time and is sent in its
        // toString form.
        String string = this.currentDateWrapper.nowDateTime().minusMonths(3L).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ApplicationReq applicationReq = new ApplicationReq(new ApplicationReq.GetAllApplicationsParams(userBarcode, string));
        // The user id goes as a separate argument, while the barcode and the date window travel
        // inside ApplicationReq.
        n_2 allApplicationsWithDefaults$default = n_2.of(ApplicationsApiDefaults.getAllApplicationsWithDefaults(this.applicationsApi, userId, null, "SL_getAllMemos", applicationReq, 2, null));
        // Mode 0 maps and stores the response rows; DelegatingCallback 23 wraps it before li.c_2
        // receives it.
        ApplicationsSaver applicationsSaver = new ApplicationsSaver(this, 0);
        DelegatingCallback saveCallback = new DelegatingCallback(23, applicationsSaver);
        li.c_2 savedApplications = new li.c_2(allApplicationsWithDefaults$default, saveCallback, 2);
        // The outer li.d_2 gets a mode-1 saver, whose result is a count read back from the
        // database rather than anything taken from the response.
        return new li.d_2(savedApplications, new DelegatingCallback(24, new ApplicationsSaver(this, 1)), 1);
    }
}
