package election;

import android.content.SharedPreferences;

import androidx.lifecycle.c1_2;

import app.taxi.db.TaxiDbHandler;


import election2.ElectionRepository;

import gi.o_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import prefs.SyncPrefs;
import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults;


import kotlin.Unit;

import xh.n_2;

/**
 * Mode 0 turns the election-finished flag into an availability flag. Any other mode stores that
 * flag. Both read their services from holder.
 */
public final class ElectionAvailabilityFunction implements Function1 {
    public final int mode;
    public final c1_2 holder;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Both modes wait in ElectionAvailabilityFunction.2.java: nothing constructs
            // this class, and their lines read merged classes that exist nowhere (SwitchAdapter 27,
            // rxfallback.ErrorReturnFunction 4, election2.ElectionDaoQuery 0). They go back here once those are settled.
            default:
                throw new IllegalStateException(String.valueOf(this.mode));
        }
    }

    public ElectionAvailabilityFunction(c1_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
