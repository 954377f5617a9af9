package s5;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The lifecycle library's CreationExtras under its renamed name, reading through to the extras it
 * was made from.
 */
public class d_2 extends c_2 {
    public final CreationExtras extras;

    public d_2(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(Key<T> key) {
        return extras.get(key);
    }
}
