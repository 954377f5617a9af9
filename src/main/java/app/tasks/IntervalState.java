package app.tasks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The applications DAO's clearing statements, run on a connection before a sync writes the lists
 * anew (app.meals.sync.HealthyFoodLambda's kind 6): kind 4 empties the results, 5 the
 * agreements, 6 the files and 7 the applications.
 */
public final class IntervalState implements Function1<Object, Object> {
    public final int kind;

    public IntervalState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        String table;
        switch (kind) {
            case 4:
                table = "applications_results";
                break;
            case 5:
                table = "agreements";
                break;
            case 6:
                table = "applications_files";
                break;
            default:
                table = "applications";
                break;
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM " + table);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
