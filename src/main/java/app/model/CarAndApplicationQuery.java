/*
 * Runs one of two read queries on a connection, chosen by kind. One lists the cars whose hided
 * column is 0, most recently used first. The other lists every application, newest date first.
 * Each row becomes a JalraVioCar or an Application2, and the statement is closed in a finally
 * block even when a row fails to map. Unlike the agreement and result queries, both branches
 * require their timestamp to parse to a value and throw IllegalStateException otherwise.
 */
package app.model;

import java.time.LocalDateTime;

import java.util.ArrayList;

import app.config.IntArrayConverters;
import util.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class CarAndApplicationQuery implements kotlin.jvm.functions.Function1 {
    /**
     * 0 picks the cars branch; any other value, such as the 1 passed by ApplicationDao.getAll,
     * lists applications.
     */
    public final int kind;
    public final ApplicationDao dao;

    public CarAndApplicationQuery(ApplicationDao dao, int i) {
        this.kind = i;
        this.dao = dao;
    }

    // kind 0: visible cars; otherwise all applications.
    @Override
    public final Object invoke(Object connection) {
        try {
            switch (this.kind) {
                case 0: {
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Because of WHERE hided = 0, every car built here ends up with hided false.
                    String sql = "SELECT * FROM patrushi_pass_cars WHERE hided = 0 ORDER BY used_at DESC";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        int _columnIndexOfId = u_2.p(_stmt, "id");
                        int _columnIndexOfBrand = u_2.p(_stmt, "brand");
                        int _columnIndexOfModel = u_2.p(_stmt, "model");
                        int _columnIndexOfNumber = u_2.p(_stmt, "number");
                        int _columnIndexOfHided = u_2.p(_stmt, "hided");
                        int _columnIndexOfUsedAt = u_2.p(_stmt, "used_at");
                        ArrayList<JalraVioCar> _result = new ArrayList<>();
                        while (_stmt.l0()) {
                            int carId = (int) _stmt.getLong(_columnIndexOfId);
                            String brand = _stmt.Y(_columnIndexOfBrand);
                            String model = _stmt.Y(_columnIndexOfModel);
                            String number = _stmt.Y(_columnIndexOfNumber);
                            // Stored as an integer: 0 maps to false and any nonzero value, e.g. 1
                            // or 2, to true.
                            boolean hided = ((int) _stmt.getLong(_columnIndexOfHided)) != 0;
                            String usedAtText;
                            if (_stmt.isNull(_columnIndexOfUsedAt)) {
                                usedAtText = null;
                            } else {
                                usedAtText = _stmt.Y(_columnIndexOfUsedAt);
                            }
                            IntArrayConverters converter = app.dateTimeConverter;
                            LocalDateTime usedAt = IntArrayConverters.parseDateTime(usedAtText);
                            // JalraVioCar requires used_at, so if parseDateTime yields null the
                            // whole read fails with IllegalStateException instead of returning a
                            // partial list.
                            if (usedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            JalraVioCar _item = new JalraVioCar(carId, brand, model, number, hided, usedAt);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    ApplicationDao app = this.dao;
                    t6.a_2 _connection = (t6.a_2) connection;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String sql = "SELECT * FROM applications ORDER BY date DESC";
                    t6.c_2 _stmt = _connection.p0(sql);
                    try {
                        int _columnIndexOfCode = u_2.p(_stmt, "code");
                        int _columnIndexOfName = u_2.p(_stmt, "name");
                        int _columnIndexOfStatus = u_2.p(_stmt, "status");
                        int _columnIndexOfDate = u_2.p(_stmt, "date");
                        int _columnIndexOfText = u_2.p(_stmt, "text");
                        int _columnIndexOfUuid = u_2.p(_stmt, "uuid");
                        int _columnIndexOfIsForTime = u_2.p(_stmt, "for_time");
                        ArrayList<Application2> _result = new ArrayList<>();
                        while (_stmt.l0()) {
                            String code = _stmt.Y(_columnIndexOfCode);
                            String name = _stmt.Y(_columnIndexOfName);
                            String statusText = _stmt.Y(_columnIndexOfStatus);
                            // An unknown status text makes parseApplicationStatus throw
                            // IllegalArgumentException and ends the read.
                            ru.zalvevel.corpapp.core.database.dao.applications.Application.Status status = ApplicationDao.parseApplicationStatus(statusText);
                            String dateText;
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                dateText = null;
                            } else {
                                dateText = _stmt.Y(_columnIndexOfDate);
                            }
                            LocalDateTime date = IntArrayConverters.parseDateTime(dateText);
                            // Application2 itself would accept a null date, but this read requires
                            // one and throws IllegalStateException instead.
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            String text = _stmt.Y(_columnIndexOfText);
                            String uuid = _stmt.Y(_columnIndexOfUuid);
                            // for_time maps to isForTime the same way: 0 is false, anything else
                            // true.
                            boolean forTime = ((int) _stmt.getLong(_columnIndexOfIsForTime)) != 0;
                            Application2 _item = new Application2(code, name, status, date, text, uuid, forTime);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave invoke unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it never fails at runtime and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
