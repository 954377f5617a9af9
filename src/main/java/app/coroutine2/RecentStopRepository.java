/*
 * Maps stored strings to the transport enums and reaches data through api. observeRecentStops
 * returns a flow from ul.g_2.k over transport_records, and saveStops runs a SaveStopsLambda
 * against api through ul.d_2.s. The three parse methods match exact, case-sensitive names and
 * throw IllegalArgumentException naming the unknown value for anything else. store is built with
 * this repository, and the save block gets both the repository and the list.
 */
package app.coroutine2;

import app.coroutines.StringBuilderHelper;

import app.gym.BirthdaysAndRecordsQuery;

import app.records.EntityUpsertAdapter;

import app.sheet.SaveStopsLambda;

import app.config.AppHelpers;

import cj.c_2;

import java.time.LocalDate;

import java.util.List;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;

import kotlin.Unit;

public final class RecentStopRepository {

    public final AppHelpers lock;
    public final u_2 api;
    public final EntityUpsertAdapter store;


    public RecentStopRepository(u_2 api) {
        this.lock = new AppHelpers(18);
        this.api = api;
        this.store = new EntityUpsertAdapter(27, this);
    }


    /**
     * Intrinsics.areEqual accepts null, so a null from reaches the exception. "arrival" in lower
     * case throws too.
     */
    public static Direction parseDirection(String from) {
        if (Intrinsics.areEqual(from, "ARRIVAL")) {
            return Direction.ARRIVAL;
        } else if (Intrinsics.areEqual(from, "DEPARTURE")) {
            return Direction.DEPARTURE;
        } else {
            throw new IllegalArgumentException(StringBuilderHelper.concat("Can't convert value to enum, unknown value: ", from, ""));
        }
    }


    /**
     * A Java switch on a null String throws NullPointerException before any case is tried.
     * "weekdays" in lower case throws IllegalArgumentException.
     */
    public static TimeDirectionType parseTimeDirectionType(String from) {
        switch (from) {
            case "PERIOD":
                return TimeDirectionType.PERIOD;
            case "DAY":
                return TimeDirectionType.DAY;
            case "EVENT":
                return TimeDirectionType.EVENT;
            case "WEEKDAYS":
                return TimeDirectionType.WEEKDAYS;
            case "WEEKENDS":
                return TimeDirectionType.WEEKENDS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + from);
        }
    }


    /**
     * The rules of parseTimeDirectionType apply here too. A null gives NullPointerException, and
     * any name other than the four listed gives IllegalArgumentException.
     */
    public static TransportRecordStatus parseTransportRecordStatus(String from) {
        switch (from) {
            case "REJECTED":
                return TransportRecordStatus.REJECTED;
            case "PROCESSING":
                return TransportRecordStatus.PROCESSING;
            case "CREATED":
                return TransportRecordStatus.CREATED;
            case "CONFIRMED":
                return TransportRecordStatus.CONFIRMED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + from);
        }
    }


    /**
     * Only startDate goes through Intrinsics.checkNotNullParameter. date is passed on as given. The query is tied to the
     * single name "transport_records".
     */
    public final Flow observeRecentStops(LocalDate startDate, LocalDate date) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");

        String[] strArr = {"transport_records"};
        BirthdaysAndRecordsQuery observe = new BirthdaysAndRecordsQuery(this, startDate, date, 2);

        return ul.g_2.k(this.api, strArr, observe);
    }


    /**
     * If ul.d_2.s returns COROUTINE_SUSPENDED, that marker goes back to the caller unchanged. Any
     * other result is discarded and Unit.INSTANCE is returned.
     */
    public final Object saveStops(List list, c_2 continuation) {
        SaveStopsLambda block = new SaveStopsLambda(this, list, null, 9);

        Object obj = ul.d_2.s(continuation, this.api, block);

        Object coroutineSingletons = bj.a_2.COROUTINE_SUSPENDED;

        if (obj == coroutineSingletons)
            return obj;

        return Unit.INSTANCE;
    }
}
