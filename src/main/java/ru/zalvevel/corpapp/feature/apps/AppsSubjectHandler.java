/*
 * Callbacks around a download's ProgressSubject on the shared AppsManager. Kind 0 requests a URL
 * through the api, and kind 1 passes an error to the current subject. Kind 2 replaces the subject
 * when a subscription starts, and any other kind forwards a DownloadProgress. Kind 2 has to run
 * before kind 1 or before ApkInstallAction's write path, because both require a non-null subject.
 */
package ru.zalvevel.corpapp.feature.apps;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import support2.NullChecks;

import ru.zalvevel.slp.helper.DownloadProgress;

import ui.ProgressSubject;

public final class AppsSubjectHandler implements Function1 {
    public final int kind;
    public final AppsManager manager;

    public AppsSubjectHandler(AppsManager appsManager, int kind) {
        this.kind = kind;
        this.manager = appsManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                return this.manager.api.fetchByUrl(str);
            case 1:
                Throwable th = (Throwable) obj;
                ProgressSubject resultSubject = this.manager.resultSubject;
                NullChecks.checkNotNull(resultSubject);
                resultSubject.onError(th);
                return Unit.INSTANCE;
            case 2:
                Disposable subscription = (Disposable) obj;
                // The Disposable argument is not kept. Each subscription gets a fresh subject, so
                // events from an earlier download do not reach the new one.
                this.manager.resultSubject = new ProgressSubject();
                return Unit.INSTANCE;
            default:
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                NullChecks.checkNotNullParameter(downloadProgress, "it");
                ProgressSubject currentSubject = this.manager.resultSubject;
                // Progress that arrives while no subject exists is dropped instead of failing.
                if (currentSubject != null) {
                    currentSubject.onNext(downloadProgress);
                }
                return Unit.INSTANCE;
        }
    }
}
