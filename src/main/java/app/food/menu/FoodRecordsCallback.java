/*
 * Reacts to values the create-food-records screen observes and to the system back press, and turns
 * them into screen actions: closing the activity, opening the building selection, selecting a day,
 * asking for a refresh, or showing a remote-building warning dialog. It keeps no state of its own
 * beyond the fragment. It reads the fragment's dialog field and replaces it, so a new warning
 * takes the place of the previous one.
 */
package app.food.menu;

import app.zalvevel.dispatch.CollectionUtils;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.coroutines.ComposeLambda;
import app.draberel.LayoutUtilsKt;
import app.flow2.CameraScanFragment;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import kotlin.Unit;
import support2.NullChecks;

import android.app.Dialog;
import android.os.Bundle;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

/**
 * Handles values observed by the create-food-records screen, chosen by classId. Every branch
 * returns Unit.
 */
public final class FoodRecordsCallback implements Function1 {
    // Picks which observer of the screen this callback handles.
    public final int classId;
    public final CreateFoodRecordsFragment fragment;

    public FoodRecordsCallback(CreateFoodRecordsFragment createFoodRecordsFragment, int i) {
        this.classId = i;
        this.fragment = createFoodRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.classId) {
            case 0:
                RunOnce it = (RunOnce) obj;
                // Marks the RunOnce executed before finishing, so getting the same object again
                // finishes nothing.
                if (!it.executed) {
                    it.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateFoodRecordsFr");
                    logger.debug("navigate to back");
                    this.fragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            case 1:
                OneShotValue it2 = (OneShotValue) obj;
                List list = (List) it2.take();
                if (list != null) {
                    // Only the first record type in the list is passed on. An empty list gives a
                    // null type, which still goes into the bundle under "type".
                    FoodRecordType foodRecordType = (FoodRecordType) CollectionUtils.firstOrNull(list);
                    if (foodRecordType != null) {
                        str = foodRecordType.name();
                    } else {
                        str = null;
                    }
                    Logger logger2 = LogProvider.logger;
                    logger2.debug(LayoutUtilsKt.buildWithSuffix(logger2, "CreateFoodRecordsFr", "navigate to FoodRecordSelectBuilding: type=", str));
                    NavController findNavController = NavHostFragment.findNavController(this.fragment);
                    NullChecks.checkNotNullParameter(findNavController, "<this>");
                    NavBackStackEntry current = findNavController.getCurrentBackStackEntry();
                    // Navigates only while this fragment is the current destination, so a value
                    // that arrives after the screen has moved on does not fire the action from a
                    // destination where navigate would throw.
                    if (current != null && current.getDestination().getId() == R.id.createFoodRecordsFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", str);
                        findNavController.navigate(R.id.action_createFoodRecordsFragment_to_foodRecordsSelectBuildingFragment, bundle, null);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // obj is unboxed to a day index, so a null value would throw NullPointerException.
                int it3 = (Integer) obj;
                this.fragment.getViewModel().selectDay(it3);
                return Unit.INSTANCE;
            case 3:
                NullChecks.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                Logger logger3 = LogProvider.logger;
                logger3.tag("CreateFoodRecordsFr");
                logger3.debug("system back button pressed");
                // Back press only asks for a refresh through the view model's refreshLiveData, the
                // same call the click listener's case 0 makes; it does not finish the activity
                // here.
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getViewModel().refreshLiveData);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                Logger logger4 = LogProvider.logger;
                logger4.debug(LayoutUtilsKt.buildWithList(logger4, "CreateFoodRecordsFr", "remoteBuildingDialog showed: ", list2));
                CreateFoodRecordsFragment createFoodRecordsFragment2 = this.fragment;
                Dialog dialog = createFoodRecordsFragment2.dialog;
                // Any dialog the fragment still holds is cancelled first, even when list2 is null,
                // so a null value just closes the warning.
                if (dialog != null) {
                    dialog.cancel();
                }
                if (list2 != null) {
                    String string = createFoodRecordsFragment2.getString(R.string.create_food_records_remote_building_warn);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    // The confirm action gets the fragment and the same list, and the shown dialog
                    // is stored back on the fragment so the next call can cancel it.
                    Dialog messageDialog = CameraScanFragment.showMessageDialog(createFoodRecordsFragment2, null, string, new ComposeLambda(23, createFoodRecordsFragment2, list2), 57);
                    messageDialog.show();
                    createFoodRecordsFragment2.dialog = messageDialog;
                }
                return Unit.INSTANCE;
        }
    }
}
