package eventdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

import javax.inject.Provider;

import routing.EventContext;

/**
 * Stands for the transport runtime's SQLite event store, an internal type R8 merged into the
 * hubs; the program never constructs it. Only the members the merged code reads are declared.
 */
public abstract class EventDatabase implements DropCounter {
    /** The encoding of stored payloads whose encoding column is empty. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public final StoreConfig config;

    public final Clock wallClock;

    public final Provider packageNameProvider;

    protected EventDatabase(StoreConfig config, Clock wallClock, Provider packageNameProvider) {
        this.config = config;
        this.wallClock = wallClock;
        this.packageNameProvider = packageNameProvider;
    }

    /**
     * The transport_contexts row id of this destination (same backend name, priority and extras,
     * the extras Base64-encoded as they are stored), or null when there is none.
     */
    public static Long getTransportContextId(SQLiteDatabase db, EventContext context) {
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityMapping.toInt(context.priority)));
        String selection = "backend_name = ? and priority = ? and extras is null";
        if (context.extras != null) {
            selection = "backend_name = ? and priority = ? and extras = ?";
            args.add(Base64.encodeToString(context.extras, 0));
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection, args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The row ids of the given stored events as an SQL list, for example "(4,9,12)". */
    public static String toInClause(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        for (Object event : events) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(((StoredEvent) event).id);
        }
        return list.append(')').toString();
    }

    /** The store's tryWithCursor: the function's result over the cursor, which is closed afterwards. */
    public static Object withCursor(Cursor cursor, DbFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract Object inTransaction(DbFunction function);

    public abstract ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit);

    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);
}
