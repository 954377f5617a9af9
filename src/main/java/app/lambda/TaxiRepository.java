/*
 * Holds a u_2 database handle and five EntityUpsertAdapter instances, maps exact enum names to
 * TaxiDestination and TaxiRecordStatus, and runs delete and lookup work by passing a DbTask built
 * from a string key to d_2.t. The delete methods hide the task's result, while findRecord returns
 * it directly.
 */
package app.lambda;

import app.animation.DbTask;

import app.config.FlagValue;

import app.config.IntArrayConverters;

import app.records.EntityUpsertAdapter;

import bj.a_2;

import cj.c_2;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import util.d_2;

import kotlin.Unit;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

public final class TaxiRepository {
    public final FlagValue cache = new FlagValue(18);
    public final EntityUpsertAdapter draftDao;
    public final u_2 database;
    public final IntArrayConverters limiter = new IntArrayConverters(18);
    public final EntityUpsertAdapter passengerDao;
    public final EntityUpsertAdapter passengerRecordDao;
    public final EntityUpsertAdapter recordDao;
    public final EntityUpsertAdapter addressDao;

    public TaxiRepository(u_2 roomDatabase) {
        this.database = roomDatabase;
        // The adapters are told apart by the number passed in; recordDao and passengerRecordDao
        // also receive this repository, and the other three do not.
        this.recordDao = new EntityUpsertAdapter(21, this);
        this.passengerDao = new EntityUpsertAdapter(22);
        this.addressDao = new EntityUpsertAdapter(23);
        this.draftDao = new EntityUpsertAdapter(24);
        this.passengerRecordDao = new EntityUpsertAdapter(25, this);
    }

    /**
     * Matching is exact and case-sensitive, so "work" or null reaches the
     * IllegalArgumentException, whose message ends with the rejected value, for example "unknown
     * value: null".
     */
    public static TaxiDestination parseDestination(String str) {
        if (Intrinsics.areEqual(str, "WORK")) {
            return TaxiDestination.WORK;
        }
        if (!Intrinsics.areEqual(str, "OTHER")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
        return TaxiDestination.OTHER;
    }

    /**
     * A null str throws NullPointerException from the string switch before any case is tried; any
     * other unknown or differently cased name throws IllegalArgumentException.
     */
    public static TaxiRecordStatus parseStatus(String str) {
        switch (str) {
            case "REJECTED":
                return TaxiRecordStatus.REJECTED;
            case "UNKNOWN":
                return TaxiRecordStatus.UNKNOWN;
            case "CANCELED":
                return TaxiRecordStatus.CANCELED;
            case "COMPLETED":
                return TaxiRecordStatus.COMPLETED;
            case "CREATED":
                return TaxiRecordStatus.CREATED;
            case "CONFIRMED":
                return TaxiRecordStatus.CONFIRMED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /**
     * Returns COROUTINE_SUSPENDED if the query suspends; otherwise it returns Unit.INSTANCE and drops the
     * query's own result.
     */
    public final Object deletePassenger(String str, c_2 continuation) {
        Object runDbQueryWithContext = d_2.t(continuation, this.database, new DbTask(str, 21), false, true);
        return runDbQueryWithContext == a_2.COROUTINE_SUSPENDED ? runDbQueryWithContext : Unit.INSTANCE;
    }

    /**
     * Has the same shape as deletePassenger but builds its DbTask with 19 instead of 21; the
     * COROUTINE_SUSPENDED marker is passed back, and any other result becomes Unit.INSTANCE.
     */
    public final Object deleteDraft(String str, c_2 continuation) {
        Object runDbQueryWithContext = d_2.t(continuation, this.database, new DbTask(str, 19), false, true);
        return runDbQueryWithContext == a_2.COROUTINE_SUSPENDED ? runDbQueryWithContext : Unit.INSTANCE;
    }

    /**
     * Unlike the delete methods, returns whatever d_2.t gives and passes the two flags as true,
     * false instead of false, true.
     */
    public final Object findRecord(String str, c_2 continuation) {
        return d_2.t(continuation, this.database, new DbTask(str, 17), true, false);
    }
}
