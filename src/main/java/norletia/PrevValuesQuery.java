/*
 * Reads the single row with id 1 from one of two tables of previous values. Mode 0 returns
 * NorleTiaInfoPrevValues and any other mode returns NorleTiaRatingPrevValues; when the row is
 * missing, the result is null. Each branch prepares its statement, reads at most one row, turns
 * the updated_at text into a LocalDate through AppHelpers.parseDate, and closes the statement in
 * finally, whether it returns or throws.
 */
package norletia;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.config.AppHelpers;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.u_2;

public final class PrevValuesQuery implements Function1 {
    /**
     * 0 selects the info table; every other value, such as 1 or -1, falls to the rating table.
     */
    public final int mode;
    public final NorleTiaShiftRepository repository;

    public PrevValuesQuery(NorleTiaShiftRepository norleTiaShiftRepository, int mode) {
        this.mode = mode;
        this.repository = norleTiaShiftRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (this.mode) {
            case 0:
                NorleTiaShiftRepository norleTiaShiftRepository = this.repository;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The id is fixed at 1, so the table is read as a single row. step() is called
                // once, so only the first matching row is read.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM wh_employee_info_prev_values WHERE id = 1");
                try {
                    int idIndex = u_2.p(_stmt, "id");
                    int dayAdditionsIndex = u_2.p(_stmt, "day_additions");
                    int dayReturnsIndex = u_2.p(_stmt, "day_returns");
                    int dayPenaltiesIndex = u_2.p(_stmt, "day_penalties");
                    int monthAdditionsIndex = u_2.p(_stmt, "month_additions");
                    int monthReturnsIndex = u_2.p(_stmt, "month_returns");
                    int monthPenaltiesIndex = u_2.p(_stmt, "month_penalties");
                    int updatedAtIndex = u_2.p(_stmt, "updated_at");
                    // When step() returns false there is no row and the result is null, so callers
                    // must handle a null result.
                    if (_stmt.step()) {
                        // The long column is narrowed with a cast, so a value outside the int
                        // range would wrap.
                        int id = (int) _stmt.getLong(idIndex);
                        double dayAdditions = _stmt.getDouble(dayAdditionsIndex);
                        double dayReturns = _stmt.getDouble(dayReturnsIndex);
                        double dayPenalties = _stmt.getDouble(dayPenaltiesIndex);
                        double monthAdditions = _stmt.getDouble(monthAdditionsIndex);
                        double monthReturns = _stmt.getDouble(monthReturnsIndex);
                        double monthPenalties = _stmt.getDouble(monthPenaltiesIndex);
                        // A SQL NULL is mapped to a Java null before parsing instead of calling
                        // getText on the column.
                        String updatedAtText = _stmt.isNull(updatedAtIndex) ? null : _stmt.getText(updatedAtIndex);
                        AppHelpers dateConverter = norleTiaShiftRepository.dateConverter;
                        LocalDate updatedAt = AppHelpers.parseDate(updatedAtText);
                        // The constructor does not check updatedAt, so this check is what keeps
                        // the built value non-null; a missing or unparseable date ends the read
                        // with IllegalStateException.
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        result = new NorleTiaInfoPrevValues(id, dayAdditions, dayReturns, dayPenalties, monthAdditions, monthReturns, monthPenalties, updatedAt);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // Runs on the normal return and on the IllegalStateException above, so the
                    // statement is closed on both paths.
                    _stmt.close();
                }
            // Handles every mode except 0, using the same single-row pattern on the rating table.
            default:
                NorleTiaShiftRepository norleTiaShiftRepository2 = this.repository;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt2 = _connection.prepare("SELECT * FROM wh_employee_rating_prev_values WHERE id = 1");
                try {
                    int idIndex = u_2.p(_stmt2, "id");
                    int ratingIndex = u_2.p(_stmt2, "rating");
                    int updatedAtIndex = u_2.p(_stmt2, "updated_at");
                    if (_stmt2.step()) {
                        int id = (int) _stmt2.getLong(idIndex);
                        // The rating is read as a long and narrowed to int, the same way as id.
                        int rating = (int) _stmt2.getLong(ratingIndex);
                        String updatedAtText = _stmt2.isNull(updatedAtIndex) ? null : _stmt2.getText(updatedAtIndex);
                        AppHelpers dateConverter = norleTiaShiftRepository2.dateConverter;
                        LocalDate updatedAt = AppHelpers.parseDate(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        result = new NorleTiaRatingPrevValues(id, rating, updatedAt);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
