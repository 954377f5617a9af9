package app.compensation;

import compensation.CompensationState;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import t1.q_2;

import kotlin.Unit;

/**
 * Holds every argument of CompensationScreen so that k can call it again with the same state,
 * callbacks and theme.
 */
public final class ItemListContent implements kj.e_2 {
    public final CompensationState state;
    public final kj.a_2 onCreate;
    public final kj.a_2 onRefresh;
    public final kj.a_2 onSelect;
    public final kj.a_2 onDismiss;
    public final kj.a_2 onLoad;
    public final kj.a_2 onRetry;
    public final kj.c_2 onScroll;
    public final kj.a_2 onEdit;
    public final kj.a_2 onDelete;
    public final kj.c_2 onSort;
    public final kj.c_2 onFilter;
    public final kj.a_2 onExpand;
    public final kj.a_2 onCollapse;
    public final kj.c_2 onHeader;
    public final kj.a_2 onFooter;
    public final kj.a_2 onError;
    public final q_2 theme;
    public final int $changed1;

    /**
     * The changed argument is not stored. Only $changed1 is kept.
     */
    public ItemListContent(CompensationState state, kj.a_2 onCreate, kj.a_2 onRefresh, kj.a_2 onSelect, kj.a_2 onDismiss, kj.a_2 onLoad,
            kj.a_2 onRetry, kj.c_2 onScroll, kj.a_2 onEdit, kj.a_2 onDelete, kj.c_2 onSort, kj.c_2 onFilter, kj.a_2 onExpand,
            kj.a_2 onCollapse, kj.c_2 onHeader, kj.a_2 onFooter, kj.a_2 onError, q_2 theme, int changed, int $changed1) {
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
    public final Object k(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The first flag word is always computed from 1 here, while $changed1 is passed through as
        // it was given.
        int changed = u_2.D(1);
        CompensationScreens.CompensationScreen(state, onCreate, onRefresh, onSelect, onDismiss, onLoad, onRetry, onScroll, onEdit, onDelete,
                onSort, onFilter, onExpand, onCollapse, this.onHeader, onFooter, onError, theme, composer, changed, $changed1);
        return Unit.INSTANCE;
    }
}
