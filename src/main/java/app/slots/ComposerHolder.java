package app.slots;

import java.util.List;

import app.continuation.SlotTable;

/**
 * Stands for the composition that the merged tooling kind of app/ui/actions/DispatchingFunction
 * (kind 7) searches; the program never constructs it: composer is its composer, with the slot
 * table and the path of the group it is in.
 */
public final class ComposerHolder {
    public final SlotComposer composer;

    public ComposerHolder(SlotComposer composer) {
        this.composer = composer;
    }

    /** Stands for the runtime's composer implementation: its slot table and current group path. */
    public abstract static class SlotComposer {
        public SlotTable slotTable;

        public abstract List groupPath();
    }
}
