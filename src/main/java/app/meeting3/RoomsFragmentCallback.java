/*
 * One Function1 that carries three RoomsFragment callbacks, chosen by kind. Kind 0 takes the built
 * row list and swaps it into the fragment's adapter. Kind 1 takes the name typed in the new-room
 * dialog and starts a CreateRoomJob. Any other kind takes a clicked row position, looks up that
 * row and navigates from it. Each navigate call is skipped unless the top back-stack entry is the
 * rooms fragment destination.
 */
package app.meeting3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.continuations.NavController;
import navigation.RouteEntry;
import app.employees.MultiTypeAdapter;
import app.text2.StringUtils;
import app.util.MiscUtilsKt;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import support2.NullChecks;

public final class RoomsFragmentCallback implements Function1 {
    public final int kind;
    public final RoomsFragment fragment;

    public RoomsFragmentCallback(RoomsFragment roomsFragment, int i2) {
        this.kind = i2;
        this.fragment = roomsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List intervals = (List) obj;
                Timber.tag(this.fragment.tag);
                Timber.d(MiscUtilsKt.concatInt(intervals.size(), "uiItemsSize="));
                MultiTypeAdapter multiTypeAdapter = this.fragment.adapter;
                multiTypeAdapter.getClass();
                // The adapter's list is replaced as a whole and notifyDataSetChanged redraws every
                // row; no diffing is done.
                multiTypeAdapter.items = intervals;
                multiTypeAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                String enteredName = (String) obj;
                NullChecks.checkParameter(enteredName, "text");
                Timber.tag(this.fragment.tag);
                Timber.d("new room name entered: ".concat(enteredName));
                RoomsViewModel viewModel = this.fragment.getRoomsViewModel();
                // A name that StringUtils.isBlank rejects is still logged but starts no job; any
                // other name is passed to the job as entered.
                if (!StringUtils.isBlank(enteredName)) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CreateRoomJob(viewModel, enteredName), 3);
                }
                return Unit.INSTANCE;
            default:
                int pos = ((Integer) obj).intValue();
                RoomsFragment roomsFragment = this.fragment;
                // The position is resolved against the view model's items list, not the adapter,
                // so both must hold the same rows in the same order for the lookup to pick the
                // tapped row.
                Object list = roomsFragment.getRoomsViewModel().items.d();
                NullChecks.checkNotNull(list);
                // Every row must be a PlaceItem or a RoomItem; any other IntervalViewHolder
                // subtype throws NoWhenBranchMatchedException.
                IntervalViewHolder intervalViewHolder = (IntervalViewHolder) ((List) list).get(pos);
                if (intervalViewHolder instanceof PlaceItem) {
                    MeetingResp.Place childPlace = ((PlaceItem) intervalViewHolder).value;
                    NavController navController = com.bumptech.glide.e_2.k(roomsFragment);
                    long parentPlaceId = childPlace.getId();
                    NullChecks.checkParameter(navController, "<this>");
                    RouteEntry current = navController.backStack.peekLast();
                    // A tapped place reopens this same fragment one level deeper: its id becomes
                    // the next screen's parentPlace, which RoomsFragmentArgs.fromBundle reads
                    // back. For example, a place with id 42 navigates with parentPlace=42.
                    if (current != null && current.destination.id == R.id.roomsFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("parentPlace", parentPlaceId);
                        navController.navigate(R.id.action_roomsFragment_self, bundle, null);
                    }
                } else {
                    if (!(intervalViewHolder instanceof RoomItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MeetingResp.Room rowData = ((RoomItem) intervalViewHolder).value;
                    NavController navController2 = com.bumptech.glide.e_2.k(roomsFragment);
                    long roomId = rowData.getId();
                    String roomName = rowData.getName();
                    Boolean virtual = rowData.getVirtual();
                    // A null virtual flag is sent as false; the schedule screen receives the
                    // room's id, name and this flag.
                    boolean roomVirtual = virtual != null ? virtual.booleanValue() : false;
                    NullChecks.checkParameter(roomName, "roomName");
                    NullChecks.checkParameter(navController2, "<this>");
                    RouteEntry current2 = navController2.backStack.peekLast();
                    if (current2 != null && current2.destination.id == R.id.roomsFragment) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("roomId", roomId);
                        bundle2.putString("roomName", roomName);
                        bundle2.putBoolean("roomVirtual", roomVirtual);
                        navController2.navigate(R.id.action_roomsFragment_to_scheduleFragment, bundle2, null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
