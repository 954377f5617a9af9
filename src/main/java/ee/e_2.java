package ee;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stands for firebase-encoders' JSON encoding context (package-private in the library) that R8 merged into the hub;
 * the program never constructs it. h writes one value as JSON to b with the configured encoders (handing on to the
 * library's public JsonDataEncoderBuilder), j ends the document.
 */
public final class e_2 {
    public final Writer b;
    private final DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        b = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        builder.ignoreNullValues(ignoreNullValues);
        encoder = builder.build();
    }

    public e_2 h(Object value) throws IOException {
        try {
            encoder.encode(value, b);
        } catch (EncodingException e) {
            throw new IOException(e);
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
