/*
 * Converts Duration to and from a JSON number of whole seconds for Gson. Both methods take Object,
 * so serialize's cast only works when the adapter is registered for Duration; any other type
 * throws ClassCastException.
 */
package ru.zalvevel.corpapp.core.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.Duration;

import java.lang.reflect.Type;
import java.text.ParseException;

import support2.NullChecks;

public final class GsonDurationAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    /**
     * Writes only whole seconds and drops any fraction, so 90.7 s goes out as 90 and reads back as
     * exactly 90 s.
     */
    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        Duration src = (Duration) o;
        NullChecks.checkParameterNotNull(src, "src");
        // Serialize as a number of seconds
        return new JsonPrimitive(src.toSeconds());
    }

    /**
     * Reads a seconds count, so 90 becomes PT1M30S. The ParseException handler can never fire, so
     * a non-numeric value escapes as whatever getAsLong throws, not as IllegalStateException.
     */
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // Parse from number of seconds in json format
            long secondsValue = json.getAsLong();
            Duration duration = Duration.ofSeconds(secondsValue);
            NullChecks.checkExpressionNotNull(duration, "ofSeconds(...)");
            return duration;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
