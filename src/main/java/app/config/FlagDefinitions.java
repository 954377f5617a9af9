package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands for the measurement library's internal registry of flag definitions, which R8 merged
 * into FlagValue and AppHelpers; the program never constructs it. Each flag read touches
 * {@link #all} first, so the registry is initialized before any flag is read.
 */
public final class FlagDefinitions {
    public static final List<Object> all = Collections.synchronizedList(new ArrayList<>());

    private FlagDefinitions() {
    }
}
