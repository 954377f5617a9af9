/*
 * Converts OffsetDateTime to and from a seconds-precision string with a numeric offset for Gson.
 * The two formatters differ only in how they treat a zero offset. Both methods take Object, so
 * serialize only works when the adapter is registered for OffsetDateTime.
 */
package ru.zalvevel.corpapp.core.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.lang.reflect.Type;
import java.text.ParseException;

import support2.NullChecks;

public final class GsonOffsetDateTimeAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {

    /**
     * Lower-case xxx always prints digits, so a zero offset is written as +00:00, never Z.
     * Sub-second parts are dropped.
     */
    public final DateTimeFormatter plainOffsetFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /**
     * Upper-case XXX also accepts Z for a zero offset when parsing, so both Z and +00:00 read
     * back. Input with fractional seconds fails to parse.
     */
    public final DateTimeFormatter isoOffsetFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        OffsetDateTime src = (OffsetDateTime) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new JsonPrimitive(this.plainOffsetFormatter.format(src));
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            return OffsetDateTime.parse(json.getAsString(), this.isoOffsetFormatter);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
