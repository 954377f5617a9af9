package te;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Room query block R8 merged under this name, run on the database's connection (kind 19, the
 * birthdays refresh of app/database2/LambdaDispatcher kind 17): deletes the stored birthdays before
 * the new ones are inserted.
 */
public final class Handler implements Function1<Object, Object> {
    public final int kind;

    public Handler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM birthdays");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
