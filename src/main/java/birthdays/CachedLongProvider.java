/*
 * A shared INSTANCE of LongSettingSource whose get returns the Long read from k7_2.J. The two
 * reads before it are made only for their side effects, since their results are discarded.
 */
package birthdays;

import app.config.Converters;
import app.config.LongSettingSource;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;

import java.util.List;

public final class CachedLongProvider implements LongSettingSource {

    public static final CachedLongProvider INSTANCE = new CachedLongProvider(0);

    public CachedLongProvider() { }

    @Override
    public Object get() {
        List defaults = Converters.DEFAULTS;
        i7_2.b.get();
        Long value = (Long) k7_2.J.b();
        // getClass on a null value throws NullPointerException, so get never returns null.
        value.getClass();
        return value;
    }

    public CachedLongProvider(int i) { }
}
