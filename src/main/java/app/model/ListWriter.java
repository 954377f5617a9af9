/*
 * Writes a list of rows on a given connection through one of the DAO's four writers, chosen by
 * kind. It is a Kotlin one-argument function that takes the connection and returns Unit.
 */
package app.model;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListWriter implements kotlin.jvm.functions.Function1 {
    /**
     * 0 agreements, 1 results, 2 cars; any other value, e.g. 3 or -1, uses applicationsWriter.
     */
    public final int kind;
    public final ApplicationDao dao;
    /**
     * A raw list, so the compiler does not check that its elements match the writer that kind
     * selects.
     */
    public final ArrayList items;

    public ListWriter(ApplicationDao dao, ArrayList items, int i) {
        this.kind = i;
        this.dao = dao;
        this.items = items;
    }

    // Writes the list with the writer selected by kind.
    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        t6.a_2 _connection = (t6.a_2) p;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.agreementsWriter.F(_connection, this.items);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.resultsWriter.F(_connection, this.items);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.carsWriter.F(_connection, this.items);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.applicationsWriter.F(_connection, this.items);
                return Unit.INSTANCE;
        }
    }
}
