/*
 * Handles the two clicks of the screen, picked by mode: 0 pops the back stack using this screen's
 * destination id, and any other value asks the view model to show a confirmation dialog. Both log
 * the click under the same tag before acting.
 */
package app.applications.workplace;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.flow2.DialogData;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.ui.helpers.UiHelpers;

/**
 * Clicks of the create work place screen: back navigation and the creation confirmation dialog
 */
public final class WorkPlaceClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateWorkPlaceFragment fragment;

    public WorkPlaceClickListener(CreateWorkPlaceFragment createWorkPlaceFragment, int i2) {
        this.mode = i2;
        this.fragment = createWorkPlaceFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                UiHelpers.logViewClick(it, "CreateWorkPlaceFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.createWorkPlaceFragment);
                return;
            default: {
                UiHelpers.logViewClick(it, "CreateWorkPlaceFr");
                // Resolves the fragment's lazily held view model and posts the dialog data to its
                // updateState with j(); display is left to whatever observes that state.
                i0_2 dialogData = ((WorkPlaceViewModel) this.fragment.viewModel.getValue()).updateState;
                StringResolver stringResolver = AppBase.stringResolver;
                // The title, the message and both button labels are resolved again on every click.
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.applications_work_place_confirmation);
                String positive = b4_2.C().a(R.string.applications_yes_create);
                String negative = b4_2.C().a(R.string.cancel);
                dialogData.j(new DialogData(message, title, 1, null, positive, negative, null, null, 936));
                return;
            }
        }
    }
}
