package queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's count queries as R8 merged them under this name, run with the connection; kind 3 (the only
 * one the files build, app.applications3.ApplicationsSaver) counts the stored applications. No row
 * counts as 0.
 */
public final class CountLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CountLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(code) FROM applications");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
