/*
 * Fetches one application by code by starting the full applications fetch and chaining per-code
 * steps onto its result. fetchApplication begins with ApplicationsFetcher.fetchAllApplications and
 * adds a LambdaDispatcher step keyed by the code. It then adds an ActionTask and finally a
 * DispatchTask. The last two receive the same x_2 instance, so they share that holder.
 */
package app.applications3;

import android.content.Context;

import app.auth.DelegatingCallback;

import app.database2.LambdaDispatcher;

import gi.m_2;

import app.tasks.DispatchTask;

import kotlin.jvm.internal.Intrinsics;
import support2.x_2;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

import app.model.ApplicationDao;

import app.animation.ActionTask;

import prefs.UserStorage;

public final class ApplicationsRepository {
    public final ApplicationsApi applicationsApi;
    public final ApplicationDao applicationsDao;
    public final Context context;
    /**
     * Named requestFactory, but it holds the fetcher whose fetchAllApplications starts every
     * lookup.
     */
    public final ApplicationsFetcher requestFactory;
    public final UserStorage userStorage;

    public ApplicationsRepository(Context context, ApplicationsApi applicationsApi, ApplicationsFetcher requestFactory, ApplicationDao applicationsDao, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(applicationsApi, "applicationsApi");
        Intrinsics.checkNotNullParameter(applicationsDao, "applicationsDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.context = context;
        this.applicationsApi = applicationsApi;
        this.requestFactory = requestFactory;
        this.applicationsDao = applicationsDao;
        this.userStorage = userStorage;
    }

    /**
     * Each call starts a full fetchAllApplications request, and code is passed to each of the
     * three later steps.
     */
    public final m_2 fetchApplication(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // A new x_2 is made per call and handed to both ActionTask and DispatchTask; separate
        // calls never share it.
        x_2 objectHolder = new x_2();
        li.d_2 chainedApiResultThen = new li.d_2(this.requestFactory.fetchAllApplications(), new DelegatingCallback(21, new LambdaDispatcher(5, this, code)), 0);
        return new gi.a_2(6, chainedApiResultThen, new DelegatingCallback(22, new ActionTask(objectHolder, this, code, 24))).e(new DispatchTask(this, code, objectHolder, 14));
    }
}
