package keys;

import java.util.HashSet;
import java.util.Set;

/** The keys the cached key/value store knows (app.viewholder.ComponentHolder kind 22). */
public final class KeyRegistry {
    public final Set<String> keys = new HashSet<>();
}
