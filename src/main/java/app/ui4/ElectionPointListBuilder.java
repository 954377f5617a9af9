/*
 * Supplies LazyColumn content blocks, chosen by caseIndex, that emit one row per element of items
 * and route clicks to onItemClick. Cases 0, 1, 3 and the default call LazyListScope.items with an
 * ItemFactory key source, a ListIndexAccessor content type and an ItemContentRenderer variant.
 * Case 2 walks the list and adds one entry per AddWorkType. Cases 1 and 3 then make one more
 * launchPersistedEvent call on the same scope with a fixed lambda.
 */
package app.ui4;

import app.compensation.ListIndexAccessor;
import app.balance.BalanceWidgetHelper;
import kotlin.Unit;
import callbacks.Callback;
import composable.ComposableLambda;
import converters.WorkTypeConverters;
import app.election.points.ElectionPointsScreenKt;
import factories.ItemFactory;
import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import ru.zalvevel.corpapp.feature.apps.AppIdMapper;
import app.continuation.CoroutineUtils;
import app.addworks2.WorkTypeListItems;
import app.work2.AddWorkType;

public final class ElectionPointListBuilder implements Function1 {
    public final int caseIndex;
    public final List items;
    public final Function1 onItemClick;

    public ElectionPointListBuilder(List list, Function1 function1, int i) {
        this.caseIndex = i;
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                // Each case first checks that the receiver scope is not null.
                NullChecks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The arguments follow items(count, key, contentType, itemContent), and the
                // renderer draws row i from the same items list with the same click handler.
                LazyColumn.items(this.items.size(), new ItemFactory(5, new Callback(15), this.items), new ListIndexAccessor(1, this.items), new ComposableLambda(802480018, true, new ItemContentRenderer(this.items, this.onItemClick, 0)));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                LazyColumn2.items(this.items.size(), new ItemFactory(6, new Callback(25), this.items), new ListIndexAccessor(2, this.items), new ComposableLambda(802480018, true, new ItemContentRenderer(this.items, this.onItemClick, 1)));
                CoroutineUtils.launchPersistedEvent(LazyColumn2, null, ElectionPointsScreenKt.IconLambda, 3);
                return Unit.INSTANCE;
            }

            case 2: {
                LazyListScope LazyColumn5 = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn5, "$this$LazyColumn");
                List items = this.items;
                // i counts rows, and if it ever goes negative because of int overflow past
                // Integer.MAX_VALUE entries, the overflow helper runs before the item is used.
                int i = 0;
                for (Object obj2 : items) {
                    int i2 = i + 1;
                    if (i < 0) {
                        WorkTypeConverters.throwIndexOverflow();
                        throw null;
                    }
                    AddWorkType item = (AddWorkType) obj2;
                    // Each entry passes item.uuid and a row lambda that receives the click
                    // handler, the item, its index and the whole list.
                    CoroutineUtils.launchPersistedEvent(LazyColumn5, item.uuid, new ComposableLambda(-1303723552, true, new WorkTypeListItems(this.onItemClick::invoke, item, i, items)), 2);
                    i = i2;
                }
                return Unit.INSTANCE;
            }

            case 3: {
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                // Case 3 passes null instead of a key factory, so LazyColumn identifies these rows
                // by position.
                LazyColumn3.items(this.items.size(), null, new ListIndexAccessor(3, this.items), new ComposableLambda(802480018, true, new ItemContentRenderer(this.items, this.onItemClick, 2)));
                CoroutineUtils.launchPersistedEvent(LazyColumn3, null, BalanceWidgetHelper.cache, 3);
                return Unit.INSTANCE;
            }

            default: {
                LazyListScope LazyColumn4 = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn4, "$this$LazyColumn");
                // The default's ItemFactory wraps an AppIdMapper, and it uses renderer variant 3
                // with its own ComposableLambda key.
                LazyColumn4.items(this.items.size(), new ItemFactory(8, new AppIdMapper(), this.items), new ListIndexAccessor(4, this.items), new ComposableLambda(2039820996, true, new ItemContentRenderer(this.items, this.onItemClick, 3)));
                return Unit.INSTANCE;
            }
        }
    }
}
