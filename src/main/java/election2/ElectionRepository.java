package election2;

import adapters.EntityAdapters;
import app.config.FlagValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import streams.FlowUtils;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

/**
 * api is the database holding election_records. dispatcher is the adapter that inserts
 * ElectionRecord rows.
 */
public final class ElectionRepository {
    public final RoomDatabase api;
    public final FlagValue lock = new FlagValue(18);
    public final EntityAdapters dispatcher;

    public ElectionRepository(RoomDatabase roomDatabase) {
        this.api = roomDatabase;
        this.dispatcher = new EntityAdapters(22, this);
    }

    public final ii.h_2 getRecords() {
        ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(this);
        final RoomDatabase roomDatabase = this.api;
        // The single-row query runs read-only, outside a transaction, on the database's query
        // context each time the Single is subscribed, not on the caller's thread.
        return new ii.h_2(RxRoom.createSingle(roomDatabase, true, false, electionResultHandlers));
    }
}
