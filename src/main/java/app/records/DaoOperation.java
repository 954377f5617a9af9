/*
 * Runs one database operation against the connection object passed to invoke, chosen by the
 * operation code and keyed by key. Codes 0, 2, 4 and 6 delete the rows matching key from
 * greeting_cards, wh_employee_shifts, patrushi_pass_visitors and patrushi_pass_cars and return
 * Unit; 5 returns whether any visitor references the car key; 7 lists that pass's visitors as
 * PassRecord objects; every other code loads a single JalraVioCar. Each branch closes its
 * statement in a finally block, and any throwable leaves invoke unchanged through sneakyThrow.
 */
package app.records;

import app.config.AppHelpers;
import app.config.IntArrayConverters;
import app.model.ApplicationDao;
import app.model.PassRecord;
import app.model.JalraVioCar;
import app.model.VisitorType;



import java.time.LocalDate;
import java.time.LocalDateTime;


import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;



import util.u_2;

import kotlin.Unit;

public final class DaoOperation implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; values without a case of their own, such as 1, 3 or -1, fall
     * to the car lookup in default.
     */
    public final int operation;
    /**
     * The only parameter of every branch's SQL, passed with index 1.
     */
    public final int key;

    /**
     * Note the argument order: key comes first, operation second, unlike the field order.
     */
    public DaoOperation(int key, int operation) {
        this.operation = operation;
        this.key = key;
    }

    public DaoOperation(int key, ApplicationDao applicationDao, int operation) {
        this.operation = operation;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int operation = this.operation;
            // Only case 5 reads exists; it stays false unless a counted row shows a non-zero
            // count.
            boolean exists = false;
            // The delete branches return this shared Unit value since they produce no data.
            Unit unit = Unit.INSTANCE;
            int key = this.key;
            switch (operation) {
                case 0:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        // A null connection fails here before any statement is created.
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("DELETE FROM greeting_cards WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            // Running in finally closes the statement even when the delete throws,
                            // and the throwable then reaches the outer catch.
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // number, not id, is the match column here, so every shift row carrying
                        // that number is removed.
                        t6.c_2 statement = _connection.p0("DELETE FROM wh_employee_shifts WHERE number = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("DELETE FROM patrushi_pass_visitors WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // COUNT without grouping yields one row, so LIMIT 1 does not change the
                        // result; the branch answers whether the car key appears in any visitor
                        // row.
                        t6.c_2 statement = _connection.p0("SELECT COUNT(id) FROM patrushi_pass_visitors WHERE car_id = ? LIMIT 1");
                        try {
                            statement.h(1, key);
                            // Worked case: three visitors with car_id 5 give a count of 3, so key
                            // 5 returns true; no match gives 0 and false. If l0 returns false,
                            // getLong is never reached.
                            if (statement.l0() && ((int) statement.getLong(0)) != 0) {
                                exists = true;
                            }
                        } finally {
                            statement.close();
                        }
                        // The boolean is boxed to a Boolean because invoke returns Object.
                        return exists;
                    }
                case 6:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("DELETE FROM patrushi_pass_cars WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // Newest first: rows come back by used_at descending, so the list starts
                        // with the latest use of the pass.
                        t6.c_2 statement = _connection.p0("SELECT * FROM patrushi_pass_visitors WHERE pass_id = ? ORDER BY used_at DESC");
                        ArrayList arrayList;
                        try {
                            statement.h(1, key);
                            // These index values are computed once, before any row is read, and
                            // reused on every iteration.
                            int idIndex = u_2.p(statement, "id");
                            int nameIndex = u_2.p(statement, "name");
                            int birthdateIndex = u_2.p(statement, "birthdate");
                            int typeIndex = u_2.p(statement, "type");
                            int usedAtIndex = u_2.p(statement, "used_at");
                            int passIdIndex = u_2.p(statement, "pass_id");
                            int carIdIndex = u_2.p(statement, "car_id");
                            arrayList = new ArrayList<>();
                            while (statement.l0()) {
                                int id = (int) statement.getLong(idIndex);
                                String name = statement.Y(nameIndex);
                                // A NULL birthdate column passes null to AppHelpers.parseDate; any
                                // null result aborts the whole list with IllegalStateException,
                                // and the finally still closes the statement.
                                LocalDate birthdate = AppHelpers.parseDate(statement.isNull(birthdateIndex) ? null : statement.Y(birthdateIndex));
                                if (birthdate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                                }
                                VisitorType type = ApplicationDao.parseVisitorType(statement.Y(typeIndex));
                                // used_at is required the same way; a null from
                                // IntArrayConverters.parseDateTime throws instead of adding a
                                // record.
                                LocalDateTime usedAt = IntArrayConverters.parseDateTime(statement.isNull(usedAtIndex) ? null : statement.Y(usedAtIndex));
                                if (usedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                                }
                                // pass_id and car_id may be NULL and then stay null in the
                                // PassRecord rather than becoming 0.
                                Integer passId = statement.isNull(passIdIndex) ? null : Integer.valueOf((int) statement.getLong(passIdIndex));
                                Integer carId = statement.isNull(carIdIndex) ? null : Integer.valueOf((int) statement.getLong(carIdIndex));
                                arrayList.add(new PassRecord(id, name, birthdate, type, usedAt, passId, carId));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                default:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("SELECT * FROM patrushi_pass_cars WHERE id = ?");
                        try {
                            statement.h(1, key);
                            int idIndex = u_2.p(statement, "id");
                            int brandIndex = u_2.p(statement, "brand");
                            int modelIndex = u_2.p(statement, "model");
                            int numberIndex = u_2.p(statement, "number");
                            int hidedIndex = u_2.p(statement, "hided");
                            int usedAtIndex = u_2.p(statement, "used_at");
                            // Only the first row is read; with no matching id the branch throws
                            // IllegalStateException instead of returning null.
                            if (!statement.l0()) {
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.zalvevel.corpapp.core.database.dao.applications.JalraVioCar'.");
                            }
                            int id = (int) statement.getLong(idIndex);
                            String brand = statement.Y(brandIndex);
                            String model = statement.Y(modelIndex);
                            String number = statement.Y(numberIndex);
                            // Any non-zero stored value counts as hidden, so 1 and 2 both give
                            // true and 0 gives false.
                            boolean hided = ((int) statement.getLong(hidedIndex)) != 0;
                            LocalDateTime usedAt = IntArrayConverters.parseDateTime(statement.isNull(usedAtIndex) ? null : statement.Y(usedAtIndex));
                            if (usedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            // Returning from inside try still runs the finally, so the statement
                            // is closed before the car reaches the caller.
                            return new JalraVioCar(id, brand, model, number, hided, usedAt);
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // The same throwable object propagates; nothing is wrapped, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
