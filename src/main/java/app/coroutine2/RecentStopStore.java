package app.coroutine2;

import io.sentry.hints.i;

import k6.u_2;

import app.records.EntityUpsertAdapter;

/**
 * Each store builds its own cache and hints from fixed arguments. None are shared between
 * instances.
 */
public final class RecentStopStore {

    public final u_2 api;
    public final EntityUpsertAdapter cache;
    public final i hints;


    public RecentStopStore(u_2 api) {
        this.api = api;
        this.cache = new EntityUpsertAdapter(26);
        this.hints = new i(20);
    }
}
