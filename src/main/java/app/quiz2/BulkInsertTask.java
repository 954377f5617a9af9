/*
 * A function applied to a SQLite connection that inserts its stored list through one of the three
 * stores of a Repositories holder. The kind selects the store: 0 selects the quiz store, 1 the
 * menu store, and any other value the record store. The connection must be non-null, and the
 * result is always Unit.
 */
package app.quiz2;

import java.util.List;

import support2.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class BulkInsertTask implements Function1 {
    public final int kind;
    public final Repositories repository;
    /**
     * Passed as an Iterable to the selected store's insert, so its elements must suit the store
     * that kind selects.
     */
    public final List items;

    public BulkInsertTask(Repositories repository, List items, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.repository.quizStore.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.repository.menuStore.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, negatives included, inserts into the record store.
            default:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.repository.recordStore.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
        }
    }
}
