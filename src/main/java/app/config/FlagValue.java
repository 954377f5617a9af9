/*
 * Pairs static converters for text, Instant values, string maps and schedules with one object that
 * answers several callback interfaces at once. The static helpers parse or format JSON and
 * ISO-8601 text and share no state. The instance methods mostly return fixed answers, allocate or
 * recycle bitmaps, attach ByteBuffer sources to media readers, or rebuild registrar components.
 * Only readFlagValue depends on the instance's kind, which picks the flag that is read and the
 * boxed type it comes back as.
 */
package app.config;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.firebase.components.ComponentRegistrar;

import factories.NamedComponentFactory;
import food.BorderTime;
import food.OrderBorders;
import food.ShiftBorders;
import registry.ComponentSpec;

import java.time.Instant;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only field is the final kind, so an instance never changes after construction, and every
 * method except readFlagValue ignores kind.
 */
public class FlagValue implements IntervalViewHolder, keyframes.KeyframeSource, bitmaps.BitmapRecycler, media.MediaSourceInitializer, registrars.RegistrarProcessor {

    /**
     * Each FLAG_n constant has kind n; FLAG_17, like any kind outside 0 to 16, reaches the default
     * branch of readFlagValue.
     */
    public static final FlagValue FLAG_0 = new FlagValue(0);
    public static final FlagValue FLAG_1 = new FlagValue(1);
    public static final FlagValue FLAG_2 = new FlagValue(2);
    public static final FlagValue FLAG_3 = new FlagValue(3);
    public static final FlagValue FLAG_4 = new FlagValue(4);
    public static final FlagValue FLAG_5 = new FlagValue(5);
    public static final FlagValue FLAG_6 = new FlagValue(6);
    public static final FlagValue FLAG_7 = new FlagValue(7);
    public static final FlagValue FLAG_8 = new FlagValue(8);
    public static final FlagValue FLAG_9 = new FlagValue(9);
    public static final FlagValue FLAG_10 = new FlagValue(10);
    public static final FlagValue FLAG_11 = new FlagValue(11);
    public static final FlagValue FLAG_12 = new FlagValue(12);
    public static final FlagValue FLAG_13 = new FlagValue(13);
    public static final FlagValue FLAG_14 = new FlagValue(14);
    public static final FlagValue FLAG_15 = new FlagValue(15);
    public static final FlagValue FLAG_16 = new FlagValue(16);
    public static final FlagValue FLAG_17 = new FlagValue(17);
    public final int kind;

    public FlagValue(int kind)
    {
        this.kind = kind;
    }

    /**
     * Instant.toString writes ISO-8601 text that parseInstant reads back, so the two round-trip;
     * null maps to null both ways.
     */
    public static String formatInstant(Instant instant) {
        return instant != null ? instant.toString() : null;
    }

