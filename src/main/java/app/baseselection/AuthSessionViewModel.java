/*
 * Holds the base-selection screen's state in four holders: baseItems, loading, timeoutSeconds and
 * hasSelection. On construction it subscribes to the stored config bases on ioScheduler and passes
 * each emission to BaseLoadCallback in its default mode, which rebuilds baseItems. Session
 * requests come from BaseDialogClickListener, and the countdown timer is started by
 * BaseLoadCallback and kept in timerJob. d tears the timer down after the superclass cleanup.
 */
package app.baseselection;

import androidx.lifecycle.i0_2;

import employee.selection.TaggedCallback;

import app.taxi.db.TaxiDbHandler;

import auth1c.JsonErrorParser;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;

import prefs.UserConfigPrefs;

import xh.m_2;

/**
 * ViewModel that lists the 1C bases and requests a session for the selected one.
 */
public final class AuthSessionViewModel extends JsonErrorParser {

    public final Auth1cApi auth1cApi;
    public final UserConfigPrefs auth1cStorage;
    public final m_2 scheduler;
    public final i0_2 baseItems;
    public final i0_2 loading;
    public final i0_2 timeoutSeconds;
    public final i0_2 hasSelection;
    public final yh.e_2 retryDelay;
    public fi.d_2 timerJob;


    /**
     * Only auth1cApi and auth1cStorage are null-checked. ioScheduler is stored as retryDelay and
     * is also where the config stream is observed.
     */
    public AuthSessionViewModel(Auth1cApi auth1cApi, UserConfigPrefs auth1cStorage, m_2 scheduler, yh.e_2 ioScheduler) {
        Intrinsics.checkNotNullParameter(auth1cApi, "auth1cApi");
        Intrinsics.checkNotNullParameter(auth1cStorage, "auth1cStorage");
        this.auth1cApi = auth1cApi;
        this.auth1cStorage = auth1cStorage;
        this.scheduler = scheduler;
        this.retryDelay = ioScheduler;
        this.baseItems = new i0_2();
        this.loading = new i0_2();
        this.timeoutSeconds = new i0_2();
        this.hasSelection = new i0_2();

        // LATEST keeps only the newest value when the subscriber lags, so a slow handler sees the
        // current state of the bases rather than every step.
        xh.c_2 config = xh.c_2.of(auth1cStorage.configBasesState.toFlowable(io.reactivex.BackpressureStrategy.LATEST)).d(ioScheduler);

        oi.d_2 disposable = new oi.d_2(
                new TaggedCallback(16, new BaseLoadCallback(this, 3)),
                new TaggedCallback(17, new TaxiDbHandler(21)));

        config.e(disposable);
        // Kept in the superclass disposables so it is released with them.
        disposables.add(disposable);
    }


    @Override
    public final void d() {
        super.d();
        // timerJob is set only once a session response arrives, so it is null until then.
        fi.d_2 timerJob = this.timerJob;
        if (timerJob != null) {
            ci.b_2.a(timerJob);
        }
    }
}
