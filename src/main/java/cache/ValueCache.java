package cache;

import java.util.HashMap;
import java.util.Map;

/** The values the cached key/value store holds so far, by key (app.viewholder.ComponentHolder kind 22). */
public final class ValueCache {
    public final Map<String, Object> data = new HashMap<>();
}
