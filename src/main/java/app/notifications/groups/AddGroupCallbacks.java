/*
 * Routes three add-group screen events to the fragment, chosen by kind. Kind 0 turns a tapped
 * group into a confirmation dialog posted to the view model's successState. Kind 1 answers the
 * system back press by logging it and emitting backEvent. Any other kind pops the back stack
 * through AppUtilsKt, at most once per RunOnce token. Beyond kind and the fragment reference,
 * these callbacks hold no state; they act only through the fragment's view model and navigation
 * helpers.
 */
package app.notifications.groups;

import androidx.lifecycle.i0_2;

import backpress.BackPressedCallback;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;

import app.flow2.DialogData;

import app.util2.AppUtilsKt;

import logging.Logger;
import logging.LogProvider;

import app.draberel.LayoutUtilsKt;

import support2.NullChecks;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddGroupCallbacks implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own case, so every other value, such
     * as 2 or -1, takes the navigation branch.
     */
    public final int kind;
    public final AddNotificationGroupFragment fragment;

    public AddGroupCallbacks(AddNotificationGroupFragment addNotificationGroupFragment, int i) {
        this.kind = i;
        this.fragment = addNotificationGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AddNotificationGroupFragment fragment = this.fragment;
        // Every branch returns Unit.INSTANCE, the value Kotlin callers of a Function1 expect.
        switch (i) {
            case 0:
                AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) obj;
                NullChecks.checkParameter(group, "it");
                i0_2 dialogState = fragment.getAddGroupViewModel().successState;
                StringResolver stringResolver = AppBase.stringResolver;
                // Title and message are read from string resources on each tap, not cached.
                String message = b4_2.C().a(R.string.notif_add_group_dialog_message);
                String title = b4_2.C().a(R.string.notif_add_group_dialog_title);
                // The clicked group travels inside the DialogData.
                // AddGroupViewModel.onRequestSuccess starts an add only when its argument is an
                // AvailableNotifGroupsResp.Item.
                dialogState.j(new DialogData(message, title, 0, group, null, null, null, null, 1012));
                return unit;
            case 1:
                // The callback receiver is only null-checked; neither the log nor the back event
                // uses it.
                NullChecks.checkParameter((BackPressedCallback) obj, "$this$addCallback");
                Logger logger = LogProvider.logger;
                logger.tag("AddNotificationGroupFr");
                logger.log("system back button pressed");
                LayoutUtilsKt.emit(fragment.getAddGroupViewModel().backEvent);
                return unit;
            default:
                RunOnce it = (RunOnce) obj;
                // The flag is set before logging and navigating, so a second delivery of the same
                // RunOnce token does nothing.
                if (!it.executed) {
                    it.executed = true;
                    Logger backLogger = LogProvider.logger;
                    backLogger.tag("AddNotificationGroupFr");
                    backLogger.log("navigate to back");
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.addNotificationGroupFragment);
                }
                return unit;
        }
    }
}
