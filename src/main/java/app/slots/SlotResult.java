package app.slots;

import java.util.List;

/** What app/ui/actions/DispatchingFunction kind 7 returns: the path to the key found (empty if none). */
public final class SlotResult {
    public final List path;

    public SlotResult(List path) {
        this.path = path;
    }
}
