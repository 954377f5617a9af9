package election;

import android.content.SharedPreferences;

import androidx.lifecycle.c1_2;

import app.taxi.db.TaxiDbHandler;

import callbacks.SwitchAdapter;

import election2.ElectionDaoQuery;
import election2.ElectionRepository;

import gi.o_2;

import ii.j_2;

import kj.c_2;

import support2.l_2;

import prefs.SyncPrefs;
import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults;

import rxfallback.ErrorReturnFunction;

import wi.z_2;

import xh.n_2;

/**
 * Mode 0 turns the election-finished flag into an availability flag. Any other mode stores that
 * flag. Both read their services from holder.
 */
public final class ElectionAvailabilityFunction implements c_2 {
    public final int mode;
    public final c1_2 holder;

    @Override
    public final Object h(Object obj) {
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
                return z_2.a;
        }
    }

    public ElectionAvailabilityFunction(c1_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
