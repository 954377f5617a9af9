/*
 * Runs one of many fixed single-parameter SQL statements, or a cart-item comparison, chosen by
 * taskCode, with the stored string argument as the only value bound into the statement. For the
 * SQL codes, invoke casts its input to t6.a_2; codes 13 and 14 cast it to RestaurantCartItem
 * instead. Every SQL branch follows the same path: p0 with a literal statement, then H at index 1
 * with argument, then l0 once or in a loop, then close in a finally block. Row-reading branches
 * build model objects from the columns with help from RecentStopRepository, RestaurantRepository,
 * AppHelpers, LocalTimeConverter, ListConverters and FlagValue. A code that no case names runs the
 * default branch, and every throwable leaves invoke through rethrow unchanged.
 */
package app.animation;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import app.config.AppHelpers;
import ru.zalvevel.corpapp.core.database.LocalTimeConverter;
import app.config.ListConverters;
import app.config.FlagValue;
import app.coroutine2.RecentStopRepository;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import phones.Phone;
import app.quiz2.QuizQuestion;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.lambda.TaxiAddress;
import app.lambda.TaxiPassenger;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a task code and one string and acts as a Kotlin one-argument function. An instance can be
 * passed wherever a Function1 is expected and applied to either a connection or a cart item. Both
 * fields are final and set only in the constructors, so one instance runs the same branch with the
 * same bound value on every call.
 */
