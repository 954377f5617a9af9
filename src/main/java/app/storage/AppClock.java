/*
 * Clock that adds a millisecond offset stored in SharedPreferences to the device time. Each method
 * derives from currentTimeMillis, so instant, date-time, date and the night and February 14 checks
 * all see the same shifted time in the system default zone.
 */
package app.storage;

import android.content.SharedPreferences;

import java.time.ZoneId;
import ru.zalvevel.slp.util.DateTimeExtKt;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import support2.NullChecks;

public final class AppClock
{
	public final SharedPreferences prefs;

	public AppClock(SharedPreferences prefs)
	{
		NullChecks.checkParameter(prefs, "prefs");
		this.prefs = prefs;
		// Each new AppClock replaces the one held in PrefsStorageHolder.instance, so the holder
		// points at the one built last.
		PrefsStorageHolder.instance = this;
	}

	public final Instant now()
	{
		Instant i = Instant.ofEpochMilli(currentTimeMillis());
		NullChecks.checkExpression(i, "let(...)");
		return i;
	}

	public final LocalDate today()
	{
		LocalDate d = nowDateTime().toLocalDate();
		NullChecks.checkExpression(d, "toLocalDate(...)");
		return d;
	}

	public final LocalDateTime nowDateTime()
	{
		return DateTimeExtKt.toLocalDateTime(currentTimeMillis(), ZoneId.systemDefault());
	}

	public final long currentTimeMillis()
	{
		// Device time shifted by the offset stored in the preferences
		return System.currentTimeMillis() + prefs.getLong("ru.zalvevel.prefs_storage.TIME_OFFSET", 0L);
	}

	public final boolean isNight()
	{
		// True from 00:00 through 02:59 of the shifted local time.
		return nowDateTime().getHour() < 3;
	}

	public final boolean isValentinesDay()
	{
		LocalDate d = today();
		if (d.getMonth() != Month.FEBRUARY) return false;
		if (d.getDayOfMonth() != 14) return false;
		return true;
	}
}
