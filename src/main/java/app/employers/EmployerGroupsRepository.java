package app.employers;

import app.core2.SwitchingRunnable;
import app.database2.DatabaseQuery;
import app.text2.StringUtils;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import dbutil.QueryFlows;

import flows.FlowWrapper;

import flowutil.FlowUtils;

import java.util.List;

import observe.ObservableResult;

import queryflow.QueryFlow;

import kotlinx.coroutines.flow.Flow;
import reactive.SingleValue;

import androidx.room.RoomDatabase;
import roomdb.RoomFlowCollector;
import roomdb.RoomSuspendFunction;

import support2.NullChecks;

import norletia.RepositoryLoader;

/**
 * Mirrors EmployersRepository for the employee_groups table.
 */
public final class EmployerGroupsRepository {
    public final RoomDatabase database;
    public final RepositoryLoader loader;

    public EmployerGroupsRepository(RoomDatabase database) {
        this.database = database;
        this.loader = new RepositoryLoader(24);
    }

    /**
     * Unlike searchEmployers, the query text is used as given, with no leading "8" or "+7"
     * removed.
     */
    public final ObservableResult searchEmployerGroups(String query) {
        NullChecks.checkNotNullParameter(query, "query");
        String[] tables = {"employee_groups"};
        DatabaseQuery dbQuery = new DatabaseQuery(query, 24);
        RoomDatabase database = this.database;
        QueryFlow queryFlow = QueryFlows.createFlow(database, tables, dbQuery);
        FlowWrapper flowWrapper = new FlowWrapper(4, queryFlow);
        CoroutineContext queryContext = database.getQueryContext();
        return StringUtils.xform(new SwitchingRunnable(1, queryContext, flowWrapper), 5);
    }

    public final ObservableResult observeChildGroups(String parentGroupId) {
        NullChecks.checkNotNullParameter(parentGroupId, "parentGroupId");
        String[] tables = {"employee_groups"};
        DatabaseQuery dbQuery = new DatabaseQuery(parentGroupId, 25);
        RoomDatabase database = this.database;
        QueryFlow queryFlow = QueryFlows.createFlow(database, tables, dbQuery);
        FlowWrapper flowWrapper = new FlowWrapper(4, queryFlow);
        CoroutineContext queryContext = database.getQueryContext();
        return StringUtils.xform(new SwitchingRunnable(1, queryContext, flowWrapper), 5);
    }

    /**
     * Emits the groups whose parent_id is any of parentsIds, ordered by name. It is rebuilt per
     * call because the IN list length depends on the list size.
     */
    public final Flow observeGroupsByParentIds(List parentsIds) {
        NullChecks.checkNotNullParameter(parentsIds, "parentsIds");
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM employee_groups WHERE parent_id IN(");
        com.bumptech.glide.c_2.d(parentsIds.size(), builder);
        builder.append(") ORDER BY name");
        String sql = builder.toString();
        NullChecks.checkNotNullExpressionValue(sql, "toString(...)");
        // parentsIds is bound by position into the IN list, so the placeholder count written into
        // sql must equal parentsIds.size().
        SelectEmployerGroupsQuery selectQuery = new SelectEmployerGroupsQuery(
                sql,
                parentsIds,
                0
        );
        RoomDatabase database = this.database;
        // As in fetchEmployerGroup, the Dispatchers.KEY element is removed from the query context
        // before the flow is built.
        return FlowUtils.transformWith(
                database.getQueryContext().minusKey(Dispatchers.KEY),
                new RoomFlowCollector(
                        0,
                        null,
                        database,
                        selectQuery,
                        true,
                        false
                )
        );
    }

    /**
     * One-shot lookup of a single group by id.
     */
    public final SingleValue fetchEmployerGroup(String groupId) {
        NullChecks.checkNotNullParameter(groupId, "groupId");
        DatabaseQuery dbQuery = new DatabaseQuery(groupId, 26);
        RoomDatabase database = this.database;
        CoroutineContext queryContext = database.getQueryContext();
        Dispatchers key = Dispatchers.KEY;
        // The check below throws if Dispatchers.KEY is still present after this removal.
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
