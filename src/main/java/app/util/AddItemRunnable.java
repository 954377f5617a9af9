package app.util;

import app.coroutines2.SelectionItem;
import app.equipment.CreateMovementViewModel;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

/**
 * The add taken from a selection list's swipe (app.dispatch.StateDispatcher kinds 14 and 24), run
 * after the swipe's animation: kind 2 selects the participant in the meeting's participant
 * selection, kind 5 toggles the receiver in the greeting card's receiver selection, kind 18 (from
 * app.database2.LambdaDispatcher kind 22) makes the department or employee the equipment movement's
 * target and returns to the movement screen, as choosing an employee's card does.
 */
public final class AddItemRunnable implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object item;

    public AddItemRunnable(int kind, Object fragment, Object item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ParticipantsSelectionFragment) fragment).getSelectionViewModel().onItemSelected((SelectionItem) item);
        } else if (kind == 18) {
            SelectTargetFragment selectTargetFragment = (SelectTargetFragment) fragment;
            ((CreateMovementViewModel) selectTargetFragment.viewModel.getValue()).setTarget(item);
            com.bumptech.glide.e_2.k(selectTargetFragment).c(R.id.createMovementFragment, false);
        } else {
            ((ReceiversSelectionFragment) fragment).getReceiversViewModel().toggleItem((employee.selection.SelectionItem) item);
        }
    }
}
