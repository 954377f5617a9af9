package ru.zalvevel.corpapp.core.network.adapters;

import errors.NoBranchException;

import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.r_2;
import com.google.gson.s;

import j$.time.LocalDate;

import java.text.ParseException;

import support2.NullChecks;

public final class GsonLocalDateAdapter implements s, m_2 {
    @Override
    public final r_2 b(Object o) {
        LocalDate src = (LocalDate) o;
        NullChecks.checkParameterNotNull(src, "src");
        // Output is the plain date form, e.g. 2-digit month and day with no time part.
        return new r_2(src.toString()); // LocalDate.toString() returns ISO-8601 string without timezone
    }

    @Override
    public final Object a(n_2 json) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // A date-time string fails here, because only the date form is accepted. The unchecked
            // DateTimeParseException passes through the handler below.
            return LocalDate.parse(json.c()); // LocalDate.parse(CharSequence) takes ISO-8601 string without timezone
        } catch (ParseException e) {
            throw new NoBranchException(e, 2);
        }
    }
}
