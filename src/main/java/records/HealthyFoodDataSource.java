/*
 * Holds the database handle and an EntityUpsertAdapter built around itself, which
 * ConnectionFunction reaches through recordsFlow to write items. It also offers two read helpers:
 * statusFromString maps stored status text to HealthyFoodRecord.Status, and observeRecords wraps a
 * BirthdaysAndRecordsQuery over a date range into a chain of flow objects tied to the
 * healthy_food_records table.
 */
package records;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import app.sheet.r_2;

import app.records.EntityUpsertAdapter;

import androidx.annotation.NonNull;

import java.time.LocalDate;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.gym.BirthdaysAndRecordsQuery;

import xh.c_2;

public final class HealthyFoodDataSource {

    public final u_2 database;
    public final EntityUpsertAdapter recordsFlow;

    public HealthyFoodDataSource(u_2 database) {
        this.database = database;
        // this is handed out while construction is still running; database is already set at that
        // point, recordsFlow is not.
        this.recordsFlow = new EntityUpsertAdapter(2, this);
    }

    /**
     * Matching is exact and case-sensitive: only "PROCESS" and "CREATED" are accepted, so
     * "process" or any other text throws IllegalArgumentException.
     */
    public static HealthyFoodRecord.Status statusFromString(@NonNull String value) {
        if (Intrinsics.areEqual(value, "PROCESS")) return HealthyFoodRecord.Status.PROCESS;
        if (Intrinsics.areEqual(value, "CREATED")) return HealthyFoodRecord.Status.CREATED;
        else throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public final c_2 observeRecords(@NonNull LocalDate from, LocalDate to) {
        String[] tables = new String[]{"healthy_food_records"};
        BirthdaysAndRecordsQuery query = new BirthdaysAndRecordsQuery(this, from, to, 1);
        Flow flow = ul.g_2.k(database, tables, query);
        r_2 mapped = new r_2(4, flow);
        aj.h_2 context = database.k();
        return q8.j_2.D(new at.h_2(1, context, mapped), 5);
    }

}
