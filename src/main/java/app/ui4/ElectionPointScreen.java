/*
 * Captures the arguments of one showPointDetails call so the screen can be drawn as a composable
 * lambda. invoke ignores the incoming flags and forwards the stored list, title, flag and three
 * callbacks in the same order they were given.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.continuation.ComposeUpdater;
import runtime.Composer;
import app.workmanager.WorkUtils;

public final class ElectionPointScreen implements Function2 {
    public final boolean selected;
    public final List items;
    public final String title;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Function0 onSearch;

    /**
     * The trailing int is accepted but not stored.
     */
    public ElectionPointScreen(List items, String title, boolean selected, Function0 onSearch, Function1 onItemClick, Function0 onRetry, int unused) {
        this.items = items;
        this.title = title;
        this.selected = selected;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // updateChangedFlags(1) replaces the caller's flags, so showPointDetails gets the same
        // flags on every call.
        int changedFlags = ComposeUpdater.updateChangedFlags(1);
        WorkUtils.showPointDetails(this.items, this.title, this.selected, this.onSearch, this.onItemClick, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
