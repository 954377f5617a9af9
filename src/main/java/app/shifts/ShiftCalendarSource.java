package app.shifts;

import android.content.Context;

import java.time.LocalDate;

import app.storage.AppClock;
import norletia.NorleTiaShiftRepository;

/**
 * What the warehouse shift calendar is built from: the context for month names, the shift
 * repository, and today's date, taken once at construction so later rebuilds keep it as today.
 */
public final class ShiftCalendarSource {
    public final Context context;
    public final NorleTiaShiftRepository shiftRepository;
    public final LocalDate currentDate;

    public ShiftCalendarSource(Context context, NorleTiaShiftRepository shiftRepository, AppClock clock) {
        this.context = context;
        this.shiftRepository = shiftRepository;
        this.currentDate = clock.today();
    }
}
