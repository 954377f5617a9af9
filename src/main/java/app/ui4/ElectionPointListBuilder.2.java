package app.ui4;

import app.compensation.ListIndexAccessor;
import base.Unit;
import callbacks.Callback;
import composable.ComposableLambda;
import factories.ItemFactory;
import support2.NullChecks;
import androidx.compose.foundation.lazy.LazyListScope;
import ru.zalvevel.corpapp.feature.apps.AppIdMapper;

/**
 * The rest of ElectionPointListBuilder (lead's decisions B/H/I, 17:35): kind 0 and the default kind, which nothing
 * builds (AddWorksScreenKt builds kind 2, PullToRefreshContent kinds 1 and 3). Their rows' key factories
 * (factories.ItemFactory over callbacks.Callback / AppIdMapper) exist in no class of this version. They go back into
 * invoke()'s switch once those are written (kind 1 needs ItemFactory and Callback too).
 */
final class ElectionPointListBuilder {
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The row count is taken from items.size() when the column is built, and each row
                // is rendered by ItemContentRenderer variant 0.
                LazyColumn.items(this.items.size(), new ItemFactory(5, new Callback(15), this.items), new ListIndexAccessor(1, this.items), new ComposableLambda(802480018, true, new ItemContentRenderer(this.items, this.onItemClick, 0)));
                return Unit.INSTANCE;
            }

            default: {
                LazyListScope LazyColumn4 = (LazyListScope) obj;
                NullChecks.checkNotNullParameter(LazyColumn4, "$this$LazyColumn");
                // Uses its own lambda key and renderer variant 3.
                LazyColumn4.items(this.items.size(), new ItemFactory(8, new AppIdMapper(), this.items), new ListIndexAccessor(4, this.items), new ComposableLambda(2039820996, true, new ItemContentRenderer(this.items, this.onItemClick, 3)));
                return Unit.INSTANCE;
            }
        }
    }
}
