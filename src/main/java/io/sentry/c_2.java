package io.sentry;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for Sentry's baggage, an internal type R8 merged into the hubs: its entries (set with b),
 * the stored sample rate (c), the sample random value (d) and whether it may still change (e).
 */
public final class c_2 {
    public final Map<String, String> entries = new HashMap<>();

    public Double c;

    public Double d;

    public boolean e = true;

    public void b(String key, String value) {
        entries.put(key, value);
    }
}
