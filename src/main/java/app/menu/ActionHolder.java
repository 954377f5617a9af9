package app.menu;

import kotlin.jvm.functions.Function1;

/**
 * Stands for the holder of an action row that app/ui/actions/DispatchingFunction kind 1 reads; the
 * program never constructs it: onItemClick gets the clicked item.
 */
public final class ActionHolder {
    public final Function1 onItemClick;

    public ActionHolder(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
