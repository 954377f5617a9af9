/*
 * Reacts to values the receipts screen observes, with one class whose kind picks the handler: 0
 * takes the receipt list, 1 the refreshing flag, and any other kind a one-shot back-navigation
 * event. Handlers 0 and 1 write into the fragment's binding, so the binding must be non-null when
 * a value arrives; every call returns Unit.
 */
package ui.receipts;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ui.BaseFragment;

import app.viewholder.ComponentHolder;

import app.continuation.CoroutineUtils;

import app.draberel.LayoutUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class ReceiptsConsumer implements Function1 {
    public final int kind;
    public final ReceiptsFragment fragment;

    public ReceiptsConsumer(ReceiptsFragment receiptsFragment, int i) {
        this.kind = i;
        this.fragment = receiptsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithList(logger, "ReceiptsFragment", "receipts showed: ", list));
                ReceiptsFragment receiptsFragment = this.fragment;
                // The list goes to the adapter, which diffs it against the current one. The
                // container in the binding's second slot is VISIBLE for an empty list and GONE
                // otherwise.
                receiptsFragment.receiptsAdapter.submitList(list);
                ComponentHolder componentHolder = receiptsFragment.binding;
                Intrinsics.checkNotNull(componentHolder);
                ((LinearLayout) componentHolder.second).setVisibility(list.isEmpty() ? 0 : 8);
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(CoroutineUtils.formatBooleanObjectMessage(logger2, "ReceiptsFragment", "refreshing=", bool));
                ComponentHolder componentHolder2 = this.fragment.binding;
                Intrinsics.checkNotNull(componentHolder2);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) componentHolder2.fifth;
                // A null flag fails the not-null check instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                break;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes a second delivery of the same event object do nothing,
                // so one event pops the back stack at most once.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logProvider = LogProvider.logger;
                    BaseFragment receiptsFragment2 = this.fragment;
                    logProvider.tag(receiptsFragment2.tag);
                    logProvider.log("navigateBack");
                    receiptsFragment2.getClass();
                    // Uses the same pop-if-current call as ReceiptsClickListener kind 0, keyed on
                    // the receiptsFragment destination.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(receiptsFragment2), R.id.receiptsFragment);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
