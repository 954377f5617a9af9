/*
 * Restart lambda that BalanceScreen registers through updateScope. It keeps the five screen
 * arguments, and when Compose restarts that scope it calls BalanceScreen again with them. The
 * changed argument is accepted but not stored; the flags passed on come from u_2.D(1) instead.
 */
package app.balance;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// restarts the balance screen on recomposition
public final class BalanceScreenContent implements Function2 {
    public final Balance balance;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function0 onBack;

    public BalanceScreenContent(Balance balance, boolean isRefreshing, Function0 onRefresh, Function1 onItemClick, Function0 onBack, int changed) {
        this.balance = balance;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only arg1, the composer, is used; the second argument is ignored.
        int flags = u_2.D(1);
        BalanceScreenKt.BalanceScreen(balance, isRefreshing, onRefresh, onItemClick, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
