/*
 * Re-invokes one of two dialog composables with the arguments captured at construction. Kind 0
 * calls DownloadErrorDialog with two callbacks; kind 1 calls UpdateProgressDialog with a
 * DownloadProgress and one callback. The constructor used fixes the kind, and captured holds a
 * Function0 or a DownloadProgress to match, which invoke casts back by kind. The incoming Integer
 * is only unboxed; the stored flags are used instead.
 */
package ru.zalvevel.corpapp.feature.apps;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zalvevel.slp.helper.DownloadProgress;

public final class AppsDividerComposable implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Object captured;
    public final int changed;
    public final int changedFlags;

    public AppsDividerComposable(Function0 action, Function0 captured, int changed, int changedFlags) {
        this.kind = 0;
        this.action = action;
        this.captured = captured;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 dismissAction = (Function0) this.captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into the stored changed flags sets their lowest bit before
                // updateChangedFlags, so 4 becomes 5. changedFlags is passed through unchanged.
                AppsScreenKt.DownloadErrorDialog(this.action, dismissAction, composer, ComposeUpdater.updateChangedFlags(this.changed | 1), this.changedFlags);
                break;
            default:
                DownloadProgress progress = (DownloadProgress) this.captured;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsScreenKt.UpdateProgressDialog(progress, this.action, composer2, ComposeUpdater.updateChangedFlags(this.changed | 1), this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order is reversed from the other constructor. Overload resolution on
     * DownloadProgress versus Function0 is what selects kind 1.
     */
    public AppsDividerComposable(DownloadProgress captured, Function0 action, int changed, int changedFlags) {
        this.kind = 1;
        this.captured = captured;
        this.action = action;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
