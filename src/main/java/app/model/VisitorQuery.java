/*
 * Reads rows from patrushi_pass_visitors on a connection and maps them to PassRecord objects:
 * either one visitor by id, or the visitors outside a given pass, most recently used first.
 * Birthdate, type and used_at must all parse, otherwise the read fails, while pass_id and car_id
 * may be null and become null Integers. Each branch closes its statement in a finally block, and
 * throwables leave invoke unchanged through sneakyThrow.
 */
package app.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.ArrayList;

import app.config.AppHelpers;
import app.config.IntArrayConverters;
import util.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Read as a visitor id by kind 0 and as a pass id otherwise; e.g. 4 finds visitor 4 in the
     * first branch but excludes the visitors of pass 4 in the second.
     */
    public final int id;
    public final ApplicationDao dao;

    public VisitorQuery(int id, ApplicationDao dao, int i) {
        this.kind = i;
        this.id = id;
        this.dao = dao;
    }

    // kind 0: the visitor with the given id; otherwise all visitors not bound to the given pass.
    @Override
    public final Object invoke(Object connection) {
        try {
            switch (kind) {
                case 0: {
                    int id = this.id;
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String sql = "SELECT * FROM patrushi_pass_visitors WHERE id = ?";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        _stmt.h(1, (long) id);
                        int _columnIndexOfId = u_2.p(_stmt, "id");
                        int _columnIndexOfName = u_2.p(_stmt, "name");
                        int _columnIndexOfBirthdate = u_2.p(_stmt, "birthdate");
                        int _columnIndexOfType = u_2.p(_stmt, "type");
                        int _columnIndexOfUsedAt = u_2.p(_stmt, "used_at");
                        int _columnIndexOfPassId = u_2.p(_stmt, "pass_id");
                        int _columnIndexOfCarId = u_2.p(_stmt, "car_id");
                        PassRecord _result = null;
                        // At most one row is mapped; when no visitor has that id the result is
                        // null.
                        if (_stmt.l0()) {
                            int visitorId = (int) _stmt.getLong(_columnIndexOfId);
                            String name = _stmt.Y(_columnIndexOfName);
                            String birthdate;
                            if (_stmt.isNull(_columnIndexOfBirthdate)) {
                                birthdate = null;
                            } else {
                                birthdate = _stmt.Y(_columnIndexOfBirthdate);
                            }
                            AppHelpers converter = app.localDateConverter;
                            LocalDate date = AppHelpers.parseDate(birthdate);
                            // birthdate is required: a null parse result throws
                            // IllegalStateException rather than building a PassRecord without it.
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // type is read with no null check, and parseVisitorType throws for
                            // anything other than its three names.
                            VisitorType visitorType = ApplicationDao.parseVisitorType(_stmt.Y(_columnIndexOfType));
                            String usedAtText = _stmt.isNull(_columnIndexOfUsedAt) ? null : _stmt.Y(_columnIndexOfUsedAt);
                            LocalDateTime usedAt = IntArrayConverters.parseDateTime(usedAtText);
                            // used_at is required as well, so a missing timestamp stops the lookup
                            // here.
                            if (usedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            // pass_id and car_id stay null for SQL NULL and are otherwise narrowed
                            // to int and boxed.
                            Integer passId = _stmt.isNull(_columnIndexOfPassId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPassId));
                            Integer carId = null;
                            if (!_stmt.isNull(_columnIndexOfCarId)) {
                                carId = Integer.valueOf((int) _stmt.getLong(_columnIndexOfCarId));
                            }
                            _result = new PassRecord(visitorId, name, date, visitorType, usedAt, passId, carId);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    int id = this.id;
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // pass_id IS NULL is needed because in SQL a comparison with NULL is never
                    // true, so pass_id != ? alone would drop visitors with no pass; for pass 4,
                    // rows with pass_id NULL, 2 and 4 yield the first two.
                    String sql = "SELECT * FROM patrushi_pass_visitors WHERE pass_id IS NULL OR pass_id != ? ORDER BY used_at DESC";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        _stmt.h(1, (long) id);
                        int _columnIndexOfId = u_2.p(_stmt, "id");
                        int _columnIndexOfName = u_2.p(_stmt, "name");
                        int _columnIndexOfBirthdate = u_2.p(_stmt, "birthdate");
                        int _columnIndexOfType = u_2.p(_stmt, "type");
                        int _columnIndexOfUsedAt = u_2.p(_stmt, "used_at");
                        int _columnIndexOfPassId = u_2.p(_stmt, "pass_id");
                        int _columnIndexOfCarId = u_2.p(_stmt, "car_id");
                        ArrayList<PassRecord> _result = new ArrayList<>();
                        // One row that fails to parse aborts the whole list, and the visitors
                        // collected so far are discarded with it.
                        while (_stmt.l0()) {
                            int visitorId = (int) _stmt.getLong(_columnIndexOfId);
                            String name = _stmt.Y(_columnIndexOfName);
                            String birthdate;
                            if (_stmt.isNull(_columnIndexOfBirthdate)) {
                                birthdate = null;
                            } else {
                                birthdate = _stmt.Y(_columnIndexOfBirthdate);
                            }
                            AppHelpers converter = app.localDateConverter;
                            LocalDate date = AppHelpers.parseDate(birthdate);
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            VisitorType visitorType = ApplicationDao.parseVisitorType(_stmt.Y(_columnIndexOfType));
                            String usedAtText = _stmt.isNull(_columnIndexOfUsedAt) ? null : _stmt.Y(_columnIndexOfUsedAt);
                            LocalDateTime usedAt = IntArrayConverters.parseDateTime(usedAtText);
                            if (usedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            Integer passId = _stmt.isNull(_columnIndexOfPassId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPassId));
                            Integer carId = _stmt.isNull(_columnIndexOfCarId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCarId));
                            PassRecord _item = new PassRecord(visitorId, name, date, visitorType, usedAt, passId, carId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so it cannot fail and the throwable itself is thrown;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
