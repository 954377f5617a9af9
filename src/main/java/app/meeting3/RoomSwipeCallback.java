/*
 * Chooses the swipe buttons for rows in RoomsFragment's list. For each swiped holder, fillButtons
 * adds at most one right-side delete button, built from the bound room and the fragment's user
 * storage. Every other case leaves the list empty. The button's tint comes from the theme's
 * colorError attribute, and its action is a CoroutineBody that carries the fragment and the room.
 */
package app.meeting3;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine2.CoroutineBody;
import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.flow2.SwipeSide;
import app.ui.helpers.UiHelpers;
import prefs.UserStorage;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import support2.NullChecks;

import java.util.ArrayList;

public final class RoomSwipeCallback extends SwipeButtonsCallback {

    public final RoomsFragment fragment;

    public RoomSwipeCallback(RoomsFragment roomsFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = roomsFragment;
    }

    // Only custom rooms created by the current user get a delete button.
    @Override
    public final void fillButtons(RecyclerView rv, RecyclerView.ViewHolder vh, ArrayList buttons) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(vh, "vh");
        // Place rows and any other holder type fall through with no button added.
        if (vh instanceof RoomViewHolder) {
            RoomItem roomItem = ((RoomViewHolder) vh).boundItem;
            // boundItem must already be set when a row is swiped; if it is still null, this throws
            // instead of building a button.
            if (roomItem == null) {
                NullChecks.throwUninitialized("boundItem");
                throw null;
            }
            MeetingResp.Room data = roomItem.value;
            if (data.getPlace().isCustom()) {
                String creatorUuid = data.getCreatorUuid();
                RoomsFragment roomsFragment = this.fragment;
                UserStorage userStorage = roomsFragment.userStorage;
                // userStorage is assigned by HiltBaseFragment.injectIfNeeded when the fragment
                // attaches, so it is set before any row can be swiped.
                if (userStorage == null) {
                    NullChecks.throwUninitialized("userStorage");
                    throw null;
                }
                // The room's creatorUuid is compared with the stored user id through areEqual, so
                // a room whose creator is null matches only when the stored id is also null.
                if (NullChecks.areEqual(creatorUuid, userStorage.getUserId())) {
                    buttons.add(new ItemLabelDrawer(rv, SwipeSide.RIGHT, UiHelpers.resolveThemeColor(roomsFragment.requireContext(), R.attr.colorError), 0, null, 0, Integer.valueOf(R.drawable.cu_delete_outline), roomsFragment.getResources().getDimensionPixelSize(R.dimen._20sdp), new CoroutineBody(6, roomsFragment, data), 184));
                    return;
                }
            }
        }
    }
}
