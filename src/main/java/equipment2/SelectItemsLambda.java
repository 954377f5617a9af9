/*
 * Holds three callbacks for the item-selection fragment, chosen by kind. Kind 0 logs the screen
 * opening and builds the view model factory from the assisted factory and the activity-scoped
 * movement view model. Kind 1 builds the equipment adapter. Any other kind logs the event and
 * shows a "not allowed" message dialog. Kind 1 hands the adapter a kind 2 instance as its
 * callback, which is how the adapter reaches the dialog path.
 */
package equipment2;

import app.di2.ComponentRefM0;
import app.equipment.CreateMovementViewModel;
import app.birthdays.selection.ViewModelFactory;
import app.equipment2.DepartmentItem;
import app.flow2.CameraScanFragment;
import app.ui4.ElectionPointComposables;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;

import kotlin.Unit;

public final class SelectItemsLambda implements kotlin.jvm.functions.Function0 {
    public final SelectItemsFragment fragment;
    public final int kind;

    public SelectItemsLambda(SelectItemsFragment selectItemsFragment, int kind) {
        this.kind = kind;
        this.fragment = selectItemsFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SelectItemsFragment selectItemsFragment = this.fragment;
                selectItemsFragment.getAnalytics().logEvent("screen opened", "SelectItemsFragment");
                ComponentRefM0 assistedFactoryProvider2 = selectItemsFragment.assistedFactory;
                // assistedFactory is filled during injection on attach; reading it before then
                // goes to the uninitialized-property exception.
                if (assistedFactoryProvider2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                return new ViewModelFactory(32, assistedFactoryProvider2, (CreateMovementViewModel) selectItemsFragment.activityViewModel.getValue());
            case 1:
                SelectItemsFragment selectItemsFragment2 = this.fragment;
                // The movement view model's selectedTarget must already hold a value, or the null
                // check below fails.
                Object selectedTarget = ((CreateMovementViewModel) selectItemsFragment2.activityViewModel.getValue()).selectedTarget.d();
                Intrinsics.checkNotNull(selectedTarget);
                // The adapter's flag is true only when the selected target is a DepartmentItem.
                return new EquipmentAdapter(selectedTarget instanceof DepartmentItem, new SelectItemsLambda(selectItemsFragment2, 2));
            default:
                qv.a_2 logger = qv.c_2.a;
                logger.i("SelectItemsFragment");
                logger.e("notAllowedClicked");
                SelectItemsFragment selectItemsFragment3 = this.fragment;
                String string = selectItemsFragment3.getString(R.string.equipment_movement_item_not_allowed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog is built and shown in the same call; the callback then returns Unit
                // and has no result.
                CameraScanFragment.showMessageDialog(selectItemsFragment3, null, string, new ElectionPointComposables(8), 57).show();
                return Unit.INSTANCE;
        }
    }
}
