package app.actions;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

import schedule2.ShiftsRecordsViewModel;
import schedule2.TempRecordsItem;
import kotlin.NoWhenBranchMatchedException;

/**
 * The "no" answer of the shifts screen's delete confirmation (kind 2): unchecking a shift that has
 * a stored record asked first, and "no" checks that shift again and shows the day once more.
 */
public final class ShiftActionHandler implements kotlin.jvm.functions.Function0 {
    public final CalsaZoType shiftType;
    public final TempRecordsItem item;
    public final ShiftsRecordsViewModel viewModel;
    public final int kind;

    public ShiftActionHandler(CalsaZoType shiftType, TempRecordsItem item, ShiftsRecordsViewModel viewModel, int kind) {
        this.shiftType = shiftType;
        this.item = item;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.shiftType) {
            case DAY:
                this.item.isDayChecked = true;
                break;
            case NIGHT:
                this.item.isNightChecked = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.viewModel.selectedRecord.j(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
