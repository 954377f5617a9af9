/*
 * Runs one SQL operation on the reviews table for a given record id and target, chosen by an
 * integer operation code, as a function applied to an SQLite connection. ReviewRepository creates
 * one per call and passes it to its database helpers, which call invoke with the connection. Code
 * 1 deletes the matching rows and returns Unit; code 0 and every other value run the same
 * single-row select and return a ReviewRecord or null. Any throwable escapes invoke unchanged
 * through sneakyThrow.
 */
package app.dispatch;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class ReviewTransaction implements Function1 {
    public final int operation;
    public final String recordId;
    public final ReviewTarget target;

    /**
     * The repository argument is accepted but not stored; only the code, id and target are kept,
     * and none of them is null-checked here.
     */
    public ReviewTransaction(String recordId, ReviewRepository reviewRepository, ReviewTarget reviewTarget, int operation) {
        this.operation = operation;
        this.recordId = recordId;
        this.target = reviewTarget;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.operation) {
                case 0: {
                    final String recordIdValue =
                    this.recordId;
                    final ReviewTarget targetValue =
                            this.target;
                    final SQLiteConnection _connection =
                            (SQLiteConnection) arg;
                    NullChecks.checkParameterNotNull(_connection, "_connection");
                    // LIMIT 1 means at most one row is read even if several rows share the key.
                    final String _sql = "SELECT * FROM reviews WHERE record_id = ? AND target = ? LIMIT 1";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // SQLite parameters are numbered from 1: index 1 holds record_id and index
                        // 2 holds target.
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, recordIdValue);
                        _argIndex = 2;
                        // The target is bound in its stored text form, so the comparison matches
                        // rows written with the same conversion.
                        _stmt.bindText(_argIndex, ReviewRepository.toDatabaseValue(targetValue));
                        // Columns are located by name, so the mapping does not depend on column
                        // order; a missing column throws.
                        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_id");
                        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
                        final int _columnIndexOfEstimate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "estimate");
                        final ReviewRecord _result;
                        // step returns false when no row matched, which yields null rather than an
                        // exception.
                        if (_stmt.step()) {
                            final String _tmpRecordId;
                            _tmpRecordId = _stmt.getText(_columnIndexOfRecordId);
                            final ReviewTarget _tmpTarget;
                            // The stored text is converted back to the enum; an unknown value
                            // throws IllegalArgumentException, which escapes after the statement
                            // is closed.
                            _tmpTarget = ReviewRepository.fromDatabaseValue(_stmt.getText(_columnIndexOfTarget));
                            final int _tmpEstimate;
                            // estimate is read as a 64-bit value and narrowed, so a stored
                            // 4294967297 (2^32 + 1) becomes 1.
                            _tmpEstimate = (int) (_stmt.getLong(_columnIndexOfEstimate));
                            _result = new ReviewRecord(_tmpRecordId, _tmpTarget, _tmpEstimate);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Closed in finally so the statement is released whether the read returns
                        // or throws.
                        _stmt.close();
                    }
                }
                case 1: {
                    final String recordIdValue =
                    this.recordId;
                    final ReviewTarget targetValue =
                            this.target;
                    final SQLiteConnection _connection_1 =
                            (SQLiteConnection) arg;
                    NullChecks.checkParameterNotNull(_connection_1, "_connection");
                    // Removes every row with this id and target; a missing row is not an error.
                    final String _sql_1 = "DELETE FROM reviews WHERE record_id = ? AND target = ?";
                    final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
                    try {
                        int _argIndex = 1;
                        _stmt_1.bindText(_argIndex, recordIdValue);
                        _argIndex = 2;
                        _stmt_1.bindText(_argIndex, ReviewRepository.toDatabaseValue(targetValue));
                        // One step executes the delete, and Unit is returned however many rows
                        // were removed.
                        _stmt_1.step();
                    } finally {
                        _stmt_1.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reached for code 2 from findReview and for any code other than 0 or 1; the query
                // and mapping are identical to case 0.
                default: {
                    final String recordIdValue =
                    this.recordId;
                    final ReviewTarget targetValue =
                            this.target;
                    final SQLiteConnection _connection_2 =
                            (SQLiteConnection) arg;
                    NullChecks.checkParameterNotNull(_connection_2, "_connection");
                    final String _sql_2 = "SELECT * FROM reviews WHERE record_id = ? AND target = ? LIMIT 1";
                    final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
                    try {
                        int _argIndex = 1;
                        _stmt_2.bindText(_argIndex, recordIdValue);
                        _argIndex = 2;
                        _stmt_2.bindText(_argIndex, ReviewRepository.toDatabaseValue(targetValue));
                        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "record_id");
                        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "target");
                        final int _columnIndexOfEstimate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "estimate");
                        final ReviewRecord _result_1;
                        if (_stmt_2.step()) {
                            final String _tmpRecordId_1;
                            _tmpRecordId_1 = _stmt_2.getText(_columnIndexOfRecordId);
                            final ReviewTarget _tmpTarget_1;
                            _tmpTarget_1 = ReviewRepository.fromDatabaseValue(_stmt_2.getText(_columnIndexOfTarget));
                            final int _tmpEstimate_1;
                            _tmpEstimate_1 = (int) (_stmt_2.getLong(_columnIndexOfEstimate));
                            _result_1 = new ReviewRecord(_tmpRecordId_1, _tmpTarget_1, _tmpEstimate_1);
                        } else {
                            _result_1 = null;
                        }
                        return _result_1;
                    } finally {
                        _stmt_2.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The throw keyword only satisfies the compiler, because sneakyThrow itself throws the
            // original throwable; callers therefore see, for example, the IllegalArgumentException
            // from fromDatabaseValue rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so nothing is converted, and checked
        // exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
