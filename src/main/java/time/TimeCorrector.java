package time;

/**
 * The decompiled layer's server-time corrector (the built twin is
 * ru.zalvevel.corpapp.feature.events.TimeOffsetCorrector): prefs is the store the offset is kept in
 * (prefs.ChangePhonePrefs) and analytics the tracker it is reported to; app.events.TimeCorrectionHandler
 * does the correcting with them.
 */
public final class TimeCorrector {
    public final Object prefs;
    public final Object analytics;

    public TimeCorrector(Object prefs, Object analytics) {
        this.prefs = prefs;
        this.analytics = analytics;
    }
}
