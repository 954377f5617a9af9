/*
 * Provides RxJava Action callbacks on HealthyFoodViewModel, chosen by action. Cases 0 and 2 clear
 * loadingState. Case 1 saves the selected place and announces that the records were created. Any
 * other value reloads the menus and places.
 */
package app.healthyfood.records;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;

import io.reactivex.functions.Action;
import app.di2.AppBase;
import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import prefs.LockScreenPrefs;

public final class CreateRecordsCompletion implements Action {

    public final int action;
    public final HealthyFoodViewModel viewModel;

    public CreateRecordsCompletion(HealthyFoodViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int action = this.action;
        HealthyFoodViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                {
                    LockScreenPrefs lockPrefs = viewModel.storage;
                    HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) viewModel.selectedPlace.getValue();
                    Long placeId;
                    if (place != null) {
                        placeId = place.getId();
                    } else {
                        placeId = null;
                    }
                    SharedPreferences.Editor editor = lockPrefs.prefs.edit();
                    // With no selected place, or a place whose id is null, the key is removed, so
                    // no id from an earlier save stays behind.
                    if (placeId != null) {
                        editor.putLong("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE", placeId);
                    } else {
                        editor.remove("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE");
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the calling thread does not wait.
                    editor.apply();
                    MutableLiveData alerts = viewModel.alertState;
                    StringResolver resolver = AppBase.appHelper;
                    String message = StringProvider.getInstance().getString(R.string.healthy_food_records_created);
                    // The success message is set only after the place edit has been applied.
                    alerts.setValue(new OneShotValue(message));
                    LayoutUtilsKt.registerLifecycleHelper(viewModel.errorEvent);
                    return;
                }
            case 2:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            default:
                // Any action above 2 reloads both lists.
                viewModel.loadMenusAndPlaces();
                return;
        }
    }

}
