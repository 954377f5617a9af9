/*
 * Composable lambda that builds the balance screen for BalanceFragment. Kind 0 is the root: it
 * wraps a kind-1 instance through m1.j_2.c under a fixed key and renders it inside
 * ThemeSwitcher.ThemedBackground. Kind 1 observes the view model's result and pending LiveData,
 * keeps three remembered callbacks for refresh, item click and back, and passes them all to
 * BalanceScreen.
 */
package app.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.balance.BalanceFragment;

import app.theme.ThemeSwitcher;

// 0: themed root, otherwise: the balance screen bound to the view model
public final class BalanceContent implements Function2 {
    public final int kind;
    public final BalanceFragment fragment;

    public BalanceContent(BalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Compose skipping rule: when the low two bits of changed equal 2, meaning no
                    // argument changed, and the composer is skipping, nothing is emitted and the
                    // group is skipped.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        ThemeSwitcher.ThemedBackground(m1.j_2.c(-2131575615, new BalanceContent(this.fragment, 1), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean isRefreshing = false;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        BalanceFragment fragment = this.fragment;
                        // observeAsState subscribes to the LiveData and recomposes on each new
                        // value; it starts at null, so balance may be null until the first load
                        // arrives.
                        State resultState = LiveDataAdapterKt.observeAsState(fragment.getViewModel().result, composer, 0);
                        State pendingState = LiveDataAdapterKt.observeAsState(fragment.getViewModel().pending, composer, 0);
                        Balance balance = (Balance) resultState.getValue();
                        Boolean pending = (Boolean) pendingState.getValue();
                        // A null pending value, before the LiveData has emitted one, counts as not
                        // refreshing.
                        if (pending != null) {
                            isRefreshing = pending;
                        }
                        // Each rememberedValue call reads the next remembered slot in sequence, so
                        // these three blocks must keep their order and count; each callback is
                        // rebuilt only when the fragment changed or the slot is still empty.
                        boolean refreshChanged = composer.changed(fragment);
                        Object refreshAction = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (refreshChanged || refreshAction == empty) {
                            refreshAction = new BalanceAction(fragment, 0);
                            composer.updateRememberedValue(refreshAction);
                        }
                        Function0 onRefresh = (Function0) refreshAction;
                        boolean clickChanged = composer.changed(fragment);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            // Item clicks go to BalanceHandler kind 2, which falls into its
                            // default branch and expects the clicked LocalDate.
                            clickAction = new BalanceHandler(fragment, 2);
                            composer.updateRememberedValue(clickAction);
                        }
                        Function1 onItemClick = (Function1) clickAction;
                        boolean backChanged = composer.changed(fragment);
                        Object backAction = composer.rememberedValue();
                        if (backChanged || backAction == empty) {
                            backAction = new BalanceAction(fragment, 1);
                            composer.updateRememberedValue(backAction);
                        }
                        // While balance or its history is null, BalanceScreen shows only the
                        // banner.
                        BalanceScreenKt.BalanceScreen(balance, isRefreshing, onRefresh, onItemClick, (Function0) backAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
