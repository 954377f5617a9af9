package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stands for Sentry's envelope item, an internal type that R8 merged into the hubs and that the
 * program never constructs: the merged serializers read only its charset, d, which is UTF-8.
 */
public final class r4_2 {
    public static final Charset d = StandardCharsets.UTF_8;
}
