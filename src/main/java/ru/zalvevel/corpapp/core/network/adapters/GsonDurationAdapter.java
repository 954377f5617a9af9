package ru.zalvevel.corpapp.core.network.adapters;

import errors.NoBranchException;

import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.r_2;
import com.google.gson.s;

import j$.time.Duration;

import java.text.ParseException;

import support2.NullChecks;

public final class GsonDurationAdapter implements s, m_2 {
    @Override
    public final r_2 b(Object o) {
        // toSeconds drops any fraction: 1.9 s is written as 1, so sub-second precision is lost on
        // a round trip.
        Duration src = (Duration) o;
        NullChecks.checkParameterNotNull(src, "src");
        // Serialize as a number of seconds
        return new r_2(src.toSeconds());
    }

    @Override
    public final Object a(n_2 json) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // Parse from number of seconds in json format
            long secondsValue = json.a();
            // Reading back yields whole seconds, e.g. 90 becomes PT1M30S.
            Duration duration = Duration.ofSeconds(secondsValue);
            NullChecks.checkExpressionNotNull(duration, "ofSeconds(...)");
            return duration;
        } catch (ParseException e) {
            throw new NoBranchException(e, 2);
        }
    }
}
