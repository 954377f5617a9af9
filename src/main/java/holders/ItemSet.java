package holders;

import java.util.LinkedHashSet;

/**
 * Stands for Compose's mutable set of pending requests under the name app/coroutines/DispatchingLambda
 * (kind 16) casts to; it is the JDK's insertion-ordered set.
 */
public final class ItemSet extends LinkedHashSet<Object> {
}
