/*
 * Maps database rows in a date window into record objects, with one query shape for each integer
 * type code. A repository builds an instance from a start date, an end date and a type code.
 * Because the class implements Kotlin's Function1, invoke receives the connection as its single
 * argument and dispatches to one private query method. Each query method prepares its SQL, binds
 * the two dates to positions 1 and 2, and copies the result rows into a new ArrayList. It closes
 * the statement in a finally block. The instance holds only its three final fields, so every
 * invoke on it reads the same window.
 */
package app.gym;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import brilevel.RecordsDao;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;


import app.config.AppHelpers;
import app.config.FlagValue;
import app.config.ListConverters;
import ru.zalvevel.corpapp.core.database.LocalTimeConverter;

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;

import records.HealthyFoodDataSource;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ixnorex.PhotoGallery;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

import app.coroutine2.RecentStopRepository;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

import util.u_2;

import app.calsazo.CalsaZoRecord;
import app.calsazo.CalsaZoRepository;

/**
 * Runs one of several date-range queries, selected by {@link #queryType}, on a database connection.
 */
public final class BirthdaysAndRecordsQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Type code read by invoke: 0 selects gym, 1 healthy food, 2 transport and 3 wh_shifts. 4 and
     * 5 select addition shifts with and without REJECTED rows, 6 the birthday window that wraps
     * past the year end, and 7 the plain birthday window. Any other value, negative ones included,
     * runs the food_records query.
     */
    public final int queryType;
    /**
     * Lower bound, bound to SQL position 1. The gym, healthy food, transport, all-addition-shift
     * and food queries format it with AppHelpers.formatDate. The others use LocalDate.toString.
     */
    public final LocalDate startDate;
    /**
     * Upper bound, bound to position 2. Several query methods call toString on it directly, so a
     * null end throws NullPointerException when the query runs, not when the instance is built.
     */
    public final LocalDate endDate;

    // The owner is passed in but not kept.
    public BirthdaysAndRecordsQuery(Object owner, LocalDate start, LocalDate end, int n) {
        // No argument is validated here, so a null start or end only fails later, inside the query
        // method that invoke chooses.
        this.queryType = n;
        this.startDate = start;
        this.endDate = end;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch returns a newly built, non-null List as Object, matching Function1's erased
        // signature. The query methods declare checked exceptions, which Function1.invoke cannot
        // declare, hence the catch below.
        try {
            switch (this.queryType) {
                case 0:
                    return queryGymRecords(arg);
                case 1:
                    return queryHealthyFoodRecords(arg);
                case 2:
                    return queryTransportRecords(arg);
                case 3:
                    return queryCalsaZoRecords(arg);
                case 4:
                    return queryAdditionShiftRecords_all(arg);
                case 5:
                    return queryAdditionShiftRecords_noRejected(arg);
                case 6:
                    return queryBirthdaysAcrossYearEnd(arg);
                case 7:
                    return queryBirthdays(arg);
                // Every code outside 0 to 7 lands here, so 8 and -1 both read food_records. A new
                // query needs its own case above this default.
                default:
                    return queryFoodRecords(arg);
            }
        } catch (Throwable thrown) {
            // Passes on the original throwable without wrapping it, for example an
            // IllegalStateException from a NULL date column. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the same object is thrown as it is. The
        // call site infers T as RuntimeException, which lets checked exceptions leave invoke
        // without a throws clause.
        throw (T) thrown;
    }

    /**
     * Reads gym_records whose date lies between the bounds, in no stated order, into GymRecord
     * objects. Both date and intervals must decode to non-null values, or the whole call fails.
     */
    private Object queryGymRecords(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        // Kotlin's check throws NullPointerException naming _connection before any SQL is
        // prepared. A null passes the cast above, but a wrong type already fails there with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM gym_records WHERE date BETWEEN ? AND ?");
        try {
            // A null result from formatDate takes the first branch instead of being passed as a
            // string. Both bounds are passed as strings, so they must share the stored date
            // column's text form for BETWEEN to pick the intended rows.
            String startText = AppHelpers.formatDate(start);
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            // A null end throws NullPointerException here, inside the try, so the finally below
            // still closes the statement.
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            // These positions are computed once, before the loop, from each column's name, and are
            // reused for every row.
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfGymId = u_2.p(_stmt, "gym_id");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfIsNotification = u_2.p(_stmt, "is_notification");
            int _columnIndexOfIntervals = u_2.p(_stmt, "intervals");
            // An empty result returns this empty list, never null.
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                String tmpId = _stmt.Y(_columnIndexOfId);
                long tmpGymId = _stmt.getLong(_columnIndexOfGymId);
                // The isNull check turns a NULL date into a null string. Whenever parseDate
                // returns null, the row aborts the whole query with IllegalStateException.
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                // Any nonzero integer reads as true, so 1 and 2 both give true. The long is first
                // narrowed to int, so 4294967296 (2^32) becomes 0 and reads as false.
                boolean tmpIsNotification = ((int) _stmt.getLong(_columnIndexOfIsNotification)) != 0;
                String intervalsText = _stmt.isNull(_columnIndexOfIntervals) ? null : _stmt.Y(_columnIndexOfIntervals);
                List<String> intervals = ListConverters.toStringList(intervalsText);
                // Unlike transport_numbers in queryTransportRecords, a null intervals list is
                // rejected here rather than stored in the record.
                if (intervals == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                }
                GymRecord gymRecord = new GymRecord(tmpId, tmpGymId, date, tmpIsNotification, intervals);
                _collection.add(gymRecord);
            }
            return _collection;
        } finally {
            // Runs on the normal return and on any exception, including the IllegalStateExceptions
            // thrown mid-loop. When one of those is thrown, the rows gathered so far are
            // discarded.
            _stmt.close();
        }
    }

    /**
     * Same shape as queryGymRecords, but rows come back sorted by date and map to
     * HealthyFoodRecord. Both date and created_at must decode to non-null values.
     */
    private Object queryHealthyFoodRecords(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM healthy_food_records WHERE date BETWEEN ? AND ? ORDER BY date");
        try {
            String startText = AppHelpers.formatDate(start);
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfCreatedAt = u_2.p(_stmt, "created_at");
            int _columnIndexOfPlace = u_2.p(_stmt, "place");
            int _columnIndexOfMenus = u_2.p(_stmt, "menus");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                long tmpId = _stmt.getLong(_columnIndexOfId);
                String statusText = _stmt.Y(_columnIndexOfStatus);
                // Status is stored as text and mapped to HealthyFoodRecord.Status by
                // HealthyFoodDataSource.
                HealthyFoodRecord.Status tmpStatus = HealthyFoodDataSource.statusFromString(statusText);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String createdAtText = _stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.Y(_columnIndexOfCreatedAt);
                // A null result from FlagValue.parseInstant aborts the query, just as a null date
                // does.
                Instant createdAt = FlagValue.parseInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // place and menus are read without an isNull check, so their NULL handling rests
                // on the statement and on PhotoGallery.parseProducts.
                String tmpPlace = _stmt.Y(_columnIndexOfPlace);
                String menusText = _stmt.Y(_columnIndexOfMenus);
                List menus = PhotoGallery.parseProducts(menusText);
                HealthyFoodRecord healthyFoodRecordEntity = new HealthyFoodRecord(tmpId, tmpStatus, date, createdAt, tmpPlace, menus);
                _collection.add(healthyFoodRecordEntity);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps transport_records rows in the window to TransportRecord, in no stated order. Only a
     * null date or time_direction_time aborts the query. station_time, time_direction_type,
     * transport_numbers, conductor_on_bus and additional_message are passed on without a null
     * check.
     */
    private Object queryTransportRecords(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM transport_records WHERE date BETWEEN ? AND ?");
        try {
            String startText = AppHelpers.formatDate(start);
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            // All 26 column positions are resolved up front. The constructor below takes the
            // values in its own order, so a new column needs both a lookup here and a slot in the
            // TransportRecord argument list.
            int _columnIndexOfUuid = u_2.p(_stmt, "uuid");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfRouteUuid = u_2.p(_stmt, "route_uuid");
            int _columnIndexOfRouteName = u_2.p(_stmt, "route_name");
            int _columnIndexOfStationUuid = u_2.p(_stmt, "station_uuid");
            int _columnIndexOfStationName = u_2.p(_stmt, "station_name");
            int _columnIndexOfStationTime = u_2.p(_stmt, "station_time");
            int _columnIndexOfStationLat = u_2.p(_stmt, "station_lat");
            int _columnIndexOfStationLon = u_2.p(_stmt, "station_lon");
            int _columnIndexOfStationTimeChanged = u_2.p(_stmt, "station_time_changed");
            int _columnIndexOfTimeDirectionUuid = u_2.p(_stmt, "time_direction_uuid");
            int _columnIndexOfTimeDirectionName = u_2.p(_stmt, "time_direction_name");
            int _columnIndexOfTimeDirectionTime = u_2.p(_stmt, "time_direction_time");
            int _columnIndexOfTimeDirectionType = u_2.p(_stmt, "time_direction_type");
            int _columnIndexOfDirection = u_2.p(_stmt, "direction");
            int _columnIndexOfDeliveryZoneUuid = u_2.p(_stmt, "delivery_zone_uuid");
            int _columnIndexOfDeliveryZoneName = u_2.p(_stmt, "delivery_zone_name");
            int _columnIndexOfDeliveryZoneLat = u_2.p(_stmt, "delivery_zone_lat");
            int _columnIndexOfDeliveryZoneLon = u_2.p(_stmt, "delivery_zone_lon");
            int _columnIndexOfTransportNumbers = u_2.p(_stmt, "transport_numbers");
            int _columnIndexOfConductorCandidate = u_2.p(_stmt, "conductor_candidate");
            int _columnIndexOfConductorOnBus = u_2.p(_stmt, "conductor_on_bus");
            int _columnIndexOfPaybackAvailable = u_2.p(_stmt, "payback_available");
            int _columnIndexOfPaybackSent = u_2.p(_stmt, "payback_sent");
            int _columnIndexOfAdditionalMessage = u_2.p(_stmt, "additional_message");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                String tmpUuid = _stmt.Y(_columnIndexOfUuid);
                String statusText = _stmt.Y(_columnIndexOfStatus);
                TransportRecordStatus tmpStatus = RecentStopRepository.parseTransportRecordStatus(statusText);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String tmpRouteUuid = _stmt.Y(_columnIndexOfRouteUuid);
                String tmpRouteName = _stmt.Y(_columnIndexOfRouteName);
                String tmpStationUuid = _stmt.Y(_columnIndexOfStationUuid);
                String tmpStationName = _stmt.Y(_columnIndexOfStationName);
                String stationTimeText = _stmt.isNull(_columnIndexOfStationTime) ? null : _stmt.Y(_columnIndexOfStationTime);
                // A new LocalTimeConverter is made for each conversion. A null station_time goes
                // into the record unchecked, unlike time_direction_time below.
                LocalTime stationTime = new LocalTimeConverter().stringToTime(stationTimeText);
                double tmpStationLat = _stmt.getDouble(_columnIndexOfStationLat);
                double tmpStationLon = _stmt.getDouble(_columnIndexOfStationLon);
                boolean tmpStationTimeChanged = ((int) _stmt.getLong(_columnIndexOfStationTimeChanged)) != 0;
                String tmpTimeDirectionUuid = _stmt.Y(_columnIndexOfTimeDirectionUuid);
                String tmpTimeDirectionName = _stmt.Y(_columnIndexOfTimeDirectionName);
                String timeDirectionTimeText = _stmt.isNull(_columnIndexOfTimeDirectionTime) ? null : _stmt.Y(_columnIndexOfTimeDirectionTime);
                LocalTime timeDirectionTime = new LocalTimeConverter().stringToTime(timeDirectionTimeText);
                if (timeDirectionTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalTime', but it was NULL.");
                }
                String timeDirectionTypeText = _stmt.isNull(_columnIndexOfTimeDirectionType) ? null : _stmt.Y(_columnIndexOfTimeDirectionType);
                // The parser is skipped for a NULL column, so time_direction_type stays null
                // rather than being parsed.
                TimeDirectionType timeDirectionType = timeDirectionTypeText == null ? null : RecentStopRepository.parseTimeDirectionType(timeDirectionTypeText);
                String directionText = _stmt.Y(_columnIndexOfDirection);
                // direction is read without an isNull check and always goes through
                // RecentStopRepository.parseDirection.
                Direction direction = RecentStopRepository.parseDirection(directionText);
                String tmpDeliveryZoneUuid = _stmt.Y(_columnIndexOfDeliveryZoneUuid);
                String tmpDeliveryZoneName = _stmt.Y(_columnIndexOfDeliveryZoneName);
                double tmpDeliveryZoneLat = _stmt.getDouble(_columnIndexOfDeliveryZoneLat);
                double tmpDeliveryZoneLon = _stmt.getDouble(_columnIndexOfDeliveryZoneLon);
                String transportNumbersText = _stmt.isNull(_columnIndexOfTransportNumbers) ? null : _stmt.Y(_columnIndexOfTransportNumbers);
                List<String> transportNumbers = ListConverters.toStringList(transportNumbersText);
                // Same rule as station_time_changed: 0 reads false, any other value reads true
                // after narrowing to int.
                boolean tmpConductorCandidate = ((int) _stmt.getLong(_columnIndexOfConductorCandidate)) != 0;
                String conductorOnBus = _stmt.isNull(_columnIndexOfConductorOnBus) ? null : _stmt.Y(_columnIndexOfConductorOnBus);
                boolean tmpPaybackAvailable = ((int) _stmt.getLong(_columnIndexOfPaybackAvailable)) != 0;
                boolean tmpPaybackSent = ((int) _stmt.getLong(_columnIndexOfPaybackSent)) != 0;
                String additionalMessage = _stmt.isNull(_columnIndexOfAdditionalMessage) ? null : _stmt.Y(_columnIndexOfAdditionalMessage);
                TransportRecord transportRecord = new TransportRecord(tmpUuid, tmpStatus, date, tmpRouteUuid, tmpRouteName, tmpStationUuid, tmpStationName, stationTime, tmpStationLat, tmpStationLon, tmpStationTimeChanged, tmpTimeDirectionUuid, tmpTimeDirectionName, timeDirectionTime, timeDirectionType, direction, tmpDeliveryZoneUuid, tmpDeliveryZoneName, tmpDeliveryZoneLat, tmpDeliveryZoneLon, transportNumbers, tmpConductorCandidate, conductorOnBus, tmpPaybackAvailable, tmpPaybackSent, additionalMessage);
                _collection.add(transportRecord);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads wh_shifts_records in the window into CalsaZoRecord, in no stated order. The SQL drops
     * rows whose status is REJECTED, and NULL-status rows as well, because a comparison with NULL
     * is never true. Here the start uses toString and the end uses AppHelpers.formatDate.
     */
    private Object queryCalsaZoRecords(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM wh_shifts_records WHERE date BETWEEN ? AND ? AND status != 'REJECTED'");
        try {
            String startText = start.toString();
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = AppHelpers.formatDate(end);
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfType = u_2.p(_stmt, "type");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfCreatedAt = u_2.p(_stmt, "created_at");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                long tmpId = _stmt.getLong(_columnIndexOfId);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String typeText = _stmt.Y(_columnIndexOfType);
                // type and status text are read without an isNull check and decoded by
                // CalsaZoRepository.
                CalsaZoType type = CalsaZoRepository.parseShiftType(typeText);
                String statusText = _stmt.Y(_columnIndexOfStatus);
                CalsaZoRecordStatus status = CalsaZoRepository.parseRecordStatus(statusText);
                String createdAtText = _stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.Y(_columnIndexOfCreatedAt);
                Instant createdAt = FlagValue.parseInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                CalsaZoRecord calsaZoRecord = new CalsaZoRecord(tmpId, date, type, status, createdAt);
                _collection.add(calsaZoRecord);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads every addition_shifts_records row in the window into BrileVelRecord, REJECTED ones
     * included. The row mapping is the same as in queryAdditionShiftRecords_noRejected. Only the
     * WHERE clause and the choice of formatter for each bound differ.
     */
    private Object queryAdditionShiftRecords_all(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM addition_shifts_records WHERE date BETWEEN ? AND ?");
        try {
            String startText = AppHelpers.formatDate(start);
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfType = u_2.p(_stmt, "type");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfCreatedAt = u_2.p(_stmt, "created_at");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                long tmpId = _stmt.getLong(_columnIndexOfId);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String typeText = _stmt.Y(_columnIndexOfType);
                // RecordsDao decodes both type and status from their text columns. Neither column
                // is checked for NULL first.
                AdditionShiftType type = RecordsDao.parseType(typeText);
                String statusText = _stmt.Y(_columnIndexOfStatus);
                BrileVelRecordStatus status = RecordsDao.parseStatus(statusText);
                String createdAtText = _stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.Y(_columnIndexOfCreatedAt);
                Instant createdAt = FlagValue.parseInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                BrileVelRecord shiftRecordEntity = new BrileVelRecord(tmpId, date, type, status, createdAt);
                _collection.add(shiftRecordEntity);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Like queryAdditionShiftRecords_all, but the SQL drops rows whose status is REJECTED, along
     * with NULL-status rows. Start is formatted with toString and end with AppHelpers.formatDate.
     */
    private Object queryAdditionShiftRecords_noRejected(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM addition_shifts_records WHERE date BETWEEN ? AND ? AND status != 'REJECTED'");
        try {
            String startText = start.toString();
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = AppHelpers.formatDate(end);
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfType = u_2.p(_stmt, "type");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfCreatedAt = u_2.p(_stmt, "created_at");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                long tmpId = _stmt.getLong(_columnIndexOfId);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String typeText = _stmt.Y(_columnIndexOfType);
                AdditionShiftType type = RecordsDao.parseType(typeText);
                String statusText = _stmt.Y(_columnIndexOfStatus);
                BrileVelRecordStatus status = RecordsDao.parseStatus(statusText);
                String createdAtText = _stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.Y(_columnIndexOfCreatedAt);
                Instant createdAt = FlagValue.parseInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                BrileVelRecord shiftRecordEntity = new BrileVelRecord(tmpId, date, type, status, createdAt);
                _collection.add(shiftRecordEntity);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Handles a window that wraps past the year end. A single BETWEEN whose lower bound is above
     * its upper bound matches nothing, so the SQL uses two ranges. The first runs from the start
     * bound to the fixed year-end literal, the second from the fixed year-start literal to the end
     * bound.
     */
    private Object queryBirthdaysAcrossYearEnd(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Each BETWEEN keeps its own AND, so the two ranges are joined only by the OR, and ORDER
        // BY applies to the combined result. When start is after end, rows from the end-side range
        // sort ahead of those from the start-side range.
        t6.c_2 _stmt = _connection.p0("SELECT * FROM birthdays WHERE birthdate BETWEEN ? AND '0004-12-31' OR birthdate BETWEEN '0004-01-01' AND ? ORDER BY birthdate");
        try {
            // Both bounds here use LocalDate.toString, unlike the record queries that format one
            // bound with AppHelpers.formatDate.
            String startText = start.toString();
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfName = u_2.p(_stmt, "name");
            int _columnIndexOfBarcode = u_2.p(_stmt, "barcode");
            int _columnIndexOfJobTitle = u_2.p(_stmt, "job_title");
            int _columnIndexOfBirthdate = u_2.p(_stmt, "birthdate");
            int _columnIndexOfGroupId = u_2.p(_stmt, "group_id");
            int _columnIndexOfSelectedGroupId = u_2.p(_stmt, "selected_group_id");
            int _columnIndexOfSelectedGroupName = u_2.p(_stmt, "selected_group_name");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                String tmpId = _stmt.Y(_columnIndexOfId);
                String tmpName = _stmt.Y(_columnIndexOfName);
                // barcode, job_title and both selected_group columns may be null in a Birthday.
                // id, name and group_id are read without an isNull check.
                String barcode = _stmt.isNull(_columnIndexOfBarcode) ? null : _stmt.Y(_columnIndexOfBarcode);
                String jobTitle = _stmt.isNull(_columnIndexOfJobTitle) ? null : _stmt.Y(_columnIndexOfJobTitle);
                String birthdateText = _stmt.isNull(_columnIndexOfBirthdate) ? null : _stmt.Y(_columnIndexOfBirthdate);
                // birthdate is the only column whose null decoding aborts the query.
                LocalDate birthdate = AppHelpers.parseDate(birthdateText);
                if (birthdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String tmpGroupId = _stmt.Y(_columnIndexOfGroupId);
                String selectedGroupId = _stmt.isNull(_columnIndexOfSelectedGroupId) ? null : _stmt.Y(_columnIndexOfSelectedGroupId);
                String selectedGroupName = _stmt.isNull(_columnIndexOfSelectedGroupName) ? null : _stmt.Y(_columnIndexOfSelectedGroupName);
                Birthday birthdayItem = new Birthday(tmpId, tmpName, barcode, jobTitle, birthdate, tmpGroupId, selectedGroupId, selectedGroupName);
                _collection.add(birthdayItem);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Single-range version for a window that does not wrap, ordered by birthdate. If start is
     * after end, the BETWEEN matches nothing and an empty list comes back.
     */
    private Object queryBirthdays(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM birthdays WHERE birthdate BETWEEN ? AND ? ORDER BY birthdate");
        try {
            String startText = start.toString();
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfName = u_2.p(_stmt, "name");
            int _columnIndexOfBarcode = u_2.p(_stmt, "barcode");
            int _columnIndexOfJobTitle = u_2.p(_stmt, "job_title");
            int _columnIndexOfBirthdate = u_2.p(_stmt, "birthdate");
            int _columnIndexOfGroupId = u_2.p(_stmt, "group_id");
            int _columnIndexOfSelectedGroupId = u_2.p(_stmt, "selected_group_id");
            int _columnIndexOfSelectedGroupName = u_2.p(_stmt, "selected_group_name");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                String tmpId = _stmt.Y(_columnIndexOfId);
                String tmpName = _stmt.Y(_columnIndexOfName);
                String barcode = _stmt.isNull(_columnIndexOfBarcode) ? null : _stmt.Y(_columnIndexOfBarcode);
                String jobTitle = _stmt.isNull(_columnIndexOfJobTitle) ? null : _stmt.Y(_columnIndexOfJobTitle);
                String birthdateText = _stmt.isNull(_columnIndexOfBirthdate) ? null : _stmt.Y(_columnIndexOfBirthdate);
                LocalDate birthdate = AppHelpers.parseDate(birthdateText);
                if (birthdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String tmpGroupId = _stmt.Y(_columnIndexOfGroupId);
                String selectedGroupId = _stmt.isNull(_columnIndexOfSelectedGroupId) ? null : _stmt.Y(_columnIndexOfSelectedGroupId);
                String selectedGroupName = _stmt.isNull(_columnIndexOfSelectedGroupName) ? null : _stmt.Y(_columnIndexOfSelectedGroupName);
                Birthday birthdayItem = new Birthday(tmpId, tmpName, barcode, jobTitle, birthdate, tmpGroupId, selectedGroupId, selectedGroupName);
                _collection.add(birthdayItem);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads food_records in the window, in no stated order. status and type are stored as integers
     * and decoded by their position in each enum's entries.
     */
    private Object queryFoodRecords(Object arg) throws Exception {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        t6.a_2 _connection = (t6.a_2) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        t6.c_2 _stmt = _connection.p0("SELECT * FROM food_records WHERE date BETWEEN ? AND ?");
        try {
            String startText = AppHelpers.formatDate(start);
            if (startText == null) {
                _stmt.l(1);
            } else {
                _stmt.H(1, startText);
            }
            String endText = end.toString();
            if (endText == null) {
                _stmt.l(2);
            } else {
                _stmt.H(2, endText);
            }
            int _columnIndexOfId = u_2.p(_stmt, "id");
            int _columnIndexOfStatus = u_2.p(_stmt, "status");
            int _columnIndexOfType = u_2.p(_stmt, "type");
            int _columnIndexOfDate = u_2.p(_stmt, "date");
            int _columnIndexOfBuildingId = u_2.p(_stmt, "building_id");
            int _columnIndexOfBuildingName = u_2.p(_stmt, "building_name");
            List _collection = new ArrayList();
            while (_stmt.l0()) {
                long tmpId = _stmt.getLong(_columnIndexOfId);
                // The stored integer indexes FoodRecordStatus.getEntries(), which follows
                // declaration order: 0 is the first constant, 1 the second. Reordering or
                // inserting constants changes what existing rows decode to, and an index outside
                // the list throws IndexOutOfBoundsException from List.get.
                int statusOrdinal = (int) _stmt.getLong(_columnIndexOfStatus);
                FoodRecordStatus foodRecordStatus = (FoodRecordStatus) FoodRecordStatus.getEntries().get(statusOrdinal);
                int typeOrdinal = (int) _stmt.getLong(_columnIndexOfType);
                // Same positional decoding for FoodRecordType, with the same sensitivity to the
                // order of its constants.
                FoodRecordType foodRecordType = (FoodRecordType) FoodRecordType.getEntries().get(typeOrdinal);
                String dateText = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.Y(_columnIndexOfDate);
                LocalDate date = AppHelpers.parseDate(dateText);
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                // building_id and building_name are read without an isNull check and stored as
                // they come.
                String tmpBuildingId = _stmt.Y(_columnIndexOfBuildingId);
                String tmpBuildingName = _stmt.Y(_columnIndexOfBuildingName);
                FoodRecord foodRecord = new FoodRecord(tmpId, foodRecordStatus, foodRecordType, date, tmpBuildingId, tmpBuildingName);
                _collection.add(foodRecord);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }
}
