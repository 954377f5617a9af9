package app.employers;

import app.database2.DatabaseQuery;

import kotlinx.coroutines.Dispatchers;

import flowutil.FlowUtils;

import java.util.List;

import io.reactivex.Flowable;

import kotlinx.coroutines.flow.Flow;
import io.reactivex.Maybe;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import roomdb.RoomFlowCollector;

import support2.NullChecks;

import app.records.EntityUpsertAdapter;

/**
 * Mirrors EmployersRepository for the employee_groups table.
 */
public final class EmployerGroupsRepository {
    public final RoomDatabase database;
    public final EntityUpsertAdapter loader;

    public EmployerGroupsRepository(RoomDatabase database) {
        this.database = database;
        this.loader = new EntityUpsertAdapter(32);
    }

    /**
     * Unlike searchEmployers, the query text is used as given, with no leading "8" or "+7"
     * removed.
     */
    public final Flowable searchEmployerGroups(String query) {
        NullChecks.checkNotNullParameter(query, "query");
        String[] tables = {"employee_groups"};
        DatabaseQuery dbQuery = new DatabaseQuery(query, 24);
        RoomDatabase database = this.database;
        // Room's observed query: re-run whenever the table changes, nulls dropped, delivered as a
        // Flowable on the database's query context.
        return RxRoom.createFlowable(database, false, tables, dbQuery);
    }

    public final Flowable observeChildGroups(String parentGroupId) {
        NullChecks.checkNotNullParameter(parentGroupId, "parentGroupId");
        String[] tables = {"employee_groups"};
        DatabaseQuery dbQuery = new DatabaseQuery(parentGroupId, 25);
        RoomDatabase database = this.database;
        // Room's observed query: re-run whenever the table changes, nulls dropped, delivered as a
        // Flowable on the database's query context.
        return RxRoom.createFlowable(database, false, tables, dbQuery);
    }

    /**
     * Emits the groups whose parent_id is any of parentsIds, ordered by name. It is rebuilt per
     * call because the IN list length depends on the list size.
     */
    public final xh.n_2 observeGroupsByParentIds(List parentsIds) {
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
        // The query context's Job is removed before the Single is built (a Single's lifecycle is its Disposable).
        return FlowUtils.transformWith(
                database.getQueryContext().minusKey(kotlinx.coroutines.Job.Key),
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
    public final Maybe fetchEmployerGroup(String groupId) {
        NullChecks.checkNotNullParameter(groupId, "groupId");
        DatabaseQuery dbQuery = new DatabaseQuery(groupId, 26);
        RoomDatabase database = this.database;
        // Room's one-shot read (read-only, no transaction) as a Maybe, empty when no row matches.
        return RxRoom.createMaybe(database, true, false, dbQuery);
    }

    /**
     * Replaces every stored group by the given list in one transaction (SyncEmployerGroupsTask step 0 deletes,
     * then inserts), so readers never see the emptied table.
     */
    public final void replaceAll(java.util.ArrayList list) {
        util.AppHelpers.runDbTransaction(this.database, false, true, new SyncEmployerGroupsTask(this, list, 0));
    }
}
