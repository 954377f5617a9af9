package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lifecycle's empty CreationExtras under the name the decompiled view-model owners use: the extras
 * handed out when an owner supplies none. Every lookup hands on to CreationExtras.Empty.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return CreationExtras.Empty.INSTANCE.get(key);
    }
}
