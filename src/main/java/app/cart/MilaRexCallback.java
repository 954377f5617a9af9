/*
 * Handles events observed on the restaurant booking screen, chosen by kind. It shows a one-shot
 * message, a once-only not-available notice, a menu picker, or a confirm dialog. Case 2 hands the
 * menus and the activity to a PickerCallback. The default case wires RestaurantChoiceCallback
 * kinds 0 and 1 as the dialog's yes and no handlers. The activity's confirmDialog field holds the
 * open dialog, so a later null event can cancel it.
 */
package app.cart;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.flow2.DialogData;

import app.dialogs.DialogHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import pickers.PickerCallback;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

/** Обработчики событий экрана создания записи в ресторан. */
public final class MilaRexCallback implements Function1<Object, Object> {
    public final int kind;
    public final CreateMilaRexActivity activity;

    public MilaRexCallback(CreateMilaRexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
        case 0: {
            OneShotValue event = (OneShotValue) arg;
            // A null from getIfNotConsumed means there is no message to show.
            String message = (String) event.getIfNotConsumed();
            if (message != null) {
                activity.showMessage(message);
            }
            return Unit.INSTANCE;
        }
        case 1: {
            RunOnce flag = (RunOnce) arg;
            // Setting executed before showing the text keeps the notice from appearing again if
            // the same RunOnce is delivered twice.
            if (!flag.executed) {
                flag.executed = true;
                String text = activity.getString(R.string.restaurant_not_available_today);
                activity.showMessage(text);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            OneShotValue event = (OneShotValue) arg;
            List menus = (List) event.getIfNotConsumed();
            if (menus != null) {
                Logger logger = LogProvider.INSTANCE;
                logger.tag(activity.getLogTag());
                logger.log("showMenuPicker: " + menus);
                String title = activity.getString(R.string.restaurant_select_menu);
                // Names are added in the same order as menus, so list positions stay aligned with
                // the menus that PickerCallback also receives.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menus, 10));
                for (MenuResp menu : (Iterable<MenuResp>) menus) {
                    names.add(menu.getName());
                }
                DialogHelper.showListPicker(activity, names, title, null, null,
                        new PickerCallback(5, menus, activity), 12);
            }
            return Unit.INSTANCE;
        }
        default: {
            DialogData data = (DialogData) arg;
            Logger logger = LogProvider.INSTANCE;
            logger.tag(activity.getLogTag());
            logger.log("confirmDialog showed: " + data);
            // A non-null model opens a new dialog and stores it. A null model cancels and forgets
            // any dialog stored earlier.
            if (data != null) {
                Dialog dialog = DialogHelper.createConfirmDialog(activity, data.title, data.message,
                        new RestaurantChoiceCallback(activity, data, 0),
                        new RestaurantChoiceCallback(activity, data, 1),
                        data.yesBtn, data.noBtn, data.code, data.data,
                        activity.getLogTag());
                activity.confirmDialog = dialog;
                dialog.show();
            } else {
                Dialog dialog = activity.confirmDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                activity.confirmDialog = null;
            }
            return Unit.INSTANCE;
        }
        }
    }
}
