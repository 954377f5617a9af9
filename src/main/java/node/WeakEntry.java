package node;

import java.lang.ref.WeakReference;

/** A weak reference under the name app/render/TaskLambda (kind 12) reads the input connections through. */
public final class WeakEntry extends WeakReference<Object> {
    public WeakEntry(Object referent) {
        super(referent);
    }
}
