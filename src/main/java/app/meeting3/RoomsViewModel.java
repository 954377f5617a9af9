/*
 * Holds the state of one level of the rooms screen, identified by parentPlaceId: a load state, the
 * resolved parent place and the row list, each kept in an i0_2 holder. The constructor at once
 * launches a RefreshMeetingsJob on the view model scope, choosing its mode from what
 * MeetingListHolder already has cached. loadParentPlace and findPlace search the cached place tree
 * for the parent place. rebuildItems launches BuildSearchResults to compute the rows again.
 */
package app.meeting3;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.base.ui.BaseErrorHandler;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import meeting.MeetingListHolder;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import support2.NullChecks;
import kotlin.coroutines.Continuation;

public final class RoomsViewModel extends BaseErrorHandler {
    public final i0_2 items;

    public final MeetingListHolder memoryStore;

    public final MeetingApi meetingApi;

    public final long parentPlaceId;

    public String newRoomName;
    public final i0_2 loadState;

    public final i0_2 parentPlace;

    public RoomsViewModel(long parentPlaceId, MeetingApi meetingApi, MeetingListHolder memoryStore) {
        NullChecks.checkParameter(meetingApi, "meetingApi");
        NullChecks.checkParameter(memoryStore, "memoryStore");
        this.parentPlaceId = parentPlaceId;
        this.meetingApi = meetingApi;
        this.memoryStore = memoryStore;
        this.newRoomName = "";
        this.loadState = new i0_2();
        this.parentPlace = new i0_2();
        this.items = new i0_2();
        Collection places = (Collection) memoryStore.participants;
        // MODE_REFRESH_ALL is used only when both participants, which hold the cached places, and
        // rooms are non-null and non-empty; otherwise the job runs MODE_LOAD_FULL.
        if (places != null && !places.isEmpty()) {
            Collection rooms = memoryStore.rooms;
            if (rooms != null && !rooms.isEmpty()) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshMeetingsJob(this, RefreshMeetingsJob.MODE_REFRESH_ALL), 3);
                return;
            }
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshMeetingsJob(this, RefreshMeetingsJob.MODE_LOAD_FULL), 3);
    }

    public static final Object loadParentPlace(RoomsViewModel roomsViewModel, Continuation continuation) {
        // An id of 0 marks the top level with no parent place, so no lookup is done and the
        // parentPlace holder is left unchanged.
        if (roomsViewModel.parentPlaceId == 0L) {
            return Unit.INSTANCE;
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        List places = roomsViewModel.memoryStore.participants;
        // With no cached places, the parent place is not looked up; the continuation is still
        // resumed, so the caller goes on.
        if (places != null) {
            findPlace(roomsViewModel, places);
        }
        safeContinuation.resumeWith(kotlin.Unit.INSTANCE);
        // The continuation is resumed before this call, so getOrThrow returns the resumed value
        // and Unit is returned.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return orThrow;
        }
        return Unit.INSTANCE;
    }

    // Walks the place tree and publishes the place whose id matches the parent place id.
    public static final void findPlace(RoomsViewModel roomsViewModel, List list) {
        // Search is depth-first and pre-order: each place is compared before its children are
        // searched. A match returns only from the current level, so after a recursive call the
        // caller goes on with its remaining siblings.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MeetingResp.Place place = (MeetingResp.Place) it.next();
            if (place.getId() == roomsViewModel.parentPlaceId) {
                roomsViewModel.parentPlace.j(place);
                return;
            }
            List<MeetingResp.Place> children = place.getChildren();
            if (children != null && !children.isEmpty()) {
                findPlace(roomsViewModel, children);
            }
        }
    }

    public final void rebuildItems() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new BuildSearchResults(this), 3);
    }
}
