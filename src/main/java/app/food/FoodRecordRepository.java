/*
 * Holds a database handle and a dao built from the number 2 and this repository. Its
 * observeRecords method builds a flow for a date range from a query on the "food_records" table.
 */
package app.food;

import app.sheet.r_2;

import app.config.IntArrayConverters;

import app.config.TimeConverter;

import app.gym.BirthdaysAndRecordsQuery;

import java.time.LocalDate;

import k6.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordRepository {
    public final FoodRecordDao dao;
    public final u_2 database;
    public final IntArrayConverters converter = new IntArrayConverters(18);
    public final TimeConverter mapper = new TimeConverter(29);

    public FoodRecordRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        this.dao = new FoodRecordDao(2, this);
    }

    public final xh.c_2 observeRecords(LocalDate localDate, LocalDate localDate2) {
        // Only start is checked. The end date may be null and is handed to the query unchanged.
        Intrinsics.checkNotNullParameter(localDate, "start");
        String[] strArr = {"food_records"};
        BirthdaysAndRecordsQuery birthdaysAndRecordsQuery = new BirthdaysAndRecordsQuery(this, localDate, localDate2, 8);
        u_2 roomDatabase = this.database;
        kotlinx.coroutines.flow.Flow roomFlow = ul.g_2.k(roomDatabase, strArr, birthdaysAndRecordsQuery);
        r_2 callbackFlow = new r_2(4, roomFlow);
        // The context passed to the final wrapper comes from the same database that produced the
        // flow.
        aj.h_2 context = roomDatabase.k();
        return q8.j_2.D(new at.h_2(1, context, callbackFlow), 5);
    }
}
