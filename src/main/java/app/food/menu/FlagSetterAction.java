/*
 * Marks one meal slot of the currently selected day as ordered and then refreshes that day, chosen
 * by caseId: 0 day lunch, 1 night lunch, 2 day supper, anything else night supper. It reads days
 * and selectedDayIndex from the view model, so selectedDayIndex must point inside days when
 * invoked; -1 or an index past the end makes get throw.
 */
package app.food.menu;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FlagSetterAction implements Function0 {
    public final int caseId;
    public final FoodMenuViewModel viewModel;

    public FlagSetterAction(FoodMenuViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        FoodMenuViewModel foodMenuViewModel = this.viewModel;
        switch (i) {
            case 0:
                ((TempRecordsItem) foodMenuViewModel.days.get(foodMenuViewModel.selectedDayIndex)).dayLunchOrdered = true;
                // updateSelectedDay runs after the flag is set so it sees the new value.
                foodMenuViewModel.updateSelectedDay();
                break;
            case 1:
                ((TempRecordsItem) foodMenuViewModel.days.get(foodMenuViewModel.selectedDayIndex)).nightLunchOrdered = true;
                foodMenuViewModel.updateSelectedDay();
                break;
            case 2:
                ((TempRecordsItem) foodMenuViewModel.days.get(foodMenuViewModel.selectedDayIndex)).daySupperOrdered = true;
                foodMenuViewModel.updateSelectedDay();
                break;
            default:
                ((TempRecordsItem) foodMenuViewModel.days.get(foodMenuViewModel.selectedDayIndex)).nightSupperOrdered = true;
                foodMenuViewModel.updateSelectedDay();
                break;
        }
        return Unit.INSTANCE;
    }
}
