/*
 * Represents a week rule made of a first day of week and a minimal day count in the first week,
 * kept between 1 and 7. Instances are shared through a concurrent cache: of(Locale) reads both
 * values from a Calendar, and f looks up or fills the cache. Deserialization validates both
 * values, then swaps in the cached instance.
 */
package java.time.temporal;

import java.time.DayOfWeek;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

public final class WeekFields implements Serializable {

    private static final long serialVersionUID = -1177360819670808121L;
    private static final ConcurrentHashMap g = new ConcurrentHashMap(4, 0.75f, 2);
    public static final s h;
    /**
     * Field initializers run before the constructor body, so v.e and v.h receive this instance
     * while a is still null and b is 0.
     */
    private final transient q_2 c = v.e(this);
    private final transient q_2 d = v.h(this);
    private final transient q_2 e;
    private final transient q_2 f;
    private final DayOfWeek a;
    private final int b;

    static {
        new WeekFields(DayOfWeek.MONDAY, 4);
        f(DayOfWeek.SUNDAY, 1);
        h = i_2.d;
    }

    private WeekFields(final DayOfWeek firstDayOfWeek, final int minimalDays) {
        ChronoUnit unit = ChronoUnit.NANOS;
        this.e = v.i(this);
        this.f = v.g(this);
        Objects.requireNonNull(firstDayOfWeek, "firstDayOfWeek");
        if (minimalDays < 1 || minimalDays > 7) {
            throw new IllegalArgumentException("Minimal number of days is invalid");
        }
        this.a = firstDayOfWeek;
        this.b = minimalDays;
    }

    public static WeekFields of(final Locale locale) {
        Objects.requireNonNull(locale, "locale");
        final Calendar calendarInstance = Calendar.getInstance(new Locale(locale.getLanguage(), locale.getCountry()));
        // Calendar numbers days 1 (Sunday) to 7, so Q gets 0 for a Sunday start and 1 for a Monday
        // start.
        return f(DayOfWeek.SUNDAY.Q(calendarInstance.getFirstDayOfWeek() - 1), calendarInstance.getMinimalDaysInFirstWeek());
    }

    public static WeekFields f(final DayOfWeek dayOfWeek, final int n) {
        final String string = dayOfWeek.toString() + n;
        WeekFields weekFields;
        if ((weekFields = (WeekFields) WeekFields.g.get(string)) == null) {
            // If two threads miss together, both construct an instance, but putIfAbsent keeps the
            // first and the re-read returns that one to both.
            WeekFields.g.putIfAbsent(string, new WeekFields(dayOfWeek, n));
            weekFields = (WeekFields) WeekFields.g.get(string);
        }
        return weekFields;
    }

    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        if (this.a == null) {
            throw new InvalidObjectException("firstDayOfWeek is null");
        }
        if (this.b >= 1 && this.b <= 7) {
            return;
        }
        throw new InvalidObjectException("Minimal number of days is invalid");
    }

    /**
     * Transient fields are not restored when reading, so the cached instance is returned in place
     * of the one just read.
     */
    private Object readResolve() throws InvalidObjectException {
        try {
            return f(this.a, this.b);
        } catch (IllegalArgumentException ex) {
            throw new InvalidObjectException("Invalid serialized WeekFields: " + ex.getMessage());
        }
    }

    public DayOfWeek getFirstDayOfWeek() {
        return this.a;
    }

    public final int e() {
        return this.b;
    }

    public final q_2 d() {
        return this.c;
    }

    public final q_2 h() {
        return this.d;
    }

    public final q_2 i() {
        return this.e;
    }

    public final q_2 g() {
        return this.f;
    }

    @Override
    public final boolean equals(final Object o) {
        // Since b stays in 1..7, ordinal*7+b is distinct for each pair (ordinal 1 with 4 gives 11,
        // ordinal 0 with 4 gives 4), so matching hashes mean matching settings.
        return this == o || (o instanceof WeekFields && this.hashCode() == o.hashCode());
    }

    @Override
    public final int hashCode() {
        return this.a.ordinal() * 7 + this.b;
    }

    @Override
    public final String toString() {
        return "WeekFields[" + this.a + "," + this.b + "]";
    }

    /**
     * Static accessors: a returns c, b returns f, and c returns e.
     */
    static q_2 a(final WeekFields weekFields) {
        return weekFields.c;
    }

    static q_2 b(final WeekFields weekFields) {
        return weekFields.f;
    }

    static q_2 c(final WeekFields weekFields) {
        return weekFields.e;
    }
}
