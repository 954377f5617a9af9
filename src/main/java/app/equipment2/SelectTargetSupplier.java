/*
 * Two zero-argument callbacks of the select-target fragment, chosen by kind. Kind 0 builds the
 * ViewModelFactory for the screen's own view model. Any other kind shows a dialog with the
 * department-not-available message.
 */
package app.equipment2;

import app.di2.DependencyHolderS;
import app.filter.ViewModelFactory;
import app.flow2.CameraScanFragment;
import app.equipment.CreateMovementViewModel;
import app.ui4.ElectionPointComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;

public final class SelectTargetSupplier implements Function0 {
    public final int kind;
    public final SelectTargetFragment fragment;

    public SelectTargetSupplier(SelectTargetFragment selectTargetFragment, int kind) {
        this.kind = kind;
        this.fragment = selectTargetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectTargetFragment selectTargetFragment = this.fragment;
                // The screen-opened event is logged each time kind 0 runs, before any other work,
                // so every factory creation is counted as one opening.
                selectTargetFragment.getAnalytics().logEvent("screen opened", "SelectTargetFragment");
                DependencyHolderS dependencyHolderS = selectTargetFragment.assistedFactory;
                // assistedFactory is filled by injectIfNeeded on attach; until then this branch
                // throws UninitializedPropertyAccessException.
                if (dependencyHolderS == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                String str = ((SelectTargetFragmentArgs) selectTargetFragment.args.getValue()).departmentId;
                CreateMovementViewModel createMovementViewModel = (CreateMovementViewModel) selectTargetFragment.viewModel.getValue();
                // The factory receives the injected holder, the departmentId from the navigation
                // args, which may be null, the CreateMovementViewModel from the fragment's
                // delegate, and 6.
                return new ViewModelFactory(dependencyHolderS, str, createMovementViewModel, 6);
            }
            default: {
                qv.a_2 log = qv.c_2.a;
                log.i("SelectTargetFragment");
                log.e("notAllowedClicked");
                SelectTargetFragment selectTargetFragment = this.fragment;
                String string = selectTargetFragment.getString(R.string.equipment_movement_department_not_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog is built and shown in one step; this branch changes no state and
                // returns Unit.
                CameraScanFragment.showMessageDialog(selectTargetFragment, null, string, new ElectionPointComposables(8), 57).show();
                return Unit.INSTANCE;
            }
        }
    }
}
