package app.lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import t6.a_2;

import kotlin.Unit;

/**
 * variant selects the DAO: 0 is passengers, 1 route items, and any other value is records. Each one
 * upserts $items on the given connection.
 */
public final class ConnectionAction implements Function1 {
    public final int variant;
    public final List $items;
    public final TaxiRepository this$0;

    public ConnectionAction(TaxiRepository taxiRepository, List list, int i) {
        this.variant = i;
        this.this$0 = taxiRepository;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // obj must be an a_2; anything else fails the cast.
        final a_2 connection = (a_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Passengers go through the third adapter (taxi_passengers), route items through the second.
                this.this$0.addressDao.insert(connection, (Iterable) this.$items);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.this$0.passengerDao.insert(connection, (Iterable) this.$items);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.this$0.recordDao.insert(connection, (Iterable) this.$items);
                return Unit.INSTANCE;
        }
    }
}
