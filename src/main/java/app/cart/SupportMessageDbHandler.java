/*
 * Bundles many small callbacks behind one Function1, picked by kind. Depending on kind, it logs a
 * Throwable through Timber, returns Unit, steps a statement, runs support_messages queries on a
 * SQLiteConnection, maps employer groups to their names, or tests for an ApiResponseException with
 * code 409. Kinds with no branch throw IllegalStateException with the kind as its message.
 */
package app.cart;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import http.ApiResponseException;

import app.employers.EmployersGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Обработчики для Rx-цепочек, запросов к таблице support_messages и редактирования текста.
 */
public final class SupportMessageDbHandler implements Function1 {
    public final int kind;

    public SupportMessageDbHandler(int kind) {
        this.kind = kind;
    }

    public SupportMessageDbHandler(RoomDatabase database) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
        case 0:
        case 1:
        case 2:
        case 4:
        case 5:
        case 6:
        case 13:
        case 14:
        case 15:
        case 16:
        case 19:
        case 20:
        case 21:
        case 22:
            // Each of these kinds logs the argument, which must be a Throwable, at debug level and
            // returns Unit.
            Timber.d((Throwable) arg);
            return Unit.INSTANCE;
        case 3:
            return Unit.INSTANCE;
        case 7:
            throw new NotImplementedError();
        case 8:
            // Returns whether step produced a row, boxed as a Boolean.
            return ((SQLiteStatement) arg).step();
        case 10: {
            SQLiteConnection connection = (SQLiteConnection) arg;
            // Marks every unread message as read in one statement. The finally block closes the
            // statement even if step throws.
            SQLiteStatement statement = connection.prepare("UPDATE support_messages SET read = 1 WHERE read = 0");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }
        case 11: {
            SQLiteConnection connection = (SQLiteConnection) arg;
            SQLiteStatement statement = connection.prepare("SELECT COUNT(id) FROM support_messages WHERE is_hello = 1");
            int count;
            try {
                // Reads the single COUNT column and narrows the long to an int. If no row comes
                // back, the count is 0.
                count = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
            return count;
        }
        case 12: {
            SQLiteConnection connection = (SQLiteConnection) arg;
            SQLiteStatement statement = connection.prepare("SELECT COUNT(id) FROM support_messages WHERE read = 0");
            try {
                // Unlike kind 11, a missing row or a NULL column yields null rather than 0. The
                // statement is closed after the value is read.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }
        case 17:
            return Unit.INSTANCE;
        case 18: {
            List groups = (List) arg;
            // The names keep the same order as the groups list.
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (EmployersGroup group : (Iterable<EmployersGroup>) groups) {
                names.add(group.name);
            }
            return names;
        }
        case 23: {
            Throwable error = (Throwable) arg;
            // Returns true only for an ApiResponseException whose code is 409. Any other error,
            // including null, gives false.
            return error instanceof ApiResponseException && ((ApiResponseException) error).code == 409;
        }
        case 25:
        case 26:
        case 27:
        case 28:
            return Unit.INSTANCE;
        default: {
            // Kinds 9 and 24, any negative kind, and any kind above 28 end up here.
            throw new IllegalStateException(String.valueOf(kind));
        }
        }
    }
}
