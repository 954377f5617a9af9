/*
 * A Kotlin Function1 that writes a list of items through a HealthyFoodDataSource, with kind
 * choosing the path. A kind-0 instance ignores its argument and makes two d_2.r calls on the
 * source's database, the second carrying a kind-1 copy of itself with the same items. That copy,
 * or any other nonzero kind, casts its argument to t6.a_2 and hands it with the items to
 * recordsFlow.F.
 */
package records;

import app.data.dao.DaoDispatcher;

import java.util.ArrayList;

import k6.u_2;

import util.d_2;

import kotlin.Unit;

public final class ConnectionFunction implements kotlin.jvm.functions.Function1 {
    // 0: clears the table and then inserts the items in a second transaction, otherwise: inserts the items
    public final int kind;
    public final ArrayList items;
    public final HealthyFoodDataSource connection;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HealthyFoodDataSource healthyFoodDataSource = this.connection;
                final u_2 roomDatabase = healthyFoodDataSource.database;
                d_2.r(roomDatabase, false, true, new DaoDispatcher(12));
                d_2.r(roomDatabase, false, true, new ConnectionFunction(healthyFoodDataSource, this.items, 1));
                return Unit.INSTANCE;
            default:
                t6.a_2 _connection = (t6.a_2) obj;
                this.connection.recordsFlow.F(_connection, this.items);
                return Unit.INSTANCE;
        }
    }

    /**
     * items is kept by reference, so later changes to the caller's list before invoke runs are
     * seen here.
     */
    public ConnectionFunction(HealthyFoodDataSource healthyFoodDataSource, ArrayList arrayList, int i) {
        this.kind = i;
        this.connection = healthyFoodDataSource;
        this.items = arrayList;
    }
}