public final class DbTask implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Codes 2 to 28 each have their own case. Any other value, for
     * example 0, 1 or 29, runs the WorkProgress delete in the default branch.
     */
    public final int taskCode;
    /**
     * The single value each SQL branch binds at index 1, or the id that codes 13 and 14 compare
     * against. It is not checked for null here.
     */
    public final String argument;

    /**
     * Takes the code first and the string second, the reverse of the two-argument constructor
     * below.
     */
    public DbTask(int taskCode, String argument, Object self) {
        this.taskCode = taskCode;
        this.argument = argument;
    }

    /**
     * Makes the same field assignments with the string first. Swapping the two at a call site
     * would not compile, because int and String do not convert to each other.
     */
    public DbTask(String argument, int taskCode) {
        this.taskCode = taskCode;
        this.argument = argument;
    }

    /**
     * Returns a list, a single row object, a Boolean, null, or kotlin.Unit.INSTANCE, depending on taskCode.
     * Query branches return null when no row matches. List branches return an empty list instead.
     */
    @Override
    public final Object invoke(Object input) {
        // Wraps every branch, so anything thrown reaches the catch below only after the branch's
        // finally has run close. This includes a failed cast, a null check or a statement call.
        try {
            int taskCode = this.taskCode;
            String argument = this.argument;
            // Each case returns from inside its own block, so no case falls through to the next
            // even though none ends in break.
            switch (taskCode) {
                default: {
                    // The cast throws ClassCastException if the caller passes anything other than
                    // t6.a_2, and that exception passes through rethrow unchanged.
                    t6.a_2 db = (t6.a_2) input;
                    // When input is null this throws before any statement exists, so on that path
                    // the finally block below is never entered and there is nothing to close.
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The SQL text is a literal that is the same on every call. The argument is
                    // never spliced into it, only bound through H at index 1.
                    t6.c_2 stmt = db.p0("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        stmt.H(1, argument);
                        // The boolean that l0 returns is not used by this branch.
                        stmt.l0();
                        // DELETE branches return kotlin.Unit.INSTANCE whether or not any row matched. Callers
                        // cannot tell from the result how many rows were removed.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        // Runs both on the return and on any exception from H or l0, so the
                        // statement object does not outlive the branch.
                        stmt.close();
                    }
                }

                case 28: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The query selects a single column, so index 0 in the loop below is name.
                    t6.c_2 stmt = db.p0("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        stmt.H(1, argument);
                        ArrayList result = new ArrayList();
                        // Loops until l0 returns false. With no matching work_spec_id the body
                        // never runs and an empty ArrayList is returned.
                        while (stmt.l0()) {
                            result.add(stmt.Y(0));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }

                case 27: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Mirrors the default branch against SystemIdInfo, keyed by the same
                    // work_spec_id column.
                    t6.c_2 stmt = db.p0("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 26: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The key column is quoted with backticks so that the word key is read as a
                    // column name.
                    t6.c_2 stmt = db.p0("SELECT long_value FROM Preference where `key`=?");
                    try {
                        stmt.H(1, argument);
                        // Only the first row is read. If l0 returns false the branch returns null.
                        if (stmt.l0()) {
                            boolean isNull = stmt.isNull(0);
                            // A stored SQL NULL also yields null, so a caller cannot tell a
                            // missing key from a key with no value. Otherwise the long is boxed
                            // into a Long.
                            return isNull ? null : stmt.getLong(0);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }

                case 25: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // COUNT(*)=0 gives 1 when the work spec has no dependency rows whose
                    // prerequisite has a workspec state other than 2, and 0 otherwise. For
                    // example, with two prerequisites in states 2 and 0 the count is 1, the
                    // comparison gives 0 and the branch returns false. With both in state 2 it
                    // returns true.
                    t6.c_2 stmt = db.p0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        stmt.H(1, argument);
                        // Starts as false, so the branch returns false if l0 returns false. An
                        // aggregate SELECT without GROUP BY still yields one row.
                        boolean result = false;
                        if (stmt.l0()) {
                            int n = (int) stmt.getLong(0);
                            // Any nonzero value maps to true, not only 1.
                            result = (n != 0);
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }

                case 24: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Reverse lookup on the dependency table: given a prerequisite id, lists every
                    // work_spec_id that names it. The order is not defined, since there is no
                    // ORDER BY.
                    t6.c_2 stmt = db.p0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        stmt.H(1, argument);
                        ArrayList result = new ArrayList();
                        while (stmt.l0()) {
                            result.add(stmt.Y(0));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }

                case 23: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Deletes by uuid, the same key that code 22 reads by. Once a delete here
                    // succeeds, code 22 with the same argument returns null.
                    t6.c_2 stmt = db.p0("DELETE FROM transport_records WHERE uuid = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 22: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    t6.c_2 stmt = db.p0("SELECT * FROM transport_records WHERE uuid = ?");
                    try {
                        stmt.H(1, argument);
                        // Every column read below uses these ints. Each is computed once from stmt
                        // and a column name, before l0 is first called.
                        int _columnIndexOfUuid = ul.u_2.p(stmt, "uuid");
                        int _columnIndexOfStatus = ul.u_2.p(stmt, "status");
                        int _columnIndexOfDate = ul.u_2.p(stmt, "date");
                        int _columnIndexOfRouteUuid = ul.u_2.p(stmt, "route_uuid");
                        int _columnIndexOfRouteName = ul.u_2.p(stmt, "route_name");
                        int _columnIndexOfStationUuid = ul.u_2.p(stmt, "station_uuid");
                        int _columnIndexOfStationName = ul.u_2.p(stmt, "station_name");
                        int _columnIndexOfStationTime = ul.u_2.p(stmt, "station_time");
                        int _columnIndexOfStationLat = ul.u_2.p(stmt, "station_lat");
                        int _columnIndexOfStationLon = ul.u_2.p(stmt, "station_lon");
                        int _columnIndexOfStationTimeChanged = ul.u_2.p(stmt, "station_time_changed");
                        int _columnIndexOfTimeDirectionUuid = ul.u_2.p(stmt, "time_direction_uuid");
                        int _columnIndexOfTimeDirectionName = ul.u_2.p(stmt, "time_direction_name");
                        int _columnIndexOfTimeDirectionTime = ul.u_2.p(stmt, "time_direction_time");
                        int _columnIndexOfTimeDirectionType = ul.u_2.p(stmt, "time_direction_type");
                        int _columnIndexOfDirection = ul.u_2.p(stmt, "direction");
                        int _columnIndexOfDeliveryZoneUuid = ul.u_2.p(stmt, "delivery_zone_uuid");
                        int _columnIndexOfDeliveryZoneName = ul.u_2.p(stmt, "delivery_zone_name");
                        int _columnIndexOfDeliveryZoneLat = ul.u_2.p(stmt, "delivery_zone_lat");
                        int _columnIndexOfDeliveryZoneLon = ul.u_2.p(stmt, "delivery_zone_lon");
                        int _columnIndexOfTransportNumbers = ul.u_2.p(stmt, "transport_numbers");
                        int _columnIndexOfConductorCandidate = ul.u_2.p(stmt, "conductor_candidate");
                        int _columnIndexOfConductorOnBus = ul.u_2.p(stmt, "conductor_on_bus");
                        int _columnIndexOfPaybackAvailable = ul.u_2.p(stmt, "payback_available");
                        int _columnIndexOfPaybackSent = ul.u_2.p(stmt, "payback_sent");
                        int _columnIndexOfAdditionalMessage = ul.u_2.p(stmt, "additional_message");
                        // Only one row is read. Any further rows sharing the uuid are ignored, and
                        // with no row the branch returns null.
                        boolean _hasResult = stmt.l0();
                        if (_hasResult) {
                            String _tmpUuid = stmt.Y(_columnIndexOfUuid);
                            TransportRecordStatus _tmpStatus = RecentStopRepository.parseTransportRecordStatus(stmt.Y(_columnIndexOfStatus));
                            // The date text is null when the column is SQL NULL. parseDate
                            // receives either value, and a null LocalDate is rejected below.
                            String _tmpDateText = stmt.isNull(_columnIndexOfDate) ? null : stmt.Y(_columnIndexOfDate);
                            LocalDate _tmpDate = AppHelpers.parseDate(_tmpDateText);
                            if (_tmpDate == null) {
                                // Whenever parseDate returns null, the whole read aborts with
                                // IllegalStateException. The finally block still closes the
                                // statement, and the exception leaves through rethrow unchanged.
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            String _tmpRouteUuid = stmt.Y(_columnIndexOfRouteUuid);
                            String _tmpRouteName = stmt.Y(_columnIndexOfRouteName);
                            String _tmpStationUuid = stmt.Y(_columnIndexOfStationUuid);
                            String _tmpStationName = stmt.Y(_columnIndexOfStationName);
                            String _tmpStationTimeText = stmt.isNull(_columnIndexOfStationTime) ? null : stmt.Y(_columnIndexOfStationTime);
                            // Station time has no null check. Whatever stringToTime returns, null
                            // included, goes into TransportRecord as is, unlike the time direction
                            // time below.
                            LocalTime _tmpStationTime = new LocalTimeConverter().stringToTime(_tmpStationTimeText);
                            double _tmpStationLat = stmt.getDouble(_columnIndexOfStationLat);
                            double _tmpStationLon = stmt.getDouble(_columnIndexOfStationLon);
                            int _tmpStationTimeChangedValue = (int) stmt.getLong(_columnIndexOfStationTimeChanged);
                            // A stored integer becomes a boolean by comparing it with zero after
                            // the long is narrowed to int, so 1 or 2 give true and 0 gives false.
                            // conductor_candidate, payback_available and payback_sent follow the
                            // same rule.
                            boolean _tmpStationTimeChanged = _tmpStationTimeChangedValue != 0;
                            String _tmpTimeDirectionUuid = stmt.Y(_columnIndexOfTimeDirectionUuid);
                            String _tmpTimeDirectionName = stmt.Y(_columnIndexOfTimeDirectionName);
                            String _tmpTimeDirectionTimeText = stmt.isNull(_columnIndexOfTimeDirectionTime) ? null : stmt.Y(_columnIndexOfTimeDirectionTime);
                            LocalTime _tmpTimeDirectionTime = new LocalTimeConverter().stringToTime(_tmpTimeDirectionTimeText);
                            // Unlike station time, a null time here throws.
                            if (_tmpTimeDirectionTime == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalTime', but it was NULL.");
                            }
                            // SQL NULL yields a null type without calling the parser. Any other
                            // text goes through parseTimeDirectionType.
                            TimeDirectionType _tmpTimeDirectionType = stmt.isNull(_columnIndexOfTimeDirectionType) ? null : RecentStopRepository.parseTimeDirectionType(stmt.Y(_columnIndexOfTimeDirectionType));
                            // Status and direction are parsed without an isNull check, so each
                            // parser receives whatever Y returns for its column.
                            Direction _tmpDirection = RecentStopRepository.parseDirection(stmt.Y(_columnIndexOfDirection));
                            String _tmpDeliveryZoneUuid = stmt.Y(_columnIndexOfDeliveryZoneUuid);
                            String _tmpDeliveryZoneName = stmt.Y(_columnIndexOfDeliveryZoneName);
                            double _tmpDeliveryZoneLat = stmt.getDouble(_columnIndexOfDeliveryZoneLat);
                            double _tmpDeliveryZoneLon = stmt.getDouble(_columnIndexOfDeliveryZoneLon);
                            String _tmpTransportNumbersText = stmt.isNull(_columnIndexOfTransportNumbers) ? null : stmt.Y(_columnIndexOfTransportNumbers);
                            // The whole transport_numbers text goes to toStringList, or null when
                            // the column is NULL.
                            List<String> _tmpTransportNumbers = ListConverters.toStringList(_tmpTransportNumbersText);
                            int _tmpConductorCandidateValue = (int) stmt.getLong(_columnIndexOfConductorCandidate);
                            boolean _tmpConductorCandidate = _tmpConductorCandidateValue != 0;
                            String _tmpConductorOnBus = stmt.isNull(_columnIndexOfConductorOnBus) ? null : stmt.Y(_columnIndexOfConductorOnBus);
                            int _tmpPaybackAvailableValue = (int) stmt.getLong(_columnIndexOfPaybackAvailable);
                            boolean _tmpPaybackAvailable = _tmpPaybackAvailableValue != 0;
                            int _tmpPaybackSentValue = (int) stmt.getLong(_columnIndexOfPaybackSent);
                            boolean _tmpPaybackSent = _tmpPaybackSentValue != 0;
                            String _tmpAdditionalMessage = stmt.isNull(_columnIndexOfAdditionalMessage) ? null : stmt.Y(_columnIndexOfAdditionalMessage);
                            // The argument order must match the TransportRecord constructor
                            // exactly. Neighbouring arguments often share a type, such as the uuid
                            // and name strings or the lat and lon doubles. A swap between them
                            // would compile and silently put values in the wrong fields.
                            return new TransportRecord(_tmpUuid, _tmpStatus, _tmpDate, _tmpRouteUuid, _tmpRouteName, _tmpStationUuid, _tmpStationName, _tmpStationTime, _tmpStationLat, _tmpStationLon, _tmpStationTimeChanged, _tmpTimeDirectionUuid, _tmpTimeDirectionName, _tmpTimeDirectionTime, _tmpTimeDirectionType, _tmpDirection, _tmpDeliveryZoneUuid, _tmpDeliveryZoneName, _tmpDeliveryZoneLat, _tmpDeliveryZoneLon, _tmpTransportNumbers, _tmpConductorCandidate, _tmpConductorOnBus, _tmpPaybackAvailable, _tmpPaybackSent, _tmpAdditionalMessage);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }

                case 21: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Removes every passenger row of one record, not a single passenger, because
                    // it filters on record_uuid.
                    t6.c_2 stmt = db.p0("DELETE FROM taxi_passengers WHERE record_uuid = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 20: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // This statement names only taxi_records. Passenger rows and route item rows
                    // are deleted by record_uuid in codes 21 and 19.
                    t6.c_2 stmt = db.p0("DELETE FROM taxi_records WHERE uuid = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 19: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Clears all route items of a record at once, since every item of that record
                    // shares its record_uuid.
                    t6.c_2 stmt = db.p0("DELETE FROM taxi_route_items WHERE record_uuid = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 18: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The match on address is exact, not a LIKE. When several history rows share
                    // the address, ORDER BY rowid DESC LIMIT 1 picks the one with the highest
                    // rowid.
                    t6.c_2 stmt = db.p0("SELECT * FROM taxi_addresses_history WHERE address = ? ORDER BY `rowid` DESC LIMIT 1");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfAddress = ul.u_2.p(stmt, "address");
                        int _columnIndexOfLat = ul.u_2.p(stmt, "lat");
                        int _columnIndexOfLon = ul.u_2.p(stmt, "lon");
                        int _columnIndexOfKladr = ul.u_2.p(stmt, "kladr");
                        int _columnIndexOfComment = ul.u_2.p(stmt, "comment");
                        boolean _hasResult = stmt.l0();
                        if (_hasResult) {
                            String _tmpAddress = stmt.Y(_columnIndexOfAddress);
                            double _tmpLat = stmt.getDouble(_columnIndexOfLat);
                            double _tmpLon = stmt.getDouble(_columnIndexOfLon);
                            // Only kladr is null-checked here; comment is read with Y directly.
                            String _tmpKladr = stmt.isNull(_columnIndexOfKladr) ? null : stmt.Y(_columnIndexOfKladr);
                            String _tmpComment = stmt.Y(_columnIndexOfComment);
                            return new TaxiAddress(_tmpAddress, _tmpLat, _tmpLon, _tmpKladr, _tmpComment);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }

                case 17: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Rows come back ordered by position, so list index follows position. Rows
                    // with equal positions have no defined order.
                    t6.c_2 stmt = db.p0("SELECT * FROM taxi_route_items WHERE record_uuid = ? ORDER BY position");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfId = ul.u_2.p(stmt, "id");
                        int _columnIndexOfAddress = ul.u_2.p(stmt, "address");
                        int _columnIndexOfLat = ul.u_2.p(stmt, "lat");
                        int _columnIndexOfLon = ul.u_2.p(stmt, "lon");
                        int _columnIndexOfPosition = ul.u_2.p(stmt, "position");
                        int _columnIndexOfRecordUuid = ul.u_2.p(stmt, "record_uuid");
                        int _columnIndexOfComment = ul.u_2.p(stmt, "comment");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            // id and position are integer columns narrowed from long to int.
                            int _tmpId = (int) stmt.getLong(_columnIndexOfId);
                            String _tmpAddress = stmt.Y(_columnIndexOfAddress);
                            double _tmpLat = stmt.getDouble(_columnIndexOfLat);
                            double _tmpLon = stmt.getDouble(_columnIndexOfLon);
                            int _tmpPosition = (int) stmt.getLong(_columnIndexOfPosition);
                            String _tmpRecordUuid = stmt.Y(_columnIndexOfRecordUuid);
                            String _tmpComment = stmt.Y(_columnIndexOfComment);
                            TaxiRouteItem _item = new TaxiRouteItem(_tmpId, _tmpAddress, _tmpLat, _tmpLon, _tmpPosition, _tmpRecordUuid, _tmpComment);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 16: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Same shape as code 17 but for passengers, also ordered by position. An empty
                    // list is returned when no row has this record_uuid.
                    t6.c_2 stmt = db.p0("SELECT * FROM taxi_passengers WHERE record_uuid = ? ORDER BY position");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfId = ul.u_2.p(stmt, "id");
                        int _columnIndexOfUuid = ul.u_2.p(stmt, "uuid");
                        int _columnIndexOfName = ul.u_2.p(stmt, "name");
                        int _columnIndexOfPhone = ul.u_2.p(stmt, "phone");
                        int _columnIndexOfPosition = ul.u_2.p(stmt, "position");
                        int _columnIndexOfRecordUuid = ul.u_2.p(stmt, "record_uuid");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            int _tmpId = (int) stmt.getLong(_columnIndexOfId);
                            String _tmpUuid = stmt.Y(_columnIndexOfUuid);
                            String _tmpName = stmt.Y(_columnIndexOfName);
                            String _tmpPhone = stmt.Y(_columnIndexOfPhone);
                            int _tmpPosition = (int) stmt.getLong(_columnIndexOfPosition);
                            String _tmpRecordUuid = stmt.Y(_columnIndexOfRecordUuid);
                            TaxiPassenger _item = new TaxiPassenger(_tmpId, _tmpUuid, _tmpName, _tmpPhone, _tmpPosition, _tmpRecordUuid);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 15: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Deletes the support_messages row whose id equals the bound string.
                    t6.c_2 stmt = db.p0("DELETE FROM support_messages WHERE id = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                // True when the cart item's itemId equals the argument by Intrinsics.areEqual. Code 13 below
                // runs the same test.
                case 14: {
                    // This code receives a cart item instead of a connection, so the instance can
                    // serve as a predicate over cart items. Any other input type fails the cast.
                    RestaurantCartItem it = (RestaurantCartItem) input;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // areEqual treats two nulls as equal, so a null itemId matches a null
                    // argument, and otherwise equals decides.
                    return Boolean.valueOf(Intrinsics.areEqual(it.itemId, argument));
                }

                case 13: {
                    RestaurantCartItem it = (RestaurantCartItem) input;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Boolean.valueOf(Intrinsics.areEqual(it.itemId, argument));
                }

                case 12: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Same query as code 9, but the rows are collected into a list. Because of
                    // LIMIT 1, that list holds zero or one RestaurantCartSettings.
                    t6.c_2 stmt = db.p0("SELECT * FROM restaurant_cart_settings WHERE menu_id = ? LIMIT 1");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfMenuId = ul.u_2.p(stmt, "menu_id");
                        int _columnIndexOfOnPlace = ul.u_2.p(stmt, "on_place");
                        int _columnIndexOfPrePaid = ul.u_2.p(stmt, "pre_paid");
                        int _columnIndexOfComment = ul.u_2.p(stmt, "comment");
                        int _columnIndexOfIngredients = ul.u_2.p(stmt, "ingredients");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            String _tmpMenuId = stmt.Y(_columnIndexOfMenuId);
                            Boolean _tmpOnPlace;
                            // on_place has three states: SQL NULL gives null, 0 gives false and
                            // any other integer gives true, for example 1 gives Boolean.TRUE.
                            Integer _tmpOnPlaceValue = stmt.isNull(_columnIndexOfOnPlace) ? null : (int) stmt.getLong(_columnIndexOfOnPlace);
                            if (_tmpOnPlaceValue == null) {
                                _tmpOnPlace = null;
                            } else {
                                int _tmpOnPlaceInt = _tmpOnPlaceValue;
                                _tmpOnPlace = _tmpOnPlaceInt != 0;
                            }
                            Boolean _tmpPrePaid;
                            // pre_paid follows the same null, false and true mapping as on_place.
                            Integer _tmpPrePaidValue = stmt.isNull(_columnIndexOfPrePaid) ? null : (int) stmt.getLong(_columnIndexOfPrePaid);
                            if (_tmpPrePaidValue == null) {
                                _tmpPrePaid = null;
                            } else {
                                int _tmpPrePaidInt = _tmpPrePaidValue;
                                _tmpPrePaid = _tmpPrePaidInt != 0;
                            }
                            String _tmpComment = stmt.isNull(_columnIndexOfComment) ? null : stmt.Y(_columnIndexOfComment);
                            // The ingredients text, or null for a NULL column, goes to
                            // FlagValue.parseStringMap, which supplies the LinkedHashMap stored in
                            // the settings.
                            LinkedHashMap<String, String> _tmpIngredients = FlagValue.parseStringMap(stmt.isNull(_columnIndexOfIngredients) ? null : stmt.Y(_columnIndexOfIngredients));
                            RestaurantCartSettings _item = new RestaurantCartSettings(_tmpMenuId, _tmpOnPlace, _tmpPrePaid, _tmpComment, _tmpIngredients);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 11: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Items of one record are sorted by dish_name under the database's text
                    // ordering.
                    t6.c_2 stmt = db.p0("SELECT * FROM restaurant_records_items WHERE record_id = ? ORDER BY dish_name");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfId = ul.u_2.p(stmt, "id");
                        int _columnIndexOfRecordId = ul.u_2.p(stmt, "record_id");
                        int _columnIndexOfDishCode = ul.u_2.p(stmt, "dish_code");
                        int _columnIndexOfDishName = ul.u_2.p(stmt, "dish_name");
                        int _columnIndexOfQuantity = ul.u_2.p(stmt, "quantity");
                        int _columnIndexOfPrice = ul.u_2.p(stmt, "price");
                        int _columnIndexOfStatus = ul.u_2.p(stmt, "status");
                        int _columnIndexOfWeight = ul.u_2.p(stmt, "weight");
                        int _columnIndexOfWeightUnit = ul.u_2.p(stmt, "weight_unit");
                        int _columnIndexOfComposition = ul.u_2.p(stmt, "composition");
                        int _columnIndexOfNutritionalValue = ul.u_2.p(stmt, "nutritional_value");
                        int _columnIndexOfLabels = ul.u_2.p(stmt, "labels");
                        int _columnIndexOfPhotos = ul.u_2.p(stmt, "photos");
                        int _columnIndexOfIngredients = ul.u_2.p(stmt, "ingredients");
                        int _columnIndexOfMainItemId = ul.u_2.p(stmt, "main_item_id");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            // id is read as text in this branch, while codes 16 and 17 read id as
                            // an integer.
                            String _tmpId = stmt.Y(_columnIndexOfId);
                            String _tmpRecordId = stmt.Y(_columnIndexOfRecordId);
                            String _tmpDishCode = stmt.Y(_columnIndexOfDishCode);
                            String _tmpDishName = stmt.Y(_columnIndexOfDishName);
                            // quantity and weight are narrowed from long to int, while price stays
                            // a double.
                            int _tmpQuantity = (int) stmt.getLong(_columnIndexOfQuantity);
                            double _tmpPrice = stmt.getDouble(_columnIndexOfPrice);
                            // status goes to RestaurantRepository.parseRecordStatus with no isNull
                            // check.
                            MilaRexStatus _tmpStatus = RestaurantRepository.parseRecordStatus(stmt.Y(_columnIndexOfStatus));
                            int _tmpWeight = (int) stmt.getLong(_columnIndexOfWeight);
                            String _tmpWeightUnit = stmt.isNull(_columnIndexOfWeightUnit) ? null : stmt.Y(_columnIndexOfWeightUnit);
                            String _tmpComposition = stmt.isNull(_columnIndexOfComposition) ? null : stmt.Y(_columnIndexOfComposition);
                            String _tmpNutritionalValue = stmt.isNull(_columnIndexOfNutritionalValue) ? null : stmt.Y(_columnIndexOfNutritionalValue);
                            // labels, photos and ingredients are each stored as one text column.
                            // Each is turned into a List by ListConverters.toStringList, with null
                            // passed when the column is NULL.
                            List<String> _tmpLabels = ListConverters.toStringList(stmt.isNull(_columnIndexOfLabels) ? null : stmt.Y(_columnIndexOfLabels));
                            List<String> _tmpPhotos = ListConverters.toStringList(stmt.isNull(_columnIndexOfPhotos) ? null : stmt.Y(_columnIndexOfPhotos));
                            List<String> _tmpIngredients = ListConverters.toStringList(stmt.isNull(_columnIndexOfIngredients) ? null : stmt.Y(_columnIndexOfIngredients));
                            // main_item_id is optional and is read as null when the column is
                            // NULL.
                            String _tmpMainItemId = stmt.isNull(_columnIndexOfMainItemId) ? null : stmt.Y(_columnIndexOfMainItemId);
                            MilaRexItem _item = new MilaRexItem(_tmpId, _tmpRecordId, _tmpDishCode, _tmpDishName, _tmpQuantity, _tmpPrice, _tmpStatus, _tmpWeight, _tmpWeightUnit, _tmpComposition, _tmpNutritionalValue, _tmpLabels, _tmpPhotos, _tmpIngredients, _tmpMainItemId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 10: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Removes all cart items under one menu_id, the same key that code 8 reads by.
                    t6.c_2 stmt = db.p0("DELETE FROM restaurant_cart_items WHERE menu_id = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 9: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Returns the single settings row for menu_id, or null when there is none.
                    // Code 12 returns the same data wrapped in a list.
                    t6.c_2 stmt = db.p0("SELECT * FROM restaurant_cart_settings WHERE menu_id = ? LIMIT 1");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfMenuId = ul.u_2.p(stmt, "menu_id");
                        int _columnIndexOfOnPlace = ul.u_2.p(stmt, "on_place");
                        int _columnIndexOfPrePaid = ul.u_2.p(stmt, "pre_paid");
                        int _columnIndexOfComment = ul.u_2.p(stmt, "comment");
                        int _columnIndexOfIngredients = ul.u_2.p(stmt, "ingredients");
                        boolean _hasResult = stmt.l0();
                        if (_hasResult) {
                            String _tmpMenuId = stmt.Y(_columnIndexOfMenuId);
                            Boolean _tmpOnPlace;
                            Integer _tmpOnPlaceValue = stmt.isNull(_columnIndexOfOnPlace) ? null : (int) stmt.getLong(_columnIndexOfOnPlace);
                            if (_tmpOnPlaceValue == null) {
                                _tmpOnPlace = null;
                            } else {
                                int _tmpOnPlaceInt = _tmpOnPlaceValue;
                                _tmpOnPlace = _tmpOnPlaceInt != 0;
                            }
                            Boolean _tmpPrePaid;
                            Integer _tmpPrePaidValue = stmt.isNull(_columnIndexOfPrePaid) ? null : (int) stmt.getLong(_columnIndexOfPrePaid);
                            if (_tmpPrePaidValue == null) {
                                _tmpPrePaid = null;
                            } else {
                                int _tmpPrePaidInt = _tmpPrePaidValue;
                                _tmpPrePaid = _tmpPrePaidInt != 0;
                            }
                            String _tmpComment = stmt.isNull(_columnIndexOfComment) ? null : stmt.Y(_columnIndexOfComment);
                            String _tmpIngredientsText = stmt.isNull(_columnIndexOfIngredients) ? null : stmt.Y(_columnIndexOfIngredients);
                            LinkedHashMap<String, String> _tmpIngredients = FlagValue.parseStringMap(_tmpIngredientsText);
                            return new RestaurantCartSettings(_tmpMenuId, _tmpOnPlace, _tmpPrePaid, _tmpComment, _tmpIngredients);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }

                case 8: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // There is no ORDER BY, so items come back in whatever order the database
                    // yields.
                    t6.c_2 stmt = db.p0("SELECT * FROM restaurant_cart_items WHERE menu_id = ?");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfMenuId = ul.u_2.p(stmt, "menu_id");
                        int _columnIndexOfItemId = ul.u_2.p(stmt, "item_id");
                        int _columnIndexOfParentId = ul.u_2.p(stmt, "parent_id");
                        int _columnIndexOfQuantity = ul.u_2.p(stmt, "quantity");
                        int _columnIndexOfIngredients = ul.u_2.p(stmt, "ingredients");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            String _tmpMenuId = stmt.Y(_columnIndexOfMenuId);
                            String _tmpItemId = stmt.Y(_columnIndexOfItemId);
                            // parent_id is read without an isNull check, unlike ingredients.
                            String _tmpParentId = stmt.Y(_columnIndexOfParentId);
                            int _tmpQuantity = (int) stmt.getLong(_columnIndexOfQuantity);
                            String _tmpIngredientsText = stmt.isNull(_columnIndexOfIngredients) ? null : stmt.Y(_columnIndexOfIngredients);
                            LinkedHashMap<String, String> _tmpIngredients = FlagValue.parseStringMap(_tmpIngredientsText);
                            RestaurantCartItem _item = new RestaurantCartItem(_tmpMenuId, _tmpItemId, _tmpParentId, _tmpQuantity, _tmpIngredients);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 7: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // order is a reserved word in SQL, hence the backticks. Questions come back in
                    // ascending order of that column.
                    t6.c_2 stmt = db.p0("SELECT * FROM quiz_questions WHERE quiz_id = ? ORDER BY `order`");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfId = ul.u_2.p(stmt, "id");
                        int _columnIndexOfQuizId = ul.u_2.p(stmt, "quiz_id");
                        int _columnIndexOfText = ul.u_2.p(stmt, "text");
                        int _columnIndexOfOrder = ul.u_2.p(stmt, "order");
                        ArrayList _result = new ArrayList();
                        while (stmt.l0()) {
                            String _tmpId = stmt.Y(_columnIndexOfId);
                            String _tmpQuizId = stmt.Y(_columnIndexOfQuizId);
                            String _tmpText = stmt.Y(_columnIndexOfText);
                            int _tmpOrder = (int) stmt.getLong(_columnIndexOfOrder);
                            QuizQuestion _item = new QuizQuestion(_tmpId, _tmpQuizId, _tmpText, _tmpOrder);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        stmt.close();
                    }
                }

                case 6: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The statement names only the quizzes table. Rows in quiz_questions with this
                    // quiz_id are not part of it.
                    t6.c_2 stmt = db.p0("DELETE FROM quizzes WHERE id = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 5: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // This is a substring match: the argument sits between two percent signs, so
                    // 345 matches a stored number 12345. Percent or underscore characters in
                    // argument act as LIKE wildcards. Without ORDER BY, which row is chosen when
                    // several match is not defined.
                    t6.c_2 stmt = db.p0("SELECT * FROM phones WHERE number LIKE '%' || ? || '%' LIMIT 1");
                    try {
                        stmt.H(1, argument);
                        int _columnIndexOfNumber = ul.u_2.p(stmt, "number");
                        int _columnIndexOfName = ul.u_2.p(stmt, "name");
                        boolean _hasResult = stmt.l0();
                        if (_hasResult) {
                            String _tmpNumber = stmt.Y(_columnIndexOfNumber);
                            String _tmpName = stmt.Y(_columnIndexOfName);
                            return new Phone(_tmpNumber, _tmpName);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }

                case 4: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Deletes every meeting record with this creator_uuid, the same rows whose
                    // existence code 3 tests.
                    t6.c_2 stmt = db.p0("DELETE FROM meeting_records WHERE creator_uuid = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                case 3: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // The CASE turns EXISTS into 1 or 0, so the branch returns true when at least
                    // one meeting record has this creator.
                    t6.c_2 stmt = db.p0("SELECT CASE WHEN EXISTS(SELECT 1 FROM meeting_records WHERE creator_uuid = ?) THEN 1 ELSE 0 END");
                    try {
                        stmt.H(1, argument);
                        // Stays false only if l0 returns false. A top-level SELECT without FROM
                        // yields exactly one row.
                        boolean result = false;
                        if (stmt.l0()) {
                            int n = (int) stmt.getLong(0);
                            result = (n != 0);
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }

                case 2: {
                    t6.a_2 db = (t6.a_2) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // This is the lowest code with its own case; codes below 2 go to the default
                    // branch.
                    t6.c_2 stmt = db.p0("DELETE FROM gym_records WHERE id = ?");
                    try {
                        stmt.H(1, argument);
                        stmt.l0();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword in front only tells the compiler this path
            // ends, and the original throwable, checked or not, reaches the caller without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. A checked exception
        // therefore escapes even though invoke declares none.
        throw (T) thrown;
    }
}
