package app.movement.ui;

import android.view.View;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;

import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import support2.NullChecks;

/**
 * The rest of MovementClickListener: actions 0 (back: the other
 * version's view model's backEvent) and 3 (its onActionClick), which no caller builds
 * (app/continuations/DispatchLambda builds 1, 2, 4, 5 and 6) and whose members this version's
 * EquipmentMovementViewModel does not have. They go back into onClick's switch, 0 first and 3
 * after 2, if a caller builds them.
 */
final class MovementClickListener {
    public final void onClick(View view) {
            case 0:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    // Every branch records the click under the same screen name before it acts.
                    UiHelpers.logViewClick(view, "MovementFragment");
                    LayoutUtilsKt.registerLifecycleHelper(target.getMovementViewModel().backEvent);
                    return;
                }
            case 3:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    target.getMovementViewModel().onActionClick();
                    return;
                }
    }
}
