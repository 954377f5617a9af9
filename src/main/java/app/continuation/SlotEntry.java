/*
 * A RecomposeScope paired with a mutable index and value; SortComparator kind 0 orders these by
 * index.
 */
package app.continuation;

import androidx.compose.runtime.RecomposeScope;

public final class SlotEntry {
    public final RecomposeScope scope;
    public int index;
    public Object value;

    public SlotEntry(RecomposeScope recomposeScope, int i, Object obj) {
        this.scope = recomposeScope;
        this.index = i;
        this.value = obj;
    }
}
