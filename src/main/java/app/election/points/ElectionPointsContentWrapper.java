package app.election.points;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import java.util.List;

import kotlin.Unit;

/**
 * Holds the arguments of one ElectionPointsScreen call and repeats that call when invoked with a
 * composer. The second argument of k is ignored.
 */
public final class ElectionPointsContentWrapper implements kj.e_2 {
    public final List points;
    public final boolean errorShown;
    public final boolean loading;
    public final boolean refreshing;
    public final kj.c_2 onSearchChanged;
    public final kj.a_2 onRefresh;
    public final kj.a_2 onRetryClick;
    public final kj.c_2 onPointClick;
    public final kj.a_2 onFabClick;
    public final kj.a_2 onBackClick;

    public ElectionPointsContentWrapper(List points, boolean errorShown, boolean loading, boolean refreshing,
            kj.c_2 onSearchChanged, kj.a_2 onRefresh, kj.a_2 onRetryClick, kj.c_2 onPointClick, kj.a_2 onFabClick,
            kj.a_2 onBackClick, int changed) {
        this.points = points;
        this.errorShown = errorShown;
        this.loading = loading;
        this.refreshing = refreshing;
        this.onSearchChanged = onSearchChanged;
        this.onRefresh = onRefresh;
        this.onRetryClick = onRetryClick;
        this.onPointClick = onPointClick;
        this.onFabClick = onFabClick;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object k(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from u_2.D(1), not from the original changed, which the constructor
        // accepts but does not store.
        int flags = u_2.D(1);
        ElectionPointsScreenKt.ElectionPointsScreen(points, errorShown, loading, refreshing, onSearchChanged,
                onRefresh, onRetryClick, onPointClick, onFabClick, onBackClick, composer, flags);
        return Unit.INSTANCE;
    }
}
