/*
 * Runs one of three read queries on a connection and maps the rows for a single application code
 * into Agreement or ApplicationResult objects, with the branch fixed by the kind given at
 * construction. The object is a Kotlin one-argument function, so it is called with the connection
 * as its only argument. Each branch prepares its SQL and builds objects from the columns. It
 * closes the statement in a finally block, whether mapping succeeds or throws. Any throwable
 * leaves invoke unchanged through sneakyThrow.
 */
package app.model;

import java.time.LocalDateTime;

import java.util.ArrayList;

import app.config.IntArrayConverters;
import util.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementAndResultQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Values other than 0 or 1, such as 2 or -1, all take the default branch.
     */
    public final int kind;
    /**
     * Matched against the app_code column in every branch and passed as the first statement
     * argument; it is not null-checked here.
     */
    public final String appCode;
    public final ApplicationDao dao;

    public AgreementAndResultQuery(String appCode, ApplicationDao dao, int i) {
        this.kind = i;
        this.appCode = appCode;
        this.dao = dao;
    }

    // kind 0: agreements of the application; 1: its results; otherwise its first result.
    @Override
    public final Object invoke(Object connection) {
        // Wraps all three branches so that a checked exception from the database layer can leave
        // invoke even though invoke declares none.
        try {
            switch (kind) {
                case 0: {
                    String appCode = this.appCode;
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    // Throws before any SQL is prepared when the connection argument is null.
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // This query has no ORDER BY, unlike the two result queries, so the agreements
                    // come back in whatever order the database yields.
                    String sql = "SELECT * FROM agreements WHERE app_code = ?";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        _stmt.H(1, appCode);
                        int _columnIndexOfAppCode = u_2.p(_stmt, "app_code");
                        int _columnIndexOfUsername = u_2.p(_stmt, "username");
                        int _columnIndexOfResult = u_2.p(_stmt, "result");
                        int _columnIndexOfDate = u_2.p(_stmt, "date");
                        int _columnIndexOfComment = u_2.p(_stmt, "comment");
                        ArrayList<Agreement> _result = new ArrayList<>();
                        while (_stmt.l0()) {
                            String code = _stmt.Y(_columnIndexOfAppCode);
                            String username = _stmt.Y(_columnIndexOfUsername);
                            String resultText = _stmt.Y(_columnIndexOfResult);
                            // An unknown result text makes parseAgreementResult throw
                            // IllegalArgumentException, which aborts the whole list; the finally
                            // block still closes the statement.
                            ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result agreementResult = ApplicationDao.parseAgreementResult(resultText);
                            String dateText;
                            // A SQL NULL date becomes a null text before parsing, and no non-null
                            // check follows because Agreement accepts a null date, unlike the car
                            // and application queries.
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                dateText = null;
                            } else {
                                dateText = _stmt.Y(_columnIndexOfDate);
                            }
                            LocalDateTime date = IntArrayConverters.parseDateTime(dateText);
                            // comment is the other nullable column and is left null for SQL NULL.
                            String comment = _stmt.isNull(_columnIndexOfComment) ? null : _stmt.Y(_columnIndexOfComment);
                            Agreement _item = new Agreement(code, username, agreementResult, date, comment);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    String appCode = this.appCode;
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // index is quoted with backticks because INDEX is an SQL keyword; the rows are
                    // sorted by that column in ascending order.
                    String sql = "SELECT * FROM applications_results WHERE app_code = ? ORDER BY `index`";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        _stmt.H(1, appCode);
                        int _columnIndexOfAppCode = u_2.p(_stmt, "app_code");
                        int _columnIndexOfUsername = u_2.p(_stmt, "username");
                        int _columnIndexOfStatus = u_2.p(_stmt, "status");
                        int _columnIndexOfIndex = u_2.p(_stmt, "index");
                        int _columnIndexOfDate = u_2.p(_stmt, "date");
                        int _columnIndexOfComment = u_2.p(_stmt, "comment");
                        ArrayList<ApplicationResult> _result = new ArrayList<>();
                        while (_stmt.l0()) {
                            String code = _stmt.Y(_columnIndexOfAppCode);
                            String username = _stmt.Y(_columnIndexOfUsername);
                            String statusText = _stmt.Y(_columnIndexOfStatus);
                            ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status resultStatus = ApplicationDao.parseApplicationResultStatus(statusText);
                            // The column is read as a long and narrowed to int for
                            // ApplicationResult.
                            int index = (int) _stmt.getLong(_columnIndexOfIndex);
                            String dateText;
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                dateText = null;
                            } else {
                                dateText = _stmt.Y(_columnIndexOfDate);
                            }
                            LocalDateTime date = IntArrayConverters.parseDateTime(dateText);
                            String comment = _stmt.isNull(_columnIndexOfComment) ? null : _stmt.Y(_columnIndexOfComment);
                            ApplicationResult _item = new ApplicationResult(code, username, resultStatus, index, date, comment);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    String appCode = this.appCode;
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // The results query plus LIMIT 1, so this returns the result with the lowest
                    // index, or null when the application has none.
                    String sql = "SELECT * FROM applications_results WHERE app_code = ? ORDER BY `index` LIMIT 1";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        _stmt.H(1, appCode);
                        int _columnIndexOfAppCode = u_2.p(_stmt, "app_code");
                        int _columnIndexOfUsername = u_2.p(_stmt, "username");
                        int _columnIndexOfStatus = u_2.p(_stmt, "status");
                        int _columnIndexOfIndex = u_2.p(_stmt, "index");
                        int _columnIndexOfDate = u_2.p(_stmt, "date");
                        int _columnIndexOfComment = u_2.p(_stmt, "comment");
                        ApplicationResult _result = null;
                        // An if rather than a loop, so at most one object is built, and _result
                        // stays null when nothing matches.
                        if (_stmt.l0()) {
                            String code = _stmt.Y(_columnIndexOfAppCode);
                            String username = _stmt.Y(_columnIndexOfUsername);
                            String statusText = _stmt.Y(_columnIndexOfStatus);
                            ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status resultStatus = ApplicationDao.parseApplicationResultStatus(statusText);
                            int index = (int) _stmt.getLong(_columnIndexOfIndex);
                            String dateText;
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                dateText = null;
                            } else {
                                dateText = _stmt.Y(_columnIndexOfDate);
                            }
                            LocalDateTime date = IntArrayConverters.parseDateTime(dateText);
                            String comment = _stmt.isNull(_columnIndexOfComment) ? null : _stmt.Y(_columnIndexOfComment);
                            _result = new ApplicationResult(code, username, resultStatus, index, date, comment);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is passed on, not a wrapper, so callers can catch the
            // database layer's own exception types.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so it cannot fail and the
        // throwable itself is thrown; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...) and satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
