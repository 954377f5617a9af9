package observers;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.Map;

/**
 * Stands for a registry entry as app/continuation/ResumeDispatcher kinds 22 and 23 (never built)
 * use it: built from a saveable state holder, its map and entry; channel receives offered values.
 */
public final class FlowCollector {
    public final SaveableStateHolder holder;
    public final Map map;
    public final Object entry;
    public Channel channel;

    public FlowCollector(SaveableStateHolder holder, Map map, Object entry) {
        this.holder = holder;
        this.map = map;
        this.entry = entry;
    }

    /** Stands for the channel the entry's values go to: offer one. */
    public interface Channel {
        void offer(Object value);
    }
}
