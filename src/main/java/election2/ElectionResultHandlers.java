/*
 * Function object whose integer action code selects one small job: deleting all rows from
 * election_records, employers or employee_groups; reading election rows into ElectionRecord
 * objects; logging a Throwable; reading fields from network responses; packing two floats into one
 * long; filtering a context element; or parsing a JSON result. The repository constructor fixes
 * the code at 1, the row-reading path. Every exception, checked or not, leaves invoke unwrapped
 * through sneakyThrow. Codes without their own case, such as 7 and 12, fall through to the default
 * logging branch.
 */
package election2;

import app.config.FlagValue;
import kotlin.Unit;
import coroutines.context.ContextElement;
import dispatch.Dispatcher;
import kotlin.jvm.functions.Function1;
import geometry.TimeStamped;
import java.time.Instant;
import java.util.ArrayList;
import timber.log.Timber;
import org.json.JSONObject;
import ru.zalvevel.corpapp.core.network.api.helpdesk.CheckSupportIssuesResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import support2.NullChecks;
import androidx.room.util.SQLiteStatementUtil;
import util.ErrorFactory;
import vectors.Vector2D;

public final class ElectionResultHandlers implements Function1 {
    public final int action;

    public ElectionResultHandlers(int action) {
        this.action = action;
    }

    /**
     * The repository argument is not stored; this constructor only selects action 1, the
     * row-reading branch.
     */
    public ElectionResultHandlers(ElectionRepository electionRepository) {
        this.action = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.action) {
                case 0:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Removes every row of election_records. One step runs the statement, and the
                    // finally block closes it even if the step throws.
                    SQLiteStatement statement = connection.prepare("DELETE FROM election_records");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection queryConnection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(queryConnection, "_connection");
                    // Only the first row, if there is one, is read, so the returned list holds
                    // zero or one ElectionRecord.
                    SQLiteStatement queryStatement = queryConnection.prepare("SELECT * FROM election_records LIMIT 1");
                    ArrayList arrayList;
                    try {
                        // Column indexes are looked up by name once, before stepping, so a missing
                        // column throws before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "id");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "election_date");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "point_name");
                        int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "point_address");
                        int districtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "point_district");
                        int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "point_lat");
                        int lonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "point_lon");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStatement, "time");
                        arrayList = new ArrayList();
                        while (queryStatement.step()) {
                            String id = queryStatement.getText(idIndex);
                            // A NULL election_date is passed to parseInstant as null. Whenever
                            // parseInstant returns null, the read stops with IllegalStateException
                            // instead of building a record without a date.
                            Instant instant = FlagValue.parseInstant(queryStatement.isNull(dateIndex) ? null : queryStatement.getText(dateIndex));
                            if (instant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // Coordinates come from getDouble and the other columns from getText,
                            // in the constructor's parameter order.
                            arrayList.add(new ElectionRecord(id, instant, queryStatement.getText(nameIndex), queryStatement.getText(addressIndex), queryStatement.getText(districtIndex), queryStatement.getDouble(latIndex), queryStatement.getDouble(lonIndex), queryStatement.getText(timeIndex)));
                        }
                    } finally {
                        queryStatement.close();
                    }
                    // Returns a raw ArrayList rather than Unit, unlike the delete branches, so
                    // callers must cast the result to a list.
                    return arrayList;
                case 2:
                    // Codes 2 to 6, 11, 17 to 19, 22 to 28 and the default all log the argument
                    // through Timber and return Unit. The argument must be a Throwable, or the
                    // cast throws ClassCastException.
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 3:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 4:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 5:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 6:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 8:
                    NorleTiaListResp norleTiaListResp = (NorleTiaListResp) obj;
                    NullChecks.checkNotNullParameter(norleTiaListResp, "it");
                    // Codes 8 to 10 and 21 read a single field from a response object, so they can
                    // serve as mapping functions.
                    return norleTiaListResp.getItems();
                case 9:
                    NorleTiaListResp.Item item = (NorleTiaListResp.Item) obj;
                    NullChecks.checkNotNullParameter(item, "it");
                    return item.getPosition();
                case 10:
                    NorleTiaListResp.Item item2 = (NorleTiaListResp.Item) obj;
                    NullChecks.checkNotNullParameter(item2, "it");
                    return item2.getName();
                case 11:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 13:
                    Vector2D vector = (Vector2D) obj;
                    float first = vector.v1;
                    float second = vector.v2;
                    long firstBits = Float.floatToRawIntBits(first);
                    // Puts v1's raw bits in the high 32 bits and v2's in the low 32 bits. The mask
                    // stops a negative v2 from sign-extending over v1. For example, v1 = 1.0f
                    // (0x3F800000) and v2 = -0.0f (0x80000000) give 0x3F80000080000000.
                    return new TimeStamped((Float.floatToRawIntBits(second) & 4294967295L) | (firstBits << 32));
                case 14:
                    ContextElement element = (ContextElement) obj;
                    // Returns the element only when it is a Dispatcher and null otherwise, so it
                    // works as a type filter over context elements.
                    if (element instanceof Dispatcher) {
                        return (Dispatcher) element;
                    }
                    return null;
                case 15:
                    SQLiteConnection employersConnection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(employersConnection, "_connection");
                    // Same delete pattern as code 0, applied to employers; code 16 does the same
                    // for employee_groups.
                    SQLiteStatement employersStatement = employersConnection.prepare("DELETE FROM employers");
                    try {
                        employersStatement.step();
                    } finally {
                        employersStatement.close();
                    }
                    return Unit.INSTANCE;
                case 16:
                    SQLiteConnection groupsConnection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(groupsConnection, "_connection");
                    SQLiteStatement groupsStatement = groupsConnection.prepare("DELETE FROM employee_groups");
                    try {
                        groupsStatement.step();
                    } finally {
                        groupsStatement.close();
                    }
                    return Unit.INSTANCE;
                case 17:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 18:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 19:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 20:
                    String str = (String) obj;
                    NullChecks.checkNotNullParameter(str, "it");
                    // Tries the Result field first. If that throws for any reason, such as a
                    // missing key or malformed JSON, the Error field is read instead and rethrown
                    // through ErrorFactory.create with arguments 400 and 4. Text that is not JSON
                    // makes the second parse throw inside the catch block, and that exception
                    // propagates.
                    try {
                        return new JSONObject(str).getString("Result");
                    } catch (Throwable e) {
                        String string = new JSONObject(str).getString("Error");
                        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                        throw ErrorFactory.create(400, 4, string);
                    }
                case 21:
                    CheckSupportIssuesResp checkSupportIssuesResp = (CheckSupportIssuesResp) obj;
                    NullChecks.checkNotNullParameter(checkSupportIssuesResp, "it");
                    return checkSupportIssuesResp.getHasOpenIssues();
                case 22:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 23:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 24:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 25:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 26:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 27:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                case 28:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
                default:
                    Timber.e((Throwable) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes; the throw keyword only
            // satisfies the compiler's return check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
