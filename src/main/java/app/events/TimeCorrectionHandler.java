/*
 * Works as a callback with two behaviors chosen by mode. Mode 0 takes a server time response,
 * works out how far the device clock is off, and stores that offset in preferences, or stores 0
 * when it is small. It returns whether a correction was stored. Any other mode reads the stored
 * offset and attaches it to analytics under the key TIME_CORRECTION.
 */
package app.events;

import android.content.SharedPreferences;

import ru.zalvevel.corpapp.core.network.api.common.ServerTimeResp;

import time.TimeCorrector;
import prefs.ChangePhonePrefs;
import analytics.AnalyticsTracker;

public final class TimeCorrectionHandler implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final TimeCorrector holder;

   public TimeCorrectionHandler(TimeCorrector holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object o) {
      switch (mode) {
         case 0: {
            ServerTimeResp resp = (ServerTimeResp) o;
            long currentTimeMillis = System.currentTimeMillis();
            // Server time comes in whole seconds and the device time in milliseconds, so the
            // offset is in milliseconds and is positive when the server is ahead. For example,
            // server second 1000200 against local millis 1000000000 gives 200000, which is above
            // the threshold and gets stored.
            long offset = resp.getDateTime().toEpochSecond() * 1000 - currentTimeMillis;
            TimeCorrector holder = this.holder;
            Boolean corrected;
            // Differences of up to two minutes are not corrected and reset the stored offset
            if (Math.abs(offset) > 120000L) {
               SharedPreferences.Editor editor = ((ChangePhonePrefs) holder.prefs).prefs.edit();
               editor.putLong("ru.zalvevel.prefs_storage.TIME_OFFSET", offset);
               editor.apply();
               AnalyticsTracker.log((AnalyticsTracker) holder.analytics, "corrected by " + offset + " ms", "TimeCorrector", 4);
               corrected = Boolean.TRUE;
            } else {
               SharedPreferences.Editor editor = ((ChangePhonePrefs) holder.prefs).prefs.edit();
               editor.putLong("ru.zalvevel.prefs_storage.TIME_OFFSET", 0L);
               editor.apply();
               corrected = Boolean.FALSE;
            }
            return corrected;
         }
         default: {
            AnalyticsTracker analytics = (AnalyticsTracker) this.holder.analytics;
            String offset = String.valueOf(((ChangePhonePrefs) this.holder.prefs).prefs.getLong("ru.zalvevel.prefs_storage.TIME_OFFSET", 0L));
            ((ru.zalvevel.corpapp.core.analytics.Analytics) analytics).setCustomKey("TIME_CORRECTION", offset);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
