/*
 * Assembles the logout use case, an object built over a map of 63 keys, and the gym and meeting
 * repositories from the providers of component, casting each provider's value to the parameter it
 * fills. Every method creates new objects on each call. createFeatureFactory also pulls in
 * repositories from the graph's own create methods, so it builds those anew each time it runs.
 */
package app.di2;

import analytics.AnalyticsTracker;
import app.auth.TokenProvider;
import app.gym.GymRecordsRepository;
import app.meeting.MeetingRecordDao;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import gym.GymRepository;
import logout.LogoutUseCase;
import meeting.MeetingRepository2;
import prefs.AuthTokenStorage;
import prefs.ThemeStorage;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;

/**
 * The rest of AppGraph: its create methods whose classes are not in the build yet (LogoutUseCase,
 * the gym and meeting repositories, the view-model key map). Each moves back into
 * AppGraph.java as its class compiles.
 */
public final class AppGraph {
  /**
   * sessionProvider's AuthTokenStorage goes in twice: once directly and once inside the c1_2 built
   * in place with a fresh prefs palette and token store. createAppRepository and
   * createAccountRepository supply two more arguments on each call.
   */
  public LogoutUseCase createFeatureFactory() {
    return new LogoutUseCase(
        component.preferences.context,
        (RoomDb) component.roomDbProvider.get(),
        (UserApi) component.userApiProvider.get(),
        (SessionCleaner) component.tnProvider.get(),
        (ThemeStorage) component.themeProvider.get(),
        (AuthTokenStorage) component.sessionProvider.get(),
        new androidx.lifecycle.c1_2(
            component.preferences.context,
            component.createPrefsPalette(),
            component.createTokenStore(),
            (AuthTokenStorage) component.sessionProvider.get(),
            ap.l_2.C()),
        createAppRepository(),
        (DateStorage) component.dateProvider.get(),
        createAccountRepository(),
        (TokenProvider) component.authProvider.get(),
        (AnalyticsTracker) component.analyticsProvider.get());
  }


  public j6.b2_2 createFeatureFlags() {
    k7.w_2.g(63, "expectedSize");
    // The 63 given to g and to bl.k_2 equals the number of n calls below, matching the
    // "expectedSize" label passed with it.
    bl.k_2 pairs = new bl.k_2(63);
    // Every key is paired with the same Boolean.TRUE instance.
    Boolean value = Boolean.TRUE;
    pairs.n("ss.f", value);
    pairs.n("xn.h", value);
    pairs.n("kp.k", value);
    pairs.n("ru.zalvevel.corpapp.feature.apps.u", value);
    pairs.n("pp.n", value);
    pairs.n("rp.k", value);
    pairs.n("jm.a", value);
    pairs.n("lp.f", value);
    pairs.n("zp.q", value);
    pairs.n("up.e", value);
    pairs.n("cp.g", value);
    pairs.n("wp.h", value);
    pairs.n("zs.j", value);
    pairs.n("at.g", value);
    pairs.n("mp.h", value);
    pairs.n("to.k", value);
    pairs.n("qo.i", value);
    pairs.n("no.p", value);
    pairs.n("uo.g", value);
    pairs.n("vo.h", value);
    pairs.n("wo.f", value);
    pairs.n("xu.o", value);
    pairs.n("xo.l", value);
    pairs.n("vr.h", value);
    pairs.n("ur.e0", value);
    pairs.n("yo.i", value);
    pairs.n("ap.k", value);
    pairs.n("bp.n", value);
    pairs.n("dr.b", value);
    pairs.n("ju.s", value);
    pairs.n("jt.j", value);
    pairs.n("zt.f0", value);
    pairs.n("cv.p", value);
    pairs.n("hp.e", value);
    pairs.n("aq.q", value);
    pairs.n("mq.g", value);
    pairs.n("fq.g", value);
    pairs.n("km.a", value);
    pairs.n("yq.f0", value);
    pairs.n("er.i", value);
    pairs.n("gr.k", value);
    pairs.n("hr.k", value);
    pairs.n("is.i", value);
    pairs.n("lm.a", value);
    pairs.n("im.t2", value);
    pairs.n("op.k", value);
    pairs.n("wt.w", value);
    pairs.n("ep.i", value);
    pairs.n("us.l", value);
    pairs.n("dt.k", value);
    pairs.n("vs.t", value);
    pairs.n("ys.t", value);
    pairs.n("ms.h", value);
    pairs.n("qt.q", value);
    pairs.n("zo.e", value);
    pairs.n("st.l", value);
    pairs.n("vt.o", value);
    pairs.n("bu.h", value);
    pairs.n("qu.h", value);
    pairs.n("mm.a", value);
    pairs.n("gp.e", value);
    pairs.n("fp.e", value);
    pairs.n("vu.o", value);
    // e() is called once, after every key has been put; its result, not pairs itself, is what the
    // returned object wraps, together with component and mainComponent.
    cd.n_2 sources = pairs.e();
    return new j6.b2_2(29, new wh.c_2(sources), new io.sentry.internal.debugmeta.c_2(
        23, this.component, this.mainComponent));
  }

  public GymRepository createGymRepository() {
    // The gym repository reads GymRecordsRepository from gymRecordsRepoProvider and shares
    // UserStorage and AnalyticsTracker with the other builders.
    return new GymRepository((GymApi) component.gymApiProvider.get(), (UserStorage) component.authInterceptorProvider.get(), (GymRecordsRepository) component.gymRecordsRepoProvider.get(), (AnalyticsTracker) component.analyticsProvider.get());
  }

  public MeetingRepository2 createMeetingRepository() {
    // meetingRepoProvider's value is cast to MeetingRecordDao, and the RoomDb is passed as well,
    // alongside the UserStorage shared with the gym repository.
    return new MeetingRepository2((MeetingApi) component.meetingApiProvider.get(), (MeetingRecordDao) component.meetingRepoProvider.get(), (UserStorage) component.authInterceptorProvider.get(), (RoomDb) component.roomDbProvider.get());
  }
}
