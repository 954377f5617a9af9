/*
 * Gives access to employee shift rows in the database handle passed in. observeShift and
 * observeShifts wrap ShiftQuery in modes 0 and 2 as observable streams; fetchShifts runs mode 1 as
 * a suspending call. Each of the three FilterState objects gets this repository and a code from 0
 * to 2. ShiftBatchAction writes batches through shiftWriter. parseShift turns stored shift text
 * back into the enum for ShiftQuery.
 */
package norletia;

import app.sheet.r_2;
import app.config.AppHelpers;
import app.core2.SwitchingRunnable;
import app.coroutines.StringBuilderHelper;
import app.draberel.LayoutUtilsKt;
import java.time.LocalDate;
import k6.u_2;
import k6.z_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import util.g_2;

public final class NorleTiaShiftRepository {
    /**
     * PrevValuesQuery reaches this converter through the repository; the date parsing itself goes
     * through the static AppHelpers.parseDate.
     */
    public final AppHelpers dateConverter = new AppHelpers(18);
    public final u_2 database;
    public final FilterState singleShiftStore;
    public final FilterState shiftsStore;
    public final FilterState shiftWriter;

    public NorleTiaShiftRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        this.singleShiftStore = new FilterState(0, this);
        this.shiftsStore = new FilterState(1, this);
        this.shiftWriter = new FilterState(2, this);
    }

    /**
     * The match is exact and case-sensitive. "day", an empty string or null all throw
     * IllegalArgumentException, and the message ends with the value that was given.
     */
    public static NorleTiaShift parseShift(String str) {
        if (Intrinsics.areEqual(str, "DAY")) {
            return NorleTiaShift.DAY;
        }
        if (Intrinsics.areEqual(str, "NIGHT")) {
            return NorleTiaShift.NIGHT;
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("Can't convert value to enum, unknown value: ", str, ""));
    }

    /**
     * Emits the single shift for this employee number on this exact date, or no item when
     * ShiftQuery mode 0 returns null.
     */
    public final ii.d_2 observeShift(int number, LocalDate date) {
        ShiftQuery query = new ShiftQuery(number, this, date, 0);
        u_2 roomDatabase = this.database;
        CoroutineContext queryContext = roomDatabase.k();
        Job.Key jobKey = Job.Key;
        // The Job element is removed from the database's query context before the check below,
        // which rejects any context that still holds one.
        CoroutineContext context = queryContext.minusKey(jobKey);
        z_2 block = new z_2(1, null, roomDatabase, query);
        // The subscription's lifecycle is managed through its disposable, so the context must not carry a job
        if (context.get(jobKey) != null) {
            String message = "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + context;
            throw new IllegalArgumentException(message.toString());
        }
        at.h_2 onSubscribe = new at.h_2(2, context, block);
        return new ii.d_2(0, onSubscribe);
    }

    /**
     * Runs ShiftQuery mode 1 against the database through ul.d_2.t and resumes the continuation
     * with the list of shifts dated on or after date, sorted by date.
     */
    public final Object fetchShifts(int number, LocalDate date, Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new ShiftQuery(number, this, date, 1), true, false);
    }

    /**
     * fromDate is checked for null here, before the query captures it.
     */
    public final xh.c_2 observeShifts(int number, LocalDate fromDate) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        u_2 roomDatabase = this.database;
        // The table name wh_employee_shifts is passed to g_2.k along with the mode 2 query, which
        // returns shifts dated on or after fromDate, sorted by date.
        r_2 shifts = new r_2(4, g_2.k(roomDatabase, new String[]{"wh_employee_shifts"}, new ShiftQuery(number, this, fromDate, 2)));
        return q8.j_2.D(new at.h_2(1, roomDatabase.k(), shifts), 5);
    }
}
