/*
 * Reruns ElectionPointsScreen when Compose restarts its group. ElectionPointsScreen creates one
 * instance per composition that holds the ten arguments it was called with and registers it
 * through updateScope. invoke then calls the screen again with those values and the supplied
 * Composer.
 */
package app.election.points;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import java.util.List;

import kotlin.Unit;

public final class ElectionPointsContentWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * The fields are final, so a restart always recomposes with the arguments of the composition
     * that registered this instance. A later composition registers a fresh instance.
     */
    public final List points;
    public final boolean errorShown;
    public final boolean loading;
    public final boolean refreshing;
    public final kotlin.jvm.functions.Function1 onSearchChanged;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    public final kotlin.jvm.functions.Function1 onPointClick;
    public final kotlin.jvm.functions.Function0 onFabClick;
    public final kotlin.jvm.functions.Function0 onBackClick;

    public ElectionPointsContentWrapper(List points, boolean errorShown, boolean loading, boolean refreshing,
            kotlin.jvm.functions.Function1 onSearchChanged, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function1 onPointClick, kotlin.jvm.functions.Function0 onFabClick,
            kotlin.jvm.functions.Function0 onBackClick, int changed) {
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
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = u_2.D(1);
        // The arguments go back in the order ElectionPointsScreen declares them. Swapping two of
        // the Function0 fields would wire a button to the wrong action.
        ElectionPointsScreenKt.ElectionPointsScreen(points, errorShown, loading, refreshing, onSearchChanged,
                onRefresh, onRetryClick, onPointClick, onFabClick, onBackClick, composer, flags);
        return Unit.INSTANCE;
    }
}
