package ru.zalvevel.corpapp.core.network.adapters;

import errors.NoBranchException;

import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.r_2;
import com.google.gson.s;

import j$.time.OffsetDateTime;
import j$.time.format.DateTimeFormatter;

import java.text.ParseException;

import support2.NullChecks;

public final class GsonOffsetDateTimeAdapter implements s, m_2 {

    /**
     * For writing, 'xxx' prints a zero offset as +00:00, never Z.
     */
    public final DateTimeFormatter plainOffsetFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /**
     * For parsing, 'XXX' accepts Z for a zero offset. The pattern has no fraction field, so input
     * with fractional seconds fails to parse.
     */
    public final DateTimeFormatter isoOffsetFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    @Override
    public final r_2 b(Object o) {
        OffsetDateTime src = (OffsetDateTime) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new r_2(this.plainOffsetFormatter.format(src));
    }

    @Override
    public final Object a(n_2 json) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            return OffsetDateTime.parse(json.c(), this.isoOffsetFormatter);
        } catch (ParseException e) {
            throw new NoBranchException(e, 2);
        }
    }
}
