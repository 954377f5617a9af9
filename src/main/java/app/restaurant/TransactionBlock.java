/*
 * Runs a bulk write of restaurant rows, chosen by kind, on a database connection. Kind 0 inserts
 * the entries through the repository's item adapter, and every kind other than 0, 1 and 2 inserts
 * them through the record adapter. Kinds 1 and 2 do not touch the connection they are given.
 * Instead they make two ul.d_2.r calls in order on the repository's database: first a
 * DatabaseCallback, then a new TransactionBlock of kind 3 or 0 over the same list.
 */
package app.restaurant;

import app.quiz2.DatabaseCallback;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TransactionBlock implements kotlin.jvm.functions.Function1 {

    /**
     * Shared with any nested block rather than copied. The list must hold MilaRexItem objects for
     * kind 0 and MilaRex objects for kind 3, or the adapter's cast throws ClassCastException
     * during binding.
     */
    public final ArrayList entries;

    public final int kind;

    public final RestaurantRepository repository;

    public TransactionBlock(RestaurantRepository restaurantRepository, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.repository = restaurantRepository;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(final Object input) {
        final var kind = this.kind;
        final var connection = (t6.a_2) input;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.repository.insertItemAdapter.insert(connection, entries);
                break;
            case 1:
                {
                    // Clears the table, then inserts the records in a nested transaction.
                    Intrinsics.checkNotNullParameter(connection, "<unused var>");
                    final var repository = this.repository;
                    ul.d_2.r(repository.database, false, true, new DatabaseCallback(13));
                    // This second call starts only after the DatabaseCallback call above returns,
                    // and it takes kind 3 so that the nested block reaches the record adapter
                    // through the default branch.
                    ul.d_2.r(repository.database, false, true, new TransactionBlock(repository, entries, 3));
                    break;
                }
            case 2:
                {
                    // Clears the table, then inserts the record items in a nested transaction.
                    Intrinsics.checkNotNullParameter(connection, "<unused var>");
                    final var repository = this.repository;
                    ul.d_2.r(repository.database, false, true, new DatabaseCallback(12));
                    // The nested block takes kind 0, so the same entries reach the item adapter
                    // once the DatabaseCallback step has returned.
                    ul.d_2.r(repository.database, false, true, new TransactionBlock(repository, entries, 0));
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.repository.insertRecordAdapter.insert(connection, entries);
                break;
        }
        // Every kind returns Unit.INSTANCE, so failures show up only as exceptions thrown by the
        // adapters or by ul.d_2.r.
        return Unit.INSTANCE;
    }
}
