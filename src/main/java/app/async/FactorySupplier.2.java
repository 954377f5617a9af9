package app.async;

/**
 * The rest of FactorySupplier: a kind no caller builds whose lines read renamed
 * static library helpers that can't be identified. It goes back into FactorySupplier.invoke()'s switch at its
 * number once they are known: 21 (a saved-state provider's save: its source's renamed P(Bundle) is
 * not identified), 24 (a Compose 1.8 text context menu node's data: r0.h_2.b collects it from
 * the node, o0.c_2.b is the empty data), 5 (the add-shifts create screen as
 * brilevel.CreateRecordsFragment2, another version's copy held in versions.wip; no caller builds it).
 */
public final class FactorySupplier {
    public final Object invoke() {
        switch (this.id) {
            case 21:
                androidx.sqlite.SQLiteDriver source = ((q1.i) this.target).c;
                if (source != null) {
                    Bundle result = nj.a_2.d(new kotlin.Pair[0]);
                    source.P(result);
                    // An empty bundle is reported as null, so callers see either null or a
                    // non-empty result.
                    if (!result.isEmpty()) {
                        return result;
                    }
                }
                return null;
            case 24:
                t1.p_2 node = (r0.j_2) this.target;
                // The result of r0.h_2.b is used only when node.n is set. Otherwise the fixed
                // value o0.c_2.b is returned.
                return node.n ? r0.h_2.b(node) : o0.c_2.b;
            case 5:
                ((brilevel.CreateRecordsFragment2) this.target).getAnalytics().log("screen opened", "CreateAddShiftsRecordsF");
                return ((brilevel.CreateRecordsFragment2) this.target).b();
        }
    }
}
