/*
 * Holds the select-stop screen's sources, a TransportViewModel, a RoomBinding and a
 * MeetingDataHolder, and gives each state and event field its own new i0_2 in the constructor.
 */
package app.transport;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import binding.RoomBinding;
import app.transport.records.TransportViewModel;

import support2.NullChecks;

import sync.MeetingDataHolder;

public final class SelectStopViewModel extends BaseErrorHandler {

    public final RoomBinding repository;

    public final MeetingDataHolder memoryStore;

    public final i0_2 stopsState;

    public final i0_2 loadingState;

    public final i0_2 errorState;

    public final TransportViewModel sessionStore;

    /**
     * Both back click types in SelectStopClickListener and the back-press callback in
     * SelectStopCallback pass this to registerLifecycleHelper.
     */
    public final i0_2 backEvent;

    public final i0_2 createRecordsEvent;

    /** The route whose stops are chosen (the screen shows its name). */
    public final i0_2 requestedState = new i0_2();

    public SelectStopViewModel(TransportViewModel sessionStore, RoomBinding repository, MeetingDataHolder memoryStore) {
        super();
        // Checked before any assignment, so a null memoryStore fails before any field is set.
        NullChecks.checkNotNullParameter(memoryStore, "memoryStore");
        this.sessionStore = sessionStore;
        this.repository = repository;
        this.memoryStore = memoryStore;

        this.loadingState = new i0_2();
        this.errorState = new i0_2();
        this.stopsState = new i0_2();
        this.backEvent = new i0_2();
        this.createRecordsEvent = new i0_2();
    }
}
