/*
 * Replaces the stored shifts for one employee with a batch. Any kind other than 0 does nothing for
 * an empty list. Otherwise it takes the employee number from the batch and passes two operations
 * to d_2.r on the repository's database: DaoOperation(number, 2) first, then a kind-0
 * ShiftBatchAction with the same list. Kind 0 hands the connection and list to
 * repository.shiftWriter.write. Both paths return Unit.
 */
package norletia;

import androidx.sqlite.SQLiteConnection;
import app.records.DaoOperation;
import java.util.ArrayList;
import k6.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.d_2;
import app.zalvevel.dispatch.n_2;

public final class ShiftBatchAction implements Function1 {
    /**
     * 0 writes the list on the given connection; any other value runs the two-step replacement.
     */
    public final int kind;
    public final NorleTiaShiftRepository repository;
    public final ArrayList shifts;

    public ShiftBatchAction(NorleTiaShiftRepository norleTiaShiftRepository, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.repository = norleTiaShiftRepository;
        this.shifts = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.shifts;
        NorleTiaShiftRepository norleTiaShiftRepository = this.repository;
        switch (kind) {
            case 0:
                SQLiteConnection it = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(it, "_connection");
                norleTiaShiftRepository.shiftWriter.write(it, arrayList);
                break;
            default:
                // This branch does not use the connection it receives; its work goes through
                // repository.database instead.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                if (!arrayList.isEmpty()) {
                    // Replace all stored shifts of the employee number taken from the batch
                    int number = ((NorleTiaShiftItem) n_2.x0(arrayList)).number;
                    u_2 roomDatabase = norleTiaShiftRepository.database;
                    d_2.r(roomDatabase, false, true, new DaoOperation(number, 2));
                    // This is queued after DaoOperation, so the write comes second in the
                    // replacement; it re-enters this class with kind 0.
                    d_2.r(roomDatabase, false, true, new ShiftBatchAction(norleTiaShiftRepository, arrayList, 0));
                }
                break;
        }
        return unit;
    }
}
