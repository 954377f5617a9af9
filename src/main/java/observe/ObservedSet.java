package observe;

import belveren.Converters;
import java.util.AbstractSet;

/**
 * Stands for Compose's ScatterSetWrapper: a Set view over a scatter set, whose slots the merged
 * apply observers (coroutine.lambdas.LambdaDispatcher kinds 4 and 5) walk directly.
 */
public abstract class ObservedSet extends AbstractSet<Object> {
    public Converters map;
}
