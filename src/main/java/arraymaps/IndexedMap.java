package arraymaps;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap under the name the merged request deduplicator casts its in-flight map to. */
public class IndexedMap extends ArrayMap<Object, Object> {
}
