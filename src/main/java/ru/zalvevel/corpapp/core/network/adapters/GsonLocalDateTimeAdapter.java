package ru.zalvevel.corpapp.core.network.adapters;

import errors.NoBranchException;

import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.r_2;
import com.google.gson.s;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.text.ParseException;

import support2.NullChecks;

public final class GsonLocalDateTimeAdapter implements s, m_2 {
    /**
     * Writing never includes fractional seconds, so nanoseconds are dropped on output.
     */
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public final r_2 b(Object o) {
        LocalDateTime src = (LocalDateTime) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new r_2(src.format(this.formatter));
    }

    @Override
    public final Object a(n_2 json) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // Parsing uses the ISO parser, not this formatter, so input with fractional seconds or
            // no seconds field is still accepted.
            return LocalDateTime.parse(json.c());
        } catch (ParseException e) {
            throw new NoBranchException(e, 2);
        }
    }
}