    /**
     * parseStringMap for the Room readers, whose query bodies declare no checked exception (as the
     * Kotlin converter declares none): malformed JSON ends in an IllegalStateException.
     */
    public static LinkedHashMap<String, String> toStringMap(String s) {
        // Any failure to parse is rethrown with the JSONException as its cause, so callers still
        // see the original message.
        try {
            return parseStringMap(s);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LinkedHashMap<String, String> parseStringMap(String s) throws JSONException {
        // A null string gives null, not an empty map, so callers can tell a missing value apart
        // from an empty one.
        if (s == null) {
            return null;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // An empty string skips JSON parsing and yields an empty map; whitespace-only text is
        // still parsed and throws.
        if(s.length() > 0)
        {
            // Text that is not a JSON object, such as "[]", throws JSONException here.
            JSONObject jsonObject = new JSONObject(s);

            // Entries are put in the order keys() yields them, and the LinkedHashMap keeps that
            // order; for {"a":"x","b":"y"} the map is {a=x, b=y}.
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, jsonObject.getString(key));
            }
        }

        return map;
    }

    /**
     * Unlike parseStringMap, an empty string is not special-cased and throws JSONException.
     */
    public static OrderBorders parseSchedule(String s) throws JSONException {
        if (s == null) {
            return null;
        }

        final JSONObject jsonObject = new JSONObject(s);
        final JSONObject dayJson = jsonObject.getJSONObject("day");
        final JSONObject nightJson = jsonObject.getJSONObject("night");
        // The keys day, night and minHoursBeforeOrder are all required; getJSONObject and getInt
        // throw JSONException when one is missing.
        final int minHoursBeforeOrder = jsonObject.getInt("minHoursBeforeOrder");

        // In both day and night, lunch becomes the first BorderTime of the ShiftBorders and dinner
        // the second.
        final JSONObject dayStartJson = dayJson.getJSONObject("lunch");
        final JSONObject dayEndJson = dayJson.getJSONObject("dinner");
        final JSONObject nightStartJson = nightJson.getJSONObject("lunch");
        final JSONObject nightEndJson = nightJson.getJSONObject("dinner");

        // For day.lunch {"time":12,"day":1} with no minutes, the first BorderTime is built from 12,
        // 0, 1.
        return new OrderBorders(
                new ShiftBorders(new BorderTime(dayStartJson.getInt("time"),
                        dayStartJson.optInt("minutes", 0), dayStartJson.getInt("day")),
                        new BorderTime(dayEndJson.getInt("time"), dayEndJson.optInt("minutes", 0),
                                dayEndJson.getInt("day"))),
                new ShiftBorders(new BorderTime(nightStartJson.getInt("time"),
                        nightStartJson.optInt("minutes", 0), nightStartJson.getInt("day")),
                        new BorderTime(nightEndJson.getInt("time"), nightEndJson.optInt("minutes", 0),
                                nightEndJson.getInt("day"))), minHoursBeforeOrder);
    }



    /**
     * Parses an ISO-8601 instant, or returns {@code null} for a {@code null} string.
     */
    public static Instant parseInstant(String s) {
        // Malformed text throws the unchecked DateTimeParseException from Instant.parse, which is
        // passed on unwrapped.
        return s != null ? Instant.parse(s) : null;
    }

    /**
     * A new bitmap is created on every call; no earlier bitmap is reused.
     */
    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Behaves exactly like allocateBitmap.
     */
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public frames.AnimationFrame getUnsupportedResult() {
        // Any call fails with an unchecked exception, so callers must not rely on this result.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getOffset() {
        // Offset 0 and scale 1 together leave values unchanged.
        return 0f;
    }

    @Override
    public float getScale() {
        return 1f;
    }

    /** Reads the flag selected by {@code kind}; reading the flag definitions first initializes them. */
    @Override
    public Object readFlagValue() {
        // Cases 0, 6, 7, 8, 12 and 13 return Integer, cases 1, 2, 3, 4 and 10 return Long, case 9
        // returns String, and the rest return Boolean, so each caller must cast to the type of its
        // kind.
        switch (kind)
        {
            case 0: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                // The long is narrowed to int by keeping its low 32 bits, so a stored 4294967297
                // comes back as 1; a non-Long value throws ClassCastException and a null one
                // throws NullPointerException.
                return (int) ((Long) k7_2.O.b()).longValue();
            }
            case 1: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Long) k7_2.f.b()).longValue();
            }
            case 2: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Long) k7_2.i.b()).longValue();
            }
            case 3: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Long) k7_2.g0.b()).longValue();
            }
            case 4: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Long) k7_2.m.b()).longValue();
            }
            case 5: {
                List flags = FlagDefinitions.all;
                s8_2.b.get();
                return ((Boolean) u8_2.a.b()).booleanValue();
            }
            case 6: {
                List flags = FlagDefinitions.all;
                s8_2.b.get();
                return (int) ((Long) u8_2.d.b()).longValue();
            }
            case 7: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return (int) ((Long) k7_2.d.b()).longValue();
            }
            case 8: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return (int) ((Long) k7_2.p.b()).longValue();
            }
            case 9: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return (String) k7_2.D.b();
            }
            case 10: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Long) k7_2.Z.b()).longValue();
            }
            case 11: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return ((Boolean) k7_2.c.b()).booleanValue();
            }
            case 12: {
                List flags = FlagDefinitions.all;
                i7_2.b.get();
                return (int) ((Long) k7_2.i0.b()).longValue();
            }
            case 13: {
                List flags = FlagDefinitions.all;
                // The cast runs even though its result is not read, so a holder of another type
                // throws ClassCastException before the value is read.
                m7_2 flagHolder = (m7_2) l7_2.b.a.a;
                return (int) ((Long) n7_2.a.b()).longValue();
            }
            case 14: {
                List flags = FlagDefinitions.all;
                v8_2.b.get();
                return ((Boolean) x8_2.f.b()).booleanValue();
            }
            case 15: {
                List flags = FlagDefinitions.all;
                v8_2.b.get();
                return ((Boolean) x8_2.b.b()).booleanValue();
            }
            case 16: {
                List flags = FlagDefinitions.all;
                v8_2.b.get();
                return ((Boolean) x8_2.d.b()).booleanValue();
            }
            // Covers kind 17 and every other kind without a case; this branch does not read
            // FlagDefinitions.all first.
            default: {
                n8_2 flagHolder = (n8_2) m8_2.b.a.a;
                boolean enabled = (Boolean) o8_2.a.b();
                // new Boolean makes a fresh instance each call, so callers must compare with
                // equals or unbox, not with == against Boolean.TRUE.
                return new Boolean(enabled);
            }
        }
    }

    /**
     * Nothing is held, so there is nothing to free.
     */
    @Override
    public void release() {

    }

    @Override
    public boolean isEmpty() {
        // Always reports empty, whatever the state.
        return true;
    }

    @Override
    public boolean isEnabled(float value) {
        // False for every input, including NaN.
        return false;
    }

    @Override
    public boolean isSupported(float value) {
        // Like getUnsupportedResult, every call throws.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void recycle(Bitmap bitmap) {
        // The bitmap must be non-null, and once recycled it must not be drawn or read again.
        bitmap.recycle();
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void setExtractorDataSource(MediaExtractor mediaExtractor, Object source) throws IOException {
         // The source must be a ByteBuffer or a ClassCastException is thrown; an IOException from
         // setDataSource reaches the caller.
         mediaExtractor.setDataSource(new media.ByteBufferMediaSource((ByteBuffer) source));
    }

    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // Same ByteBuffer requirement as setExtractorDataSource.
        mediaMetadataRetriever.setDataSource(new media.ByteBufferMediaSource((ByteBuffer) source));
    }

    /**
     * Returns a new list of the same size and order as the registrar's components, each of which
     * must be a ComponentSpec; specs with no name are added unchanged.
     */
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        List components = new ArrayList();
        Iterator iterator = componentRegistrar.getComponents().iterator();

        while(iterator.hasNext()) {
            ComponentSpec component = (ComponentSpec) iterator.next();
            final String name = component.name;
            if (name != null) {
                NamedComponentFactory factory = new NamedComponentFactory(1, name, component);
                // Every field except the factory is copied, and the new factory wraps the original
                // spec under the same name, so the replacement still points back to the spec it
                // replaced.
                component = new ComponentSpec(name, component.providedTypes, component.dependencies, component.instantiation, component.type, factory, component.events);
            }

            components.add(component);
        }

        return components;
    }

}
