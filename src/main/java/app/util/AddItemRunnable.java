package app.util;

import app.coroutines2.SelectionItem;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

/**
 * The add taken from a selection list's swipe (app.dispatch.StateDispatcher kinds 14 and 24), run
 * after the swipe's animation: kind 2 selects the participant in the meeting's participant
 * selection, kind 5 toggles the receiver in the greeting card's receiver selection.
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
        } else {
            ((ReceiversSelectionFragment) fragment).getReceiversViewModel().toggleItem((employee.selection.SelectionItem) item);
        }
    }
}
