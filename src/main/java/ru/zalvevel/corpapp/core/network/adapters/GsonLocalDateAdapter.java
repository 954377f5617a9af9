/*
 * Converts LocalDate to and from a plain ISO date string for Gson, with no time or zone part. Both
 * methods take Object, so serialize's cast requires the adapter to be registered for LocalDate.
 */
package ru.zalvevel.corpapp.core.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.LocalDate;

import java.lang.reflect.Type;
import java.text.ParseException;

import support2.NullChecks;

public final class GsonLocalDateAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        LocalDate src = (LocalDate) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new JsonPrimitive(src.toString()); // LocalDate.toString() returns ISO-8601 string without timezone
    }

    /**
     * Parses with LocalDate's default ISO format, so it accepts exactly what serialize writes. A
     * string with a time part or bad digits throws DateTimeParseException directly, since the
     * ParseException handler never fires.
     */
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            return LocalDate.parse(json.getAsString()); // LocalDate.parse(CharSequence) takes ISO-8601 string without timezone
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
