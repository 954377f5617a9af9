/*
 * Zero-argument callback that BalanceContent builds for the balance screen. Kind 0 logs and asks
 * the fragment's view model to loadData, which refreshes the observed result. Any other kind logs
 * and hands the view model's events to LayoutUtilsKt.registerLifecycleHelper. invoke always
 * returns Unit.
 */
package app.balance;

import app.draberel.LayoutUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.balance.BalanceFragment;

// 0: pull to refresh, otherwise: toolbar back button
public final class BalanceAction implements Function0 {
    public final int kind;
    public final BalanceFragment fragment;

    public BalanceAction(BalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so one instance always takes the same branch.
        switch (kind) {
            case 0:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("BalanceFragment");
                    logger.e("onRefresh");
                    fragment.getViewModel().loadData();
                    break;
                }
            default:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("BalanceFragment");
                    logger.e("onNavigationBackClick");
                    LayoutUtilsKt.registerLifecycleHelper(fragment.getViewModel().events);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
