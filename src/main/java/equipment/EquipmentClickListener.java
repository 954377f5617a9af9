/*
 * Handles clicks on equipment screen controls, with the constructor's kind choosing the action: 0
 * toggles edit mode and refreshes data, 1 opens a settings list dialog, 2 requests camera
 * permission, 3 clears the pending quantity, and any other value hands the close event to a
 * lifecycle helper. Every branch first requires a non-null view and logs the click under the
 * EquipmentFragment tag before it touches the fragment's view model.
 */
package equipment;

import android.view.View;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import dialogs.ListDialogs;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public final class EquipmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls through to the close-event
     * branch.
     */
    public final int kind;

    public final EquipmentFragment fragment;

    public EquipmentClickListener(
            EquipmentFragment argFragment,
            int kind) {
        this.kind = kind;
        this.fragment = argFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EquipmentFragment fragment = this.fragment;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "EquipmentFragment");
                EquipmentViewModel equipmentViewModel = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData<Boolean> editModeLive = equipmentViewModel.isEditModeLive();
                // The edit-mode LiveData must already hold a Boolean, because a null value fails
                // the check rather than counting as false. The value is flipped before updateData
                // runs, so the reload sees the new mode.
                Object value = editModeLive.getValue();
                Intrinsics.checkNotNull(value);
                editModeLive.setValue(!(Boolean) value);
                equipmentViewModel.updateData();
                return;
            }
            case 1: {
                EquipmentFragment fragment = this.fragment;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "EquipmentFragment");
                ArrayList<String> items = new ArrayList<>();
                // Item order is fixed: first the reset toggle label, whose text depends on whether
                // the view model is editable, then the create entry, then the scanner entry for
                // managers only. The list therefore has two or three items, and the scanner entry
                // is always third.
                String text = fragment.o(fragment.getViewModel().isEditable() ? R.string.equipment_settings_menu_disable_reset : R.string.equipment_settings_menu_enable_reset);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                items.add(text);

                UserStorage userStorage = fragment.userStorage;
                // userStorage is filled by injection, so a click that arrives before injection
                // throws an uninitialized-property exception here.
                if (userStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userStorage");
                    throw null;
                }
                String text2 = fragment.o(userStorage.isItWorker() ? R.string.equipment_create_action : R.string.equipment_create_responsibility_task);
                Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                items.add(text2);

                if (fragment.getViewModel().isManager()) {
                    String text3 = fragment.o(R.string.equipment_settings_menu_scanner);
                    Intrinsics.checkNotNullExpressionValue(text3, "getString(...)");
                    items.add(text3);
                }

                ListDialogs.showListDialog(fragment.T(), items, null, null, null, new EquipmentClickHandler(fragment, 9), 14);
                return;
            }
            case 2: {
                EquipmentFragment fragment = this.fragment;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "EquipmentFragment");
                // This branch only launches the permission request and does not handle its result.
                fragment.permissionLauncher.launch("android.permission.CAMERA");
                return;
            }
            case 3: {
                EquipmentFragment fragment = this.fragment;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "EquipmentFragment");
                // The pending value is discarded by setting it to null.
                fragment.getViewModel().getPendingQuantity().setValue(null);
                return;
            }
            default: {
                EquipmentFragment fragment = this.fragment;
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "EquipmentFragment");
                LayoutUtilsKt.registerLifecycleHelper(fragment.getViewModel().getCloseEvent());
                return;
            }
        }
    }
}
