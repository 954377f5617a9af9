package choice;

import java.util.List;

import app.util.MiscUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pick of the events menu's shifts chooser (events.EventsMenuItemHandler, kind 8): value is the Integer index
 * into choices. The addition-shifts label starts CreateBrileVelRecordsActivity and the add-works label navigates to
 * the add-works form, as the menu's own entries for those labels do.
 */
public final class ShiftChoiceHandler implements kotlin.jvm.functions.Function1 {
    public final List choices;
    public final String brileVelItem;
    public final EventsFragment fragment;
    public final String addWorksItem;
    public final int kind;

    public ShiftChoiceHandler(List choices, String brileVelItem, EventsFragment fragment, String addWorksItem, int kind) {
        this.choices = choices;
        this.brileVelItem = brileVelItem;
        this.fragment = fragment;
        this.addWorksItem = addWorksItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String item = (String) choices.get((Integer) value);
        if (Intrinsics.areEqual(item, brileVelItem)) {
            MiscUtilsKt.startActivityFor(fragment.T(), CreateBrileVelRecordsActivity.class);
        } else if (Intrinsics.areEqual(item, addWorksItem)) {
            com.bumptech.glide.e_2.k(fragment).a(R.id.action_eventsFragment_to_createAddWorksRecordFragment, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
