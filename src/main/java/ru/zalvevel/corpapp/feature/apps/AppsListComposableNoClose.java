/*
 * Captures the arguments of one AppsContent call, meaning the list, loading flag, progress, app id
 * and four callbacks without any close callback. It repeats that call when invoked, ignoring the
 * incoming Integer.
 */
package ru.zalvevel.corpapp.feature.apps;

import app.continuation.ComposeUpdater;
import composeruntime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import ru.zalvevel.slp.helper.DownloadProgress;

public final class AppsListComposableNoClose implements Function2 {
    public final List apps;
    public final boolean loading;
    public final DownloadProgress selectedApp;
    public final String appId;
    public final Function1 onAppClick;
    public final Function0 onCancelDownload;
    public final Function0 onDismissError;
    public final Function1 onRetry;
    public final int changedFlags;

    public AppsListComposableNoClose(List list, boolean loading, DownloadProgress downloadProgress, String appId, Function1 onAppClick, Function0 onCancelDownload, Function0 onDismissError, Function1 onRetry, int changedFlags) {
        this.apps = list;
        this.loading = loading;
        this.selectedApp = downloadProgress;
        this.appId = appId;
        this.onAppClick = onAppClick;
        this.onCancelDownload = onCancelDownload;
        this.onDismissError = onDismissError;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // This variant keeps a single flags value. It is OR-ed with 1 and passed through
        // updateChangedFlags as AppsContent's only flags argument, so 0 becomes 1.
        AppsScreenKt.AppsContent(this.apps, this.loading, this.selectedApp, this.appId, this.onAppClick, this.onCancelDownload, this.onDismissError, this.onRetry, composer, ComposeUpdater.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
