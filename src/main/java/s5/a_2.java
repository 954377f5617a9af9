package s5;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The lifecycle library's CreationExtras.Empty under its renamed name: b is the one instance,
 * holding nothing.
 */
public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return CreationExtras.Empty.INSTANCE.get(key);
    }
}
