package app.async;

import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;

/**
 * The rest of FactorySupplier (lead's decision B, 16:50): a kind no caller builds whose lines read renamed
 * static library helpers that can't be identified. It goes back into FactorySupplier.a()'s switch at its
 * number once they are known: 21 (a saved-state provider's save: its source's renamed P(Bundle) is
 * not identified; lead's decision H), 24 (a Compose 1.8 text context menu node's data: r0.h_2.b collects it from
 * the node, o0.c_2.b is the empty data), 5 (session 9, decision H: the add-shifts create screen as
 * brilevel.CreateRecordsFragment2, another version's copy held in versions.wip; no caller builds it).
 */
public final class FactorySupplier {
    public final Object a() {
        switch (this.id) {
            case 21:
                z1_2 source = ((q1.i) this.target).c;
                if (source != null) {
                    Bundle result = nj.a_2.d(new wi.k_2[0]);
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
            // Kind 11 (session 9): the restaurant record screen's view-model factory; only MilaRexFragment builds it, and that
            // screen is held back (buildlist/cycle.wip: its comment card's CommentLayoutListener exists nowhere). It goes
            // back at its number when the screen joins.
            case 11:
                ((MilaRexFragment) this.target).getAnalytics().log("screen opened", "MilaRexFr");
                TokenRefHolder tokenRefHolder = ((MilaRexFragment) this.target).getTokenRefHolder();
                if (tokenRefHolder != null) {
                    return new app.birthdays.selection.ViewModelFactory(23, tokenRefHolder, ((milarex.MilaRexFragmentArgs) ((MilaRexFragment) this.target).getArgs()).recordId);
                }
                lj.l_2.l("assistedFactory");
                throw null;
        }
    }
}
