package s5;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The lifecycle library's CreationExtras under its renamed name: a is get, the value held under
 * the key or null.
 */
public abstract class c_2 extends CreationExtras {
    public final <T> T a(CreationExtras.Key<T> key) {
        return get(key);
    }
}
