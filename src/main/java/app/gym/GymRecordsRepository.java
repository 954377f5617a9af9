/*
 * Builds the result for a gym_records date window. It passes the database, the gym_records table
 * name and a type-0 BirthdaysAndRecordsQuery to g_2.k, then wraps the resulting Flow together with
 * the database's context.
 */
package app.gym;

import app.sheet.r_2;

import app.records.EntityUpsertAdapter;

import coroutines.context.h_2;

import app.config.AppHelpers;

import java.time.LocalDate;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import q8.j_2;

import util.g_2;

public final class GymRecordsRepository {
    public final AppHelpers converters = new AppHelpers(18);
    public final u_2 database;
    public final EntityUpsertAdapter changeFlow;

    public GymRecordsRepository(u_2 database) {
        this.database = database;
        this.changeFlow = new EntityUpsertAdapter(1, this);
    }

    public final xh.c_2 observeGymRecords(LocalDate start, LocalDate end) {
        // Only start is checked. A null end fails later, when queryGymRecords calls toString on
        // it.
        Intrinsics.checkNotNullParameter(start, "start");
        String[] tables = {"gym_records"};
        BirthdaysAndRecordsQuery query = new BirthdaysAndRecordsQuery(this, start, end, 0);
        u_2 database = this.database;
        Flow flow = g_2.k(database, tables, query);
        r_2 wrapped = new r_2(4, flow);
        h_2 context = database.k();
        return j_2.D(new at.h_2(1, context, wrapped), 5);
    }
}
