package norletia;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ru.zalvevel.corpapp.core.database.LocalDateConverter;

/**
 * The insert adapters of NorleTiaShiftRepository, which R8 merged into one class; the kind picks the
 * table: 0 wh_employee_info_prev_values, 1 wh_employee_rating_prev_values, 2 wh_employee_shifts (an id
 * of 0 lets the table give the next one). A row whose key is already stored is replaced; dates are
 * stored as the converter's text and the shift as its name, as the DAO's reads expect. G writes one
 * entity, write each entity of a list.
 */
public final class FilterState extends EntityInsertAdapter<Object> {
    public final int kind;
    public final NorleTiaShiftRepository repository;

    public FilterState(int kind, NorleTiaShiftRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    public void G(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    public void write(SQLiteConnection connection, Iterable entities) {
        insert(connection, (Iterable<Object>) entities);
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `wh_employee_info_prev_values` (`id`,`day_additions`,`day_returns`,`day_penalties`,`month_additions`,`month_returns`,`month_penalties`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `wh_employee_rating_prev_values` (`id`,`rating`,`updated_at`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `wh_employee_shifts` (`id`,`date`,`shift`,`number`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        LocalDateConverter dates = new LocalDateConverter();
        switch (kind) {
            case 0: {
                NorleTiaInfoPrevValues values = (NorleTiaInfoPrevValues) entity;
                statement.bindLong(1, values.id);
                statement.bindDouble(2, values.dayAdditions);
                statement.bindDouble(3, values.dayReturns);
                statement.bindDouble(4, values.dayPenalties);
                statement.bindDouble(5, values.monthAdditions);
                statement.bindDouble(6, values.monthReturns);
                statement.bindDouble(7, values.monthPenalties);
                bindTextOrNull(statement, 8, dates.dateToString(values.updatedAt));
                return;
            }
            case 1: {
                NorleTiaRatingPrevValues values = (NorleTiaRatingPrevValues) entity;
                statement.bindLong(1, values.id);
                statement.bindLong(2, values.rating);
                bindTextOrNull(statement, 3, dates.dateToString(values.updatedAt));
                return;
            }
            default: {
                NorleTiaShiftItem item = (NorleTiaShiftItem) entity;
                statement.bindLong(1, item.id);
                bindTextOrNull(statement, 2, dates.dateToString(item.date));
                statement.bindText(3, item.shift.name());
                statement.bindLong(4, item.number);
            }
        }
    }

    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
