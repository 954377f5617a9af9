package election;

import callbacks.SwitchAdapter;
import ii.j_2;
import election2.ElectionDaoQuery;
import rxfallback.ErrorReturnFunction;

/**
 * The rest of ElectionAvailabilityFunction: its two modes, which no caller builds (nothing
 * constructs the class). Mode 0 (the election-finished flag to the availability flag through the API's user check)
 * reads the merged callbacks.SwitchAdapter kind 27 and rxfallback.ErrorReturnFunction kind 4, the other mode (storing
 * the flag) election2.ElectionDaoQuery kind 0; none of them exists in this version. They go back into h's switch,
 * in place of its default, once those are settled.
 */
final class ElectionAvailabilityFunction {
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean isFinished = (Boolean) obj;
                l_2.f(isFinished, "isElectionFinished");
                // A finished election or a missing user id yields FALSE without calling the API.
                if (isFinished.booleanValue()) {
                    return n_2.c(Boolean.FALSE);
                }
                c1_2 dependencies = this.holder;
                String userId = ((UserStorage) dependencies.c).getUserId();
                if (userId == null) {
                    return n_2.c(Boolean.FALSE);
                }
                // Completes the API request and maps it to TRUE; errors go through the fallback function
                xh.e_2 request = ElectionApiDefaults.checkUser((ElectionApi) dependencies.a, userId, null, null, 6, null);
                j_2 completable = new j_2(request, new SwitchAdapter(27, new TaxiDbHandler(24)), 2);
                Boolean boolValueOf = Boolean.TRUE;
                return new li.g_2(new o_2(2, completable, boolValueOf), new ErrorReturnFunction(4), null);
            default:
                Boolean isAvailable = (Boolean) obj;
                c1_2 dependencies2 = this.holder;
                SyncPrefs syncPrefs = (SyncPrefs) dependencies2.b;
                l_2.c(isAvailable);
                SharedPreferences.Editor editor = syncPrefs.prefs.edit();
                // Written with apply(), so the value reaches disk asynchronously. Readers must use
                // the same key string.
                editor.putBoolean("ru.zalvevel.prefs_storage.ELECTION_AVAILABLE", isAvailable.booleanValue()).apply();
                // When the election is unavailable, ElectionDaoQuery(0) is also run against the
                // repository database.
                if (!isAvailable.booleanValue()) {
                    ul.d_2.r(((ElectionRepository) dependencies2.d).api, false, true, new ElectionDaoQuery(0));
                }
                return Unit.INSTANCE;
        }
    }
}
