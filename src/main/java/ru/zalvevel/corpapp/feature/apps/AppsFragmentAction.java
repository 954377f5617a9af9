/*
 * Zero-argument fragment callbacks chosen by kind. Kind 0 logs a screen-open event and returns the
 * fragment's b(). Kind 1 cancels an in-flight download, and kind 2 clears the error value. Any
 * other kind passes the fragment to com.bumptech.glide.e_2.k and calls b on the result.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import ui.ProgressSubject;

public final class AppsFragmentAction implements Function0 {
    public final int kind;
    public final AppsFragment fragment;

    public AppsFragmentAction(AppsFragment appsFragment, int kind) {
        this.kind = kind;
        this.fragment = appsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppsFragment appsFragment = this.fragment;
                appsFragment.getAnalytics().logEvent("screen opened", null);
                return appsFragment.b();
            case 1:
                AppsViewModel viewModel = this.fragment.getAppsViewModel();
                // The loading flag and progress are reset first, so the screen leaves its download
                // state even if the disposals below find nothing.
                viewModel.appLiveData.j(Boolean.FALSE);
                viewModel.statusLiveData.j(null);
                Disposable disposable = viewModel.disposable;
                // Each null check lets cancel run safely when no subscription was stored.
                if (disposable != null) {
                    disposable.dispose();
                }
                AppsManager appsManager = viewModel.appRepository;
                Disposable downloadHandle = appsManager.downloadHandle;
                if (downloadHandle != null) {
                    downloadHandle.dispose();
                }
                // Completing the subject ends its stream for any remaining subscribers; a null
                // subject is skipped.
                ProgressSubject resultSubject = appsManager.resultSubject;
                if (resultSubject != null) {
                    resultSubject.onComplete();
                }
                return Unit.INSTANCE;
            case 2:
                this.fragment.getAppsViewModel().errorLiveData.j(null);
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.e_2.k(this.fragment).b();
                return Unit.INSTANCE;
        }
    }
}
