package app.employers;

import app.core2.SwitchingRunnable;
import app.database2.DatabaseQuery;
import app.text2.StringUtils;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import dbutil.QueryFlows;

import flows.FlowWrapper;

import observe.ObservableResult;

import queryflow.QueryFlow;

import reactive.SingleValue;

import androidx.room.RoomDatabase;
import roomdb.RoomSuspendFunction;

import support2.NullChecks;

import text.StringHelpers;

import norletia.RepositoryLoader;

/**
 * Reads run through the database's query context, and bulk inserts go through loader.
 */
public final class EmployersRepository {
    public final RoomDatabase database;
    public final RepositoryLoader loader;

    public EmployersRepository(RoomDatabase database) {
        this.database = database;
        this.loader = new RepositoryLoader(23, this);
    }

    public final ObservableResult searchEmployers(String query) {
        NullChecks.checkNotNullParameter(query, "query");
        // Strips a leading "8" first, then a leading "+7": "8123" and "+7123" both become "123",
        // and "8+7123" also becomes "123".
        String localQuery = StringHelpers.removePrefix(StringHelpers.removePrefix(query, "8"), "+7");
        String[] tables = {"employers"};
        DatabaseQuery dbQuery = new DatabaseQuery(22, localQuery, this);
        RoomDatabase database = this.database;
        QueryFlow queryFlow = QueryFlows.createFlow(database, tables, dbQuery);
        FlowWrapper flowWrapper = new FlowWrapper(4, queryFlow);
        CoroutineContext queryContext = database.getQueryContext();
        return StringUtils.xform(new SwitchingRunnable(1, queryContext, flowWrapper), 5);
    }

    public final ObservableResult observeEmployersByGroup(String groupId) {
        NullChecks.checkNotNullParameter(groupId, "groupId");
        String[] tables = {"employers"};
        DatabaseQuery dbQuery = new DatabaseQuery(21, groupId, this);
        RoomDatabase database = this.database;
        QueryFlow queryFlow = QueryFlows.createFlow(database, tables, dbQuery);
        FlowWrapper flowWrapper = new FlowWrapper(4, queryFlow);
        CoroutineContext queryContext = database.getQueryContext();
        return StringUtils.xform(new SwitchingRunnable(1, queryContext, flowWrapper), 5);
    }

    /**
     * One-shot lookup of a single employer by id, run once rather than observed.
     */
    public final SingleValue fetchEmployer(String id) {
        NullChecks.checkNotNullParameter(id, "id");
        DatabaseQuery dbQuery = new DatabaseQuery(20, id, this);
        RoomDatabase database = this.database;
        CoroutineContext queryContext = database.getQueryContext();
        Dispatchers key = Dispatchers.KEY;
        // Drops the Dispatchers.KEY element from the query context. The check below rejects the
        // context if that key is still present afterwards.
        CoroutineContext minusKey = queryContext.minusKey(key);
        RoomSuspendFunction suspendFunction = new RoomSuspendFunction(1, null, database, dbQuery);
        // the context must not carry a job of its own
        if (minusKey.get(key) != null) {
            String message = "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + minusKey;
            throw new IllegalArgumentException(message.toString());
        }
        return new SingleValue(0, new SwitchingRunnable(2, minusKey, suspendFunction));
    }
}
