package app.encoders.json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stands for firebase-encoders-json's JSON encoder context as the merged CCT backend
 * (app/scope/CctTransportTask) writes a request body with it: add encodes an object as JSON into
 * writer, handed on to the library's public data encoder built from the same encoders; finish
 * flushes the writer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class JsonEncoderContext {
    public final Writer writer;
    private final DataEncoder encoder;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Object entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ObjectEncoder) ((Map.Entry) entry).getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ValueEncoder) ((Map.Entry) entry).getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    public JsonEncoderContext add(Object value) throws IOException {
        encoder.encode(value, writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
