/*
 * Captures every argument of one AppsScreen call so Compose can repeat that call by itself. invoke
 * ignores the Integer it receives and calls AppsScreen again with the stored list, loading flag,
 * progress, app id, five callbacks and two flag values.
 */
package ru.zalvevel.corpapp.feature.apps;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import ru.zalvevel.slp.helper.DownloadProgress;

public final class AppsListComposable implements Function2 {
    public final List apps;
    public final boolean loading;
    public final DownloadProgress selectedApp;
    public final String appId;
    public final Function1 onAppClick;
    public final Function0 onCancelDownload;
    public final Function0 onDismissError;
    public final Function1 onRetry;
    public final Function0 onClose;
    public final int changedFlags;
    private final int changed;

    public AppsListComposable(List list, boolean loading, DownloadProgress downloadProgress, String appId, Function1 onAppClick, Function0 onCancelDownload, Function0 onDismissError, Function1 onRetry, Function0 onClose, int changed, int changedFlags) {
        this.apps = list;
        this.loading = loading;
        this.selectedApp = downloadProgress;
        this.appId = appId;
        this.onAppClick = onAppClick;
        this.onCancelDownload = onCancelDownload;
        this.onDismissError = onDismissError;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        // changed and changedFlags keep separate roles: only changed is altered on re-invocation.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit set before updateChangedFlags, so 8 becomes 9;
        // changedFlags is passed through as stored.
        AppsScreenKt.AppsScreen(this.apps, this.loading, this.selectedApp, this.appId, this.onAppClick, this.onCancelDownload, this.onDismissError, this.onRetry, this.onClose, composer, ComposeUpdater.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
