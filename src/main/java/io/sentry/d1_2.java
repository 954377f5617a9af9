package io.sentry;

import java.io.IOException;
import java.io.Writer;

/**
 * Sentry's serializer (ISerializer) under its renamed name as app/callables/MultiTaskCallable
 * kinds 1 to 4 use it: a writes one value as JSON, handing on to the library's serializer.
 */
public final class d1_2 {
    public final ISerializer serializer;

    public d1_2(ISerializer serializer) {
        this.serializer = serializer;
    }

    public void a(Object value, Writer writer) throws IOException {
        serializer.serialize(value, writer);
    }
}
