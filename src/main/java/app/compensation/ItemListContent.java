/*
 * Captures the whole state and callback set of the compensation screen, so the screen can be
 * redrawn as a function of a Composer. invoke casts its first argument to Composer and ignores the
 * second. It then forwards every captured value, in constructor order, to
 * CompensationScreens.CompensationScreen and returns Unit. The callbacks are stored as plain
 * Function0 and Function1 objects, so their argument types are checked only when
 * CompensationScreen calls them.
 */
package app.compensation;

import compensation.CompensationState;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import t1.q_2;

import kotlin.Unit;

public final class ItemListContent implements kotlin.jvm.functions.Function2 {
    public final CompensationState state;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function1 onFilter;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final kotlin.jvm.functions.Function0 onCollapse;
    public final kotlin.jvm.functions.Function1 onHeader;
    public final kotlin.jvm.functions.Function0 onFooter;
    public final kotlin.jvm.functions.Function0 onError;
    public final q_2 theme;
    public final int $changed1;

    /**
     * The changed argument is not stored; only $changed1 is kept. invoke builds the first flags
     * word from the constant 1 instead.
     */
    public ItemListContent(CompensationState state, kotlin.jvm.functions.Function0 onCreate, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onLoad,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onScroll, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function1 onFilter, kotlin.jvm.functions.Function0 onExpand,
            kotlin.jvm.functions.Function0 onCollapse, kotlin.jvm.functions.Function1 onHeader, kotlin.jvm.functions.Function0 onFooter, kotlin.jvm.functions.Function0 onError, q_2 theme, int changed, int $changed1) {
        this.state = state;
        this.onCreate = onCreate;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onError = onError;
        this.theme = theme;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = u_2.D(1);
        // The argument order must match CompensationScreen's parameter list exactly. Many
        // callbacks share the Function0 type, so swapping two of them here would still compile but
        // wire the wrong action to a control.
        CompensationScreens.CompensationScreen(state, onCreate, onRefresh, onSelect, onDismiss, onLoad, onRetry, onScroll, onEdit, onDelete,
                onSort, onFilter, onExpand, onCollapse, this.onHeader, onFooter, onError, theme, composer, changed, $changed1);
        return Unit.INSTANCE;
    }
}
