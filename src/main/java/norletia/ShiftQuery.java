/*
 * Reads employee shifts from wh_employee_shifts by employee number and date. Mode 0 returns the
 * single shift on the exact date, or null. Mode 1 and every other mode return a list, possibly
 * empty, of shifts dated on or after the date, sorted by date. NorleTiaShiftRepository uses mode 0
 * for observeShift, 1 for fetchShifts and 2 for observeShifts. Each branch binds its two
 * parameters, maps rows into NorleTiaShiftItem through AppHelpers.parseDate and
 * NorleTiaShiftRepository.parseShift, and closes its statement in finally.
 */
package norletia;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.config.AppHelpers;
import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import util.u_2;

public final class ShiftQuery implements Function1 {
    public final LocalDate date;
    public final int mode;
    public final int number;

    public ShiftQuery(int number, NorleTiaShiftRepository norleTiaShiftRepository, LocalDate localDate, int mode) {
        this.mode = mode;
        this.number = number;
        this.date = localDate;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Both number and date must match exactly.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM wh_employee_shifts WHERE number = ? AND date = ?");
                try {
                    int number = this.number;
                    // SQLite parameter positions are 1-based, so 1 is number and 2 is date.
                    _stmt.bindLong(1, number);
                    // LocalDate.toString gives ISO yyyy-MM-dd text, while modes 1 and 2 format the
                    // date with AppHelpers.formatDate.
                    String dateString = this.date.toString();
                    if (dateString == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, dateString);
                    }
                    int idIndex = u_2.p(_stmt, "id");
                    int dateIndex = u_2.p(_stmt, "date");
                    int shiftIndex = u_2.p(_stmt, "shift");
                    int numberIndex = u_2.p(_stmt, "number");
                    // Only the first matching row is read; any further matches are ignored.
                    if (_stmt.step()) {
                        long id = _stmt.getLong(idIndex);
                        LocalDate shiftDate = AppHelpers.parseDate(_stmt.isNull(dateIndex) ? null : _stmt.getText(dateIndex));
                        if (shiftDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // Shift text other than exactly DAY or NIGHT makes parseShift throw
                        // IllegalArgumentException; the finally block still closes the statement.
                        NorleTiaShift shift = NorleTiaShiftRepository.parseShift(_stmt.getText(shiftIndex));
                        int shiftNumber = (int) _stmt.getLong(numberIndex);
                        result = new NorleTiaShiftItem(id, shiftDate, shift, shiftNumber);
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    _stmt.close();
                }
            case 1:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Because the filter is >=, rows on the given date itself are included.
                SQLiteStatement _stmt2 = _connection.prepare("SELECT * FROM wh_employee_shifts WHERE number = ? AND date >= ? ORDER BY date");
                try {
                    int number = this.number;
                    _stmt2.bindLong(1, number);
                    String dateString = AppHelpers.formatDate(this.date);
                    // If formatDate returns null, NULL is bound. The comparison date >= NULL is
                    // never true in SQL, so the result is an empty list.
                    if (dateString == null) {
                        _stmt2.bindNull(2);
                    } else {
                        _stmt2.bindText(2, dateString);
                    }
                    int idIndex = u_2.p(_stmt2, "id");
                    int dateIndex = u_2.p(_stmt2, "date");
                    int shiftIndex = u_2.p(_stmt2, "shift");
                    int numberIndex = u_2.p(_stmt2, "number");
                    ArrayList shifts = new ArrayList();
                    // Steps until no rows are left. With no matches the result is an empty
                    // ArrayList, never null.
                    while (_stmt2.step()) {
                        long id = _stmt2.getLong(idIndex);
                        LocalDate shiftDate = AppHelpers.parseDate(_stmt2.isNull(dateIndex) ? null : _stmt2.getText(dateIndex));
                        if (shiftDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        shifts.add(new NorleTiaShiftItem(id, shiftDate, NorleTiaShiftRepository.parseShift(_stmt2.getText(shiftIndex)), (int) _stmt2.getLong(numberIndex)));
                    }
                    result = shifts;
                    break;
                } finally {
                    _stmt2.close();
                }
            // Runs the same SQL and mapping as mode 1; modes 2 and up, and any negative mode, end
            // here.
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt3 = _connection.prepare("SELECT * FROM wh_employee_shifts WHERE number = ? AND date >= ? ORDER BY date");
                try {
                    int number = this.number;
                    _stmt3.bindLong(1, number);
                    String dateString = AppHelpers.formatDate(this.date);
                    if (dateString == null) {
                        _stmt3.bindNull(2);
                    } else {
                        _stmt3.bindText(2, dateString);
                    }
                    int idIndex = u_2.p(_stmt3, "id");
                    int dateIndex = u_2.p(_stmt3, "date");
                    int shiftIndex = u_2.p(_stmt3, "shift");
                    int numberIndex = u_2.p(_stmt3, "number");
                    ArrayList shifts = new ArrayList();
                    while (_stmt3.step()) {
                        long id = _stmt3.getLong(idIndex);
                        LocalDate shiftDate = AppHelpers.parseDate(_stmt3.isNull(dateIndex) ? null : _stmt3.getText(dateIndex));
                        if (shiftDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        shifts.add(new NorleTiaShiftItem(id, shiftDate, NorleTiaShiftRepository.parseShift(_stmt3.getText(shiftIndex)), (int) _stmt3.getLong(numberIndex)));
                    }
                    result = shifts;
                    break;
                } finally {
                    _stmt3.close();
                }
        }
        // The result is a NorleTiaShiftItem or null for mode 0 and an ArrayList for every other
        // mode, so callers must cast it according to the mode they chose.
        return result;
    }
}
