package app.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.Map;

/**
 * Stands for firebase-encoders-json's JsonDataEncoderBuilder as the merged CCT backend
 * (app/scope/CctTransportTask) reads it: the encoders registered per class, the fallback encoder and
 * whether null values are left out. Encoder is the data encoder it builds, which keeps its config.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, Object> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** The data encoder built from a config. */
    public static final class Encoder {
        public final JsonEncoderConfig config;

        public Encoder(JsonEncoderConfig config) {
            this.config = config;
        }
    }
}
