package e3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first-sync step of the notifications sync (app/coroutines/UnaryAction kind 1, kind 5 here):
 * run on a connection of Room's performBlocking, it marks every stored notification read, as the
 * other version's NotificationDao.markAllAsRead does, so the fetched backlog is not shown as unread.
 */
public final class d0_2 implements Function1<Object, Object> {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE notifications SET is_read = 1 WHERE is_read = 0");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
