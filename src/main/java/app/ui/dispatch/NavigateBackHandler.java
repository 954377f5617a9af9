/*
 * One Function1 serves two back-navigation callbacks of the notifications screen, and kind chooses
 * between them. Kind 0 takes an OnBackPressedCallback, logs the system back press and passes the
 * view model's status LiveData to MiscUtilsKt.registerLifecycleHelper. Any other kind takes a
 * RunOnce and pops the notifications destination at most once for that RunOnce.
 */
package app.ui.dispatch;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.slp.helper.RunOnce;

import app.util2.AppUtilsKt;
import app.util.MiscUtilsKt;

public final class NavigateBackHandler implements Function1 {
    /**
     * 0 selects the system-back branch; any other value selects the RunOnce branch, and the
     * argument is cast to match, so a wrong pairing throws ClassCastException.
     */
    public final int kind;

    public final NotificationsFragment fragment;

    public NavigateBackHandler(NotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) p0;
                // A null callback fails here, before anything is logged.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                qv.a_2 logger = qv.c_2.a;
                logger.i("NotificationsFr");
                logger.e("system back button pressed");
                NotificationsFragment notificationsFragment = this.fragment;
                MiscUtilsKt.registerLifecycleHelper(notificationsFragment.getNotificationsViewModel().statusLiveData);
                return Unit.INSTANCE;
            }
            default: {
                RunOnce it = (RunOnce) p0;
                if (!it.executed) {
                    NotificationsFragment notificationsFragment2 = this.fragment;
                    // The flag is set before navigating, so a second call with the same RunOnce
                    // only returns Unit and does not pop again.
                    it.executed = true;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("NotificationsFr");
                    logger.e("navigate to back");
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(notificationsFragment2), R.id.notificationsFragment);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
