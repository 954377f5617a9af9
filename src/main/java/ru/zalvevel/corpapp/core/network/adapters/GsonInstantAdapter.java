/*
 * Converts Instant to and from an ISO-8601 string for Gson, using Instant.toString and
 * Instant.parse. Both methods take Object, so serialize's cast only works when the adapter is
 * registered for Instant.
 */
package ru.zalvevel.corpapp.core.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.Instant;

import java.lang.reflect.Type;
import java.text.ParseException;

import support2.NullChecks;

public final class GsonInstantAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        Instant src = (Instant) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new JsonPrimitive(src.toString()); // Instant.toString() returns ISO-8601 string
    }

    /**
     * Anything serialize writes parses back to the same instant. A malformed string escapes as
     * DateTimeParseException rather than IllegalStateException, because the ParseException handler
     * never fires.
     */
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            return Instant.parse(json.getAsString()); // Instant.parse(CharSequence) takes ISO-8601 string
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
