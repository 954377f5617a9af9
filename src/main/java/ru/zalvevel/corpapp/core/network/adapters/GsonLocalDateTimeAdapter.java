/*
 * Converts LocalDateTime to and from a zoneless ISO date-time string for Gson. Writing uses the
 * fixed pattern in formatter, while reading uses LocalDateTime's default ISO parser, so the two
 * sides are not symmetric.
 */
package ru.zalvevel.corpapp.core.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.lang.reflect.Type;
import java.text.ParseException;

import support2.NullChecks;

public final class GsonLocalDateTimeAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    /**
     * The pattern has no fraction field, so output stops at seconds: 10:15:30.5 is written as
     * 10:15:30 and reads back without the half second.
     */
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        LocalDateTime src = (LocalDateTime) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new JsonPrimitive(src.format(this.formatter));
    }

    /**
     * Accepts any ISO local date-time, with or without fractional seconds, so it also reads values
     * that serialize would never produce.
     */
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            return LocalDateTime.parse(json.getAsString());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
