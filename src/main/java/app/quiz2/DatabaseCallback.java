/*
 * Many small callbacks are grouped in one function object. The kind fixed at construction picks a
 * branch in invoke, and the argument is cast to whatever that branch needs, so a mismatched
 * argument fails with ClassCastException. Connection branches clear one table or read
 * restaurant_menus into entities. Most other branches log a throwable or only null-check a string
 * or Bank, one formats a map entry, and one sorts RxJava undeliverable errors into ignored,
 * escalated or warned. Every throwable raised inside a branch leaves invoke unchanged through
 * sneakyThrow, so even checked ones escape without a throws clause.
 */
package app.quiz2;

import app.restaurant.RestaurantMenuEntity;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import support2.NullChecks;

import ru.zalvevel.corpapp.App;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import timber.log.Timber;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import calendar.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.exceptions.UndeliverableException;

import text.StringBuilders;

import app.storage.Bank;

public final class DatabaseCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance. Values 0 to 28 have their own case, and any other value, negatives
     * included, takes the default error-logging branch.
     */
    public final int kind;

    public DatabaseCallback(int arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            int kind = this.kind;
            // Returned by every branch except three: 5 throws, 14 returns the menu list and 23
            // returns a string.
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) receiver;
                        // The connection must be non-null; a null fails here before any SQL is
                        // prepared.
                        NullChecks.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("DELETE FROM quizzes");
                        try {
                            // A DELETE yields no rows, so one step runs it to completion; the
                            // finally closes the statement even when step throws.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        Throwable t = (Throwable) receiver;
                        // Logs at error level only; kinds 4, 7 to 10, 24 to 28 and the default
                        // branch do exactly the same.
                        Timber.e(t);
                        return unit;
                    }
                case 2:
                    // Only asserts that the string is non-null and otherwise ignores it. Kinds 3,
                    // 15, 17 and 19 to 22 do the same, and 16 and 18 do it for a Bank.
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 3:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 4:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                // Always throws; the DefaultConstructorMarker constructor creates this kind.
                case 5:
                    throw Utils.castFailure(receiver);
                case 6:
                    {
                        // Network and interruption errors are ignored; programming errors go to the uncaught handler.
                        Throwable t = (Throwable) receiver;
                        int unset = App.UNSET;
                        if (t instanceof UndeliverableException) {
                            // Unwraps so the checks below see the real cause; a null cause matches
                            // none of them and reaches the warning branch.
                            t = ((UndeliverableException) t).getCause();
                        }
                        if (!(t instanceof IOException) && !(t instanceof SocketException) && !(t instanceof InterruptedException)) {
                            // These go to the handler reported for the current thread; when that
                            // is null, the throwable is dropped without any log.
                            if (t instanceof NullPointerException || t instanceof IllegalArgumentException) {
                                Thread.UncaughtExceptionHandler h = Thread.currentThread().getUncaughtExceptionHandler();
                                if (h != null) {
                                    h.uncaughtException(Thread.currentThread(), t);
                                }
                            } else if (t instanceof IllegalStateException) {
                                Thread.UncaughtExceptionHandler h2 = Thread.currentThread().getUncaughtExceptionHandler();
                                if (h2 != null) {
                                    h2.uncaughtException(Thread.currentThread(), t);
                                }
                            } else {
                                // Anything else, such as a plain RuntimeException, is logged at
                                // warning level, below the error level that the plain logging
                                // kinds use.
                                Timber.w(t);
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 8:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 9:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 10:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                // Kinds 11, 12 and 13 repeat the kind-0 delete for restaurant_menus,
                // restaurant_records_items and restaurant_records. Each kind clears one table, so
                // clearing all three takes three calls.
                case 11:
                    {
                        SQLiteConnection connection = (SQLiteConnection) receiver;
                        NullChecks.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("DELETE FROM restaurant_menus");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        SQLiteConnection connection = (SQLiteConnection) receiver;
                        NullChecks.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("DELETE FROM restaurant_records_items");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 13:
                    {
                        SQLiteConnection connection = (SQLiteConnection) receiver;
                        NullChecks.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("DELETE FROM restaurant_records");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 14:
                    {
                        SQLiteConnection connection = (SQLiteConnection) receiver;
                        NullChecks.checkNotNullParameter(connection, "_connection");
                        // Reads every row of restaurant_menus, ordered by sort, into
                        // RestaurantMenuEntity objects; an empty table gives an empty list, never
                        // null.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM restaurant_menus ORDER BY sort");
                        ArrayList list;
                        try {
                            // Each index is looked up once by column name so the loop can read
                            // rows by position.
                            int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
                            int nameColumn = SQLiteStatementUtil.getColumnIndex(statement, "name");
                            int sortColumn = SQLiteStatementUtil.getColumnIndex(statement, "sort");
                            int blockMessageColumn = SQLiteStatementUtil.getColumnIndex(statement, "block_message");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // id and name are read as text with no null check, unlike
                                // block_message.
                                String id = statement.getText(idColumn);
                                String name = statement.getText(nameColumn);
                                // The cast narrows the stored 64-bit value; for example,
                                // 4294967297 wraps to 1.
                                int sort = (int) statement.getLong(sortColumn);
                                // SQL NULL becomes Java null instead of being read as text.
                                String blockMessage = statement.isNull(blockMessageColumn) ? null : statement.getText(blockMessageColumn);
                                list.add(new RestaurantMenuEntity(id, name, sort, blockMessage));
                            }
                        } finally {
                            // Closed on every path; if a row fails, the partial list is dropped
                            // and the exception propagates.
                            statement.close();
                        }
                        return list;
                    }
                case 15:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 16:
                    NullChecks.checkNotNullParameter((Bank) receiver, "it");
                    return unit;
                case 17:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 18:
                    NullChecks.checkNotNullParameter((Bank) receiver, "it");
                    return unit;
                case 19:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 20:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 21:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 22:
                    NullChecks.checkNotNullParameter((String) receiver, "it");
                    return unit;
                case 23:
                    {
                        Map.Entry entry = (Map.Entry) receiver;
                        NullChecks.checkNotNullParameter(entry, "<destruct>");
                        // The key must be a String; any other key type fails this cast.
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        StringBuilder builder = StringBuilders.newBuilder(key, " : ");
                        // Only object arrays are expanded: a String[] holding a and b becomes [a,
                        // b], while primitive arrays such as int[] are not Object[] and print
                        // through their own toString.
                        if (value instanceof Object[]) {
                            value = Arrays.toString((Object[]) value);
                            NullChecks.checkNotNullExpressionValue(value, "toString(...)");
                        }
                        // The result text is the key, the separator and the value; a null value
                        // appends the word null.
                        return builder.append(value).toString();
                    }
                case 24:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 25:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 26:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 27:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                case 28:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
                default:
                    {
                        Throwable t = (Throwable) receiver;
                        Timber.e(t);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // This also carries a ClassCastException from a wrong argument type out unchanged;
            // nothing caught here is swallowed or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public DatabaseCallback(DefaultConstructorMarker arg) {
        this.kind = 5;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
