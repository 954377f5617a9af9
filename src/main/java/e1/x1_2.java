package e1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The database steps of the notifications sync (app/coroutines/UnaryAction kind 1), each run on a
 * connection of Room's performBlocking: kind 1 inserts the fetched notifications, kind 2 deletes the
 * notifications older than the cutoff it is given, kind 3 stores the notification groups. They are
 * the same statements as the other version's NotificationDao insert and deleteOlderThan and
 * NotificationGroupDao insert.
 */
public final class x1_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public x1_2(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object connection) {
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (kind) {
            case 1:
                ((NotificationStore) dao).queries.insert(db, (Iterable<Object>) argument);
                break;
            case 2: {
                SQLiteStatement statement = db.prepare("DELETE FROM notifications WHERE datetime < ?");
                try {
                    statement.bindText(1, ((Instant) argument).toString());
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            default:
                ((NotificationRepository) dao).queries.insert(db, (Iterable<Object>) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
