/*
 * Wraps the support chat database handle and exposes two streams and one write for the
 * support_messages table. observeMessages registers that table name with g_2.k together with a
 * SupportMessageFlowMapper, and wraps the result with the database's k() value.
 * observeLatestMessage builds its stream from database.k() and another mapper through h_2.F.
 * insertMessage passes a StateDispatcher carrying this repository and the message to d_2.r. The
 * public mutex is read by SupportMessageMapper for each row it maps.
 */
package support;

import app.sheet.r_2;

import k6.u_2;
import k6.z_2;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import app.config.FlagValue;

import app.core2.SwitchingRunnable;

import app.dispatch.StateDispatcher;

import app.records.EntityUpsertAdapter;

import mappers.SupportMessageFlowMapper;

import util.d_2;
import util.g_2;

import wj.v_2;

import q8.j_2;

import gi.c_2;

import fb.h_2;

public final class SupportRepository {
    public final u_2 database;
    public final EntityUpsertAdapter insertionAdapter;
    public final EntityUpsertAdapter deletionAdapter;
    public final FlagValue mutex = new FlagValue(18);

    public SupportRepository(u_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityUpsertAdapter(19, this);
        this.deletionAdapter = new EntityUpsertAdapter(20, this);
    }

    public final xh.c_2 observeMessages() {
        String[] tables = {"support_messages"};
        SupportMessageFlowMapper mapper = new SupportMessageFlowMapper(12);
        // The single-entry table array ties this flow to support_messages.
        return q8.j_2.D(new at.h_2(1, database.k(), new r_2(4, g_2.k(database, tables, mapper))), 5);
    }

    public final c_2 observeLatestMessage() {
        SupportMessageFlowMapper mapper = new SupportMessageFlowMapper(10);
        return h_2.F(database.k().a0(v_2.b), new z_2(0, null, database, mapper));
    }

    public final void insertMessage(SupportMessage supportMessage) {
        // A null message fails here, before any database work is scheduled.
        NullChecks.checkNotNullParameter(supportMessage, "message");
        StateDispatcher work = new StateDispatcher(8, this, supportMessage);
        d_2.r(database, false, true, work);
    }
}
