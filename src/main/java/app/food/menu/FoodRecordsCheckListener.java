/*
 * Handles the four meal switches of the create-food-records screen: 0 is day lunch, 1 day supper,
 * 2 night lunch, and any other value night supper. Each change writes the new flag into the
 * selected day's TempRecordsItem in the view model, then asks the view model to refresh the
 * selected day and the submit state, in that order. Turning a meal off when the day already has a
 * saved record of that type posts a delete-confirmation DialogData carrying that record to the
 * view model's updateState. Turning a supper on for day index 0 calls loadWeekRecords.
 */
package app.food.menu;

import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.StringProvider;

import app.continuation.CoroutineUtils;

import app.di2.AppBase;

import java.util.Iterator;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.flow2.DialogData;
import logging.LogProvider;
import logging.Logger;
import support2.NullChecks;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;

public final class FoodRecordsCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Picks which meal switch this listener handles.
    public final int classId;
    public final CreateFoodRecordsFragment fragment;

    public FoodRecordsCheckListener(CreateFoodRecordsFragment createFoodRecordsFragment, int i) {
        this.classId = i;
        this.fragment = createFoodRecordsFragment;
    }

    /**
     * Android also calls this for setChecked calls that change the state, so if this listener is
     * attached to the switches FoodRecordsBinder sets, the same writes and dialogs follow from
     * those code-driven changes.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.classId;
        // Shared by all branches; stays null unless the search on the off path finds a saved
        // record of the switch's type.
        Object foundRecord = null;
        CreateFoodRecordsFragment createFoodRecordsFragment = this.fragment;
        switch (i) {
            case 0:
                // The button itself is not used; only the new checked state z matters.
                NullChecks.checkNotNullParameter(compoundButton, "<unused var>");
                Logger logger = LogProvider.logger;
                logger.debug(CoroutineUtils.formatBooleanMessage(logger, "CreateFoodRecordsFr", "sw_lunch_day changed: ", z));
                FoodMenuViewModel viewModel = createFoodRecordsFragment.getViewModel();
                // The lookup needs selectedDayIndex to point at an existing day. The item is
                // changed in place, so the view model's list sees the new flag without being
                // replaced.
                TempRecordsItem tempRecordsItem = (TempRecordsItem) viewModel.days.get(viewModel.selectedDayIndex);
                tempRecordsItem.dayLunchOrdered = z;
                // The flag is written before these calls so both already see the new value.
                viewModel.updateSelectedDay();
                viewModel.updateCanSubmit();
                if (!z) {
                    // Takes the first saved record whose type is DAY_LUNCH and skips other types.
                    // With records [DAY_SUPPER, DAY_LUNCH], the second one is found and goes into
                    // the dialog.
                    Iterator it = tempRecordsItem.existRecords.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((FoodRecord) next).getType() == FoodRecordType.DAY_LUNCH) {
                                foundRecord = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // Without a saved record of this type nothing more happens; with one, the
                    // dialog asks to confirm deleting it.
                    if (((FoodRecord) foundRecord) != null) {
                        StringResolver appHelper = AppBase.appHelper;
                        // The confirm text is read through StringProvider and the found record is
                        // passed in the DialogData. The switch flag is already off in the item
                        // before the dialog appears.
                        viewModel.updateState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.create_food_records_confirm_delete), null, 1, foundRecord, null, null, null, null, 1010));
                        return;
                    }
                    return;
                }
                return;
            // Day supper keeps its own copy of the day-lunch steps, matching DAY_SUPPER records; a
            // change to one branch must be repeated in the others.
            case 1:
                NullChecks.checkNotNullParameter(compoundButton, "<unused var>");
                Logger logger2 = LogProvider.logger;
                logger2.debug(CoroutineUtils.formatBooleanMessage(logger2, "CreateFoodRecordsFr", "sw_supper_day_changed: ", z));
                FoodMenuViewModel viewModel2 = createFoodRecordsFragment.getViewModel();
                TempRecordsItem tempRecordsItem2 = (TempRecordsItem) viewModel2.days.get(viewModel2.selectedDayIndex);
                tempRecordsItem2.daySupperOrdered = z;
                viewModel2.updateSelectedDay();
                viewModel2.updateCanSubmit();
                if (!z) {
                    Iterator it2 = tempRecordsItem2.existRecords.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (((FoodRecord) next2).getType() == FoodRecordType.DAY_SUPPER) {
                                foundRecord = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (((FoodRecord) foundRecord) != null) {
                        StringResolver appHelper2 = AppBase.appHelper;
                        viewModel2.updateState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.create_food_records_confirm_delete), null, 1, foundRecord, null, null, null, null, 1010));
                        return;
                    }
                    return;
                }
                // Only a supper switched on for the day at index 0 reloads the week's records.
                // Switching on a lunch, or a supper on another day, stops after the submit update.
                if (viewModel2.selectedDayIndex == 0) {
                    viewModel2.loadWeekRecords();
                    return;
                }
                return;
            case 2:
                NullChecks.checkNotNullParameter(compoundButton, "<unused var>");
                Logger logger3 = LogProvider.logger;
                logger3.debug(CoroutineUtils.formatBooleanMessage(logger3, "CreateFoodRecordsFr", "sw_lunch_night changed: ", z));
                FoodMenuViewModel viewModel3 = createFoodRecordsFragment.getViewModel();
                // Each branch reads selectedDayIndex again, so a switch change applies to
                // whichever day is selected at that moment.
                TempRecordsItem tempRecordsItem3 = (TempRecordsItem) viewModel3.days.get(viewModel3.selectedDayIndex);
                tempRecordsItem3.nightLunchOrdered = z;
                viewModel3.updateSelectedDay();
                viewModel3.updateCanSubmit();
                // Night lunch follows the day-lunch pattern with NIGHT_LUNCH records and no
                // reload.
                if (!z) {
                    Iterator it3 = tempRecordsItem3.existRecords.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next3 = it3.next();
                            if (((FoodRecord) next3).getType() == FoodRecordType.NIGHT_LUNCH) {
                                foundRecord = next3;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (((FoodRecord) foundRecord) != null) {
                        StringResolver appHelper3 = AppBase.appHelper;
                        viewModel3.updateState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.create_food_records_confirm_delete), null, 1, foundRecord, null, null, null, null, 1010));
                        return;
                    }
                    return;
                }
                return;
            default:
                NullChecks.checkNotNullParameter(compoundButton, "<unused var>");
                Logger logger4 = LogProvider.logger;
                logger4.debug(CoroutineUtils.formatBooleanMessage(logger4, "CreateFoodRecordsFr", "sw_supper_night changed: ", z));
                FoodMenuViewModel viewModel4 = createFoodRecordsFragment.getViewModel();
                TempRecordsItem tempRecordsItem4 = (TempRecordsItem) viewModel4.days.get(viewModel4.selectedDayIndex);
                tempRecordsItem4.nightSupperOrdered = z;
                viewModel4.updateSelectedDay();
                viewModel4.updateCanSubmit();
                // Night supper follows the day-supper pattern, including the reload for day index
                // 0.
                if (!z) {
                    Iterator it4 = tempRecordsItem4.existRecords.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            Object next4 = it4.next();
                            if (((FoodRecord) next4).getType() == FoodRecordType.NIGHT_SUPPER) {
                                foundRecord = next4;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (((FoodRecord) foundRecord) != null) {
                        StringResolver appHelper4 = AppBase.appHelper;
                        viewModel4.updateState.setValue(new DialogData(StringProvider.getInstance().getString(R.string.create_food_records_confirm_delete), null, 1, foundRecord, null, null, null, null, 1010));
                        return;
                    }
                    return;
                }
                if (viewModel4.selectedDayIndex == 0) {
                    viewModel4.loadWeekRecords();
                    return;
                }
                return;
        }
    }
}
