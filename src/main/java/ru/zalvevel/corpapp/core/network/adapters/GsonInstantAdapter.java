package ru.zalvevel.corpapp.core.network.adapters;

import errors.NoBranchException;

import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.r_2;
import com.google.gson.s;

import j$.time.Instant;

import java.text.ParseException;

import support2.NullChecks;

public final class GsonInstantAdapter implements s, m_2 {
    @Override
    public final r_2 b(Object o) {
        // The cast throws ClassCastException if this adapter is registered for a type other than
        // Instant.
        Instant src = (Instant) o;
        NullChecks.checkParameterNotNull(src, "src");
        return new r_2(src.toString()); // Instant.toString() returns ISO-8601 string
    }

    @Override
    public final Object a(n_2 json) {
        NullChecks.checkParameterNotNull(json, "json");
        try {
            // Never taken; lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // A malformed string throws the unchecked DateTimeParseException, which the
            // ParseException handler below does not catch.
            return Instant.parse(json.c()); // Instant.parse(CharSequence) takes ISO-8601 string
        } catch (ParseException e) {
            throw new NoBranchException(e, 2);
        }
    }
}
