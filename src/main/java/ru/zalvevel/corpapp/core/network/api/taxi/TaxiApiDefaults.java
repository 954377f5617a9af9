/*
 * Static bridges that let callers of TaxiApi leave out the endpoint URL. Each one first rejects a
 * non-null marker. If the URL's bit is set in mask, it builds a path under TaxiApi.Companion's
 * BASE_URL. It then forwards every argument, the continuation included, to the matching TaxiApi
 * method. Bit 1 << i stands for the i-th parameter after the receiver, so the bit tested depends
 * on where url sits in each signature.
 */
package ru.zalvevel.corpapp.core.network.api.taxi;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;

public abstract class TaxiApiDefaults {
    public static Object getTaxiRecords$default(TaxiApi taxiApi, String url, LocalDate dateFrom, LocalDate dateTo, Continuation continuation, int mask, Object marker) {
        // A non-null marker means a super call, which these bridges reject; ordinary callers pass
        // null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaxiRecords");
        }
        if ((mask & 1) != 0) {
            TaxiApi.Companion companion = TaxiApi.Companion;
            url = companion.getBASE_URL() + "my";
        }
        // The Object result is whatever the suspending TaxiApi method returns, which under
        // Kotlin's coroutine convention may be the suspension marker instead of the final value.
        return taxiApi.getTaxiRecords(url, dateFrom, dateTo, continuation);
    }

    public static Object createTaxiRecord$default(TaxiApi taxiApi, String url, CreateTaxiRecordReq createTaxiRecordReq, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createTaxiRecord");
        }
        if ((mask & 1) != 0) {
            TaxiApi.Companion companion = TaxiApi.Companion;
            url = companion.getBASE_URL() + "order";
        }
        return taxiApi.createTaxiRecord(url, createTaxiRecordReq, continuation);
    }

    public static Object deleteTaxiRecord$default(TaxiApi taxiApi, String recordId, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteTaxiRecord");
        }
        // url is the second parameter here, after recordId, so bit 2 selects it; with mask 2 and
        // recordId "17" the default becomes BASE_URL + "records/17".
        if ((mask & 2) != 0) {
            TaxiApi.Companion companion = TaxiApi.Companion;
            url = companion.getBASE_URL() + "records/" + recordId;
        }
        return taxiApi.deleteTaxiRecord(recordId, url, continuation);
    }

    public static Object getTaxiSzs$default(TaxiApi taxiApi, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaxiSzs");
        }
        if ((mask & 1) != 0) {
            TaxiApi.Companion companion = TaxiApi.Companion;
            url = companion.getBASE_URL() + "my/szs";
        }
        return taxiApi.getTaxiSzs(url, continuation);
    }
}
