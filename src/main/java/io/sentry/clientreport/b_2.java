/*
 * Holds a timestamp, a list and an optional map of extra entries, and writes them as JSON. The
 * timestamp is formatted by DateFormatter under "timestamp", the list goes under
 * "discarded_events", and each extra entry follows under its own key.
 */
package io.sentry.clientreport;

import app.continuation.CoroutineUtils;

import dates.DateFormatter;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.z2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class b_2 implements JsonSerializable {
    public final Date a;
    public final ArrayList b;
    public HashMap c;

    public b_2(Date date, ArrayList arrayList) {
        super();
        this.a = date;
        this.b = arrayList;
    }

    @Override
    public final void serialize(z2_2 writer, ILogger logger) throws IOException {
        // The writer must be a debugmeta c_2, or the cast throws ClassCastException before
        // anything is written.
        io.sentry.internal.debugmeta.c_2 reportWriter = (io.sentry.internal.debugmeta.c_2) writer;
        reportWriter.m();
        reportWriter.u("timestamp");
        reportWriter.K(DateFormatter.format(this.a));
        reportWriter.u("discarded_events");
        reportWriter.H(logger, this.b);
        Map map = this.c;
        // The map is never set by the constructor, so until assigned it is null and no extra keys
        // are written.
        if (map != null) {
            for (Object obj : map.keySet()) {
                String str = (String) obj;
                CoroutineUtils.writeEntry(this.c, str, reportWriter, str, logger);
            }
        }
        reportWriter.p();
    }
}
