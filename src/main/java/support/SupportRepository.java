package support;

import app.sheet.CallbackFlow;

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

import flow.MessagesFlow;

import query.LatestMessageFlow;

import factory.FlowFactory;

public final class SupportRepository {
    public final u_2 database;
    public final EntityUpsertAdapter insertionAdapter;
    public final EntityUpsertAdapter deletionAdapter;
    /**
     * Field initializers run before the constructor body, so this exists when the adapters below
     * receive this repository.
     */
    public final FlagValue mutex = new FlagValue(18);

    public SupportRepository(u_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityUpsertAdapter(19, this);
        this.deletionAdapter = new EntityUpsertAdapter(20, this);
    }

    public final MessagesFlow observeMessages() {
        // Only support_messages is named as the table this flow depends on.
        String[] tables = {"support_messages"};
        SupportMessageFlowMapper mapper = new SupportMessageFlowMapper(12);
        return LayoutUtilsKt.wrapWithIndex(new SwitchingRunnable(1, database.k(), new CallbackFlow(4, g_2.k(database, tables, mapper))), 5);
    }

    public final LatestMessageFlow observeLatestMessage() {
        SupportMessageFlowMapper mapper = new SupportMessageFlowMapper(10);
        return FlowFactory.create(database.k().a0(v_2.b), new z_2(0, null, database, mapper));
    }

    public final void insertMessage(SupportMessage supportMessage) {
        // A null message fails here, before any database work is queued.
        NullChecks.checkNotNullParameter(supportMessage, "message");
        StateDispatcher work = new StateDispatcher(8, this, supportMessage);
        d_2.r(database, false, true, work);
    }
}
