/*
 * Holds three Compose content lambdas, chosen by kind. Kind 0 passes a kind-1 lambda, through
 * m1.j_2.c, to ThemeSwitcher.ThemedBackground. Kind 1 observes four LiveData values of the
 * fragment's view model and feeds them, together with five remembered fragment callbacks, into
 * AppsScreen. Any other kind draws a TextButton that runs the stored Function0, with
 * cancelButtonContent as its content. AppsFragment installs kind 0 as its ComposeView content, so
 * each composition flows from kind 0 into kind 1.
 */
package ru.zalvevel.corpapp.feature.apps;

import composelambda.ComposableLambdaHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.animation.IconButtonWrapper;

import ru.zalvevel.slp.helper.DownloadProgress;

import app.theme.ThemeSwitcher;

public final class AppsComposableLambda implements Function2 {
    public final int kind;
    public final Object target;

    public AppsComposableLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    AppsFragment fragment = (AppsFragment) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of changed equal 2 when no argument changed. Only then, and
                    // only if the composer is skipping, is the group skipped. For example, changed
                    // 6 gives 6 & 3 = 2, so a skipping composer jumps over the group, while
                    // changed 1 always recomposes.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        ThemeSwitcher.ThemedBackground(m1.j_2.c(2058849309, new AppsComposableLambda(1, fragment), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppsFragment fragment = (AppsFragment) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean loading = false;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // observeAsState ties each LiveData to the composition, so a new value
                        // triggers recomposition. Each State starts from the LiveData's current
                        // value, which may be null.
                        State appsState = LiveDataAdapterKt.observeAsState(fragment.getAppsViewModel().appsLiveData, composer, 0);
                        State loadingState = LiveDataAdapterKt.observeAsState(fragment.getAppsViewModel().appLiveData, composer, 0);
                        State progressState = LiveDataAdapterKt.observeAsState(fragment.getAppsViewModel().statusLiveData, composer, 0);
                        State appIdState = LiveDataAdapterKt.observeAsState(fragment.getAppsViewModel().errorLiveData, composer, 0);
                        List apps = (List) appsState.getValue();
                        Boolean loadingValue = (Boolean) loadingState.getValue();
                        // A missing loading value is treated as false.
                        if (loadingValue != null) {
                            loading = loadingValue;
                        }
                        DownloadProgress progress = (DownloadProgress) progressState.getValue();
                        String appId = (String) appIdState.getValue();
                        // Each callback is remembered and rebuilt only when the fragment instance
                        // differs or the slot is still empty. rememberedValue reads slots in call
                        // order, so these five blocks must keep the same order on every pass.
                        boolean appClickChanged = composer.changed(fragment);
                        Object appClickValue = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (appClickChanged || appClickValue == empty) {
                            // Handler kind 1 receives the clicked list index.
                            appClickValue = new AppsFragmentHandler(fragment, 1);
                            composer.updateRememberedValue(appClickValue);
                        }
                        Function1 onAppClick = (Function1) appClickValue;
                        boolean cancelChanged = composer.changed(fragment);
                        Object cancelValue = composer.rememberedValue();
                        if (cancelChanged || cancelValue == empty) {
                            // Action kind 1 cancels the running download.
                            cancelValue = new AppsFragmentAction(fragment, 1);
                            composer.updateRememberedValue(cancelValue);
                        }
                        Function0 onCancelDownload = (Function0) cancelValue;
                        boolean dismissChanged = composer.changed(fragment);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissChanged || dismissValue == empty) {
                            // Action kind 2 clears the error value.
                            dismissValue = new AppsFragmentAction(fragment, 2);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Function0 onDismissError = (Function0) dismissValue;
                        boolean retryChanged = composer.changed(fragment);
                        Object retryValue = composer.rememberedValue();
                        if (retryChanged || retryValue == empty) {
                            // Handler kind 2 clears the error and reloads the given app id.
                            retryValue = new AppsFragmentHandler(fragment, 2);
                            composer.updateRememberedValue(retryValue);
                        }
                        Function1 onRetry = (Function1) retryValue;
                        boolean closeChanged = composer.changed(fragment);
                        Object closeValue = composer.rememberedValue();
                        if (closeChanged || closeValue == empty) {
                            closeValue = new AppsFragmentAction(fragment, 3);
                            composer.updateRememberedValue(closeValue);
                        }
                        // apps is passed on as observed and may still be null at this point.
                        AppsScreenKt.AppsScreen(apps, loading, progress, appId, onAppClick, onCancelDownload, onDismissError, onRetry, (Function0) closeValue, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this kind, target holds the click callback rather than a fragment, so the
                    // lambda must be constructed with a Function0.
                    Function0 onClick = (Function0) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        androidx.compose.material3.ButtonKt.TextButton(onClick, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null, AppsScreenKt.cancelButtonContent, composer,
                                805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
