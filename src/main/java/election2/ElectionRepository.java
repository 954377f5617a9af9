package election2;

import adapters.EntityAdapter;
import app.config.FlagValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import streams.FlowUtils;
import androidx.room.RoomDatabase;
import room.RoomFlowCollector;

/**
 * api is the database holding election_records. dispatcher is the adapter that inserts
 * ElectionRecord rows.
 */
public final class ElectionRepository {
    public final RoomDatabase api;
    public final FlagValue lock = new FlagValue(18);
    public final EntityAdapter dispatcher;

    public ElectionRepository(RoomDatabase roomDatabase) {
        this.api = roomDatabase;
        this.dispatcher = new EntityAdapter(22, this);
    }

    public final Flow observeElections() {
        ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(this);
        final RoomDatabase roomDatabase = this.api;
        // The single-row query runs on the database context plus the background dispatcher, not on
        // the caller's thread.
        return FlowUtils.createFlow(roomDatabase.context().plus(Dispatchers.BACKGROUND), new RoomFlowCollector(0, null, roomDatabase, electionResultHandlers, true, false));
    }
}
