package app.continuation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import ru.zalvevel.corpapp.feature.apps.AppsScreenKt;

/**
 * The restart lambda R8 merged for several composables, the composable chosen by kind. Kind 5 is
 * AppsScreenKt.AppsList: a recomposition calls it again with the same list and click callback and
 * the caller's changed flags with bit 0 set. It is the only kind built.
 */
public final class ComposableListBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final List list;
    public final Function1 onAppClick;

    public ComposableListBlock(int changed, int kind, List list, Function1 onAppClick) {
        this.changed = changed;
        this.kind = kind;
        this.list = list;
        this.onAppClick = onAppClick;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (kind != 5) {
            throw new IllegalStateException("ComposableListBlock has no kind " + kind);
        }
        AppsScreenKt.AppsList(list, onAppClick, (Composer) composer, ComposeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
