/*
 * One View.OnClickListener serves several screens: kind selects the branch and fixes the type
 * target must have, and any kind outside 0–6 treats target as a PassengersAdapter. Branches 1–6
 * first null-check the clicked view and log the click with a screen tag before acting. The actions
 * are finishing an activity, playing an animation, emitting a click event, navigating back,
 * clearing a text field, toggling a settings panel and starting a taxi route step.
 */
package app.click;

import app.draberel.LayoutUtilsKt;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import torsatix.BirthdaysSettingsBinding;
import coroutines.BlockingRunner;
import app.data.FragmentRouteSelectionBinding;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.create.PassengersAdapter;
import app.taxi.create.TaxiRouteStepSwitcher;
import androidx.transition.TransitionManager;
import app.ui.helpers.UiHelpers;
import app.ui.holder.DishItemBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; a target of the wrong type for its kind fails with
     * ClassCastException when the view is clicked, not at construction.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int label, Object target) {
        this.kind = label;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Finishes the activity without checking or logging the clicked view.
                final AccidentActivity activity = (AccidentActivity) target;
                int flag = AccidentActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                DishItemBinding binding = (DishItemBinding) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "EventsFragment");
                LottieAnimationView lottie = (LottieAnimationView) binding.d;
                // Playback starts only when the fireworks are not already running. Otherwise the
                // click is just logged.
                if (!lottie.isAnimating()) {
                    lottie.playAnimation();
                }
                return;
            }
            case 2: {
                FoodRecordsSelectBuildingFragment fragment = (FoodRecordsSelectBuildingFragment) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "FoodRecSelectBuildingFr");
                // The click is forwarded as an emission on the buildings view model's clickEvent
                // instead of being handled here.
                LayoutUtilsKt.emit(fragment.getBuildingsViewModel().clickEvent);
                return;
            }
            case 3: {
                SelectLeaveCompanyKppFragment fragment = (SelectLeaveCompanyKppFragment) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "SelectLeaveCompanyKppFr");
                fragment.navigateBack();
                return;
            }
            case 4: {
                FragmentRouteSelectionBinding binding = (FragmentRouteSelectionBinding) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "SelectLeaveCompanyKppFr");
                ((EditText) binding.input).setText("");
                return;
            }
            case 5: {
                BirthdaysSettingsBinding binding = (BirthdaysSettingsBinding) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "BirthdaysFragment");
                // Starting the delayed transition on the root ConstraintLayout before the
                // visibility change makes the show/hide animate.
                TransitionManager.beginDelayedTransition((ConstraintLayout) binding.a, null);
                MaterialButton button = (MaterialButton) binding.c;
                LinearLayout layoutSettings = (LinearLayout) binding.g;
                NullChecks.checkNotNullExpressionValue(layoutSettings, "layoutSettings");
                // The label and the new visibility are both derived from the state before the
                // change: 0 is View.VISIBLE and 8 is View.GONE. A visible panel gets the "show
                // settings" label and is hidden. A gone (8) or invisible (4) panel gets "hide
                // settings" and becomes visible.
                button.setText(layoutSettings.getVisibility() == 0 ? R.string.birthdays_show_settings : R.string.birthdays_hide_settings);
                layoutSettings.setVisibility(layoutSettings.getVisibility() == 0 ? 8 : 0);
                return;
            }
            case 6: {
                final CreateTaxiRecordActivity activity = (CreateTaxiRecordActivity) target;
                int flag = CreateTaxiRecordActivity.DEFAULT_FLAG;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, activity.getLogTag());
                // The view model comes from the activity's lazy holder, so the first click may
                // create it. The TaxiRouteStepSwitcher built from it is passed to
                // BlockingRunner.launch together with the view model's scope.
                final CreateTaxiRecordViewModel viewModel = (CreateTaxiRecordViewModel) activity.viewModelLazy.getValue();
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TaxiRouteStepSwitcher(viewModel, null, 1), 3);
                return;
            }
            default:
                ((PassengersAdapter) target).clickCallback.invoke();
                return;
        }
    }
}
