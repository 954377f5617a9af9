package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the company's corporate bus service (TransportApi: "corp/v1/transport/",
 * "corp/v1/users/transportRecords", "corp/v1/routeSheet/"), part of CompanyApiServer. The transport
 * office adds delivery zones, time directions (a bus time and whether it goes to or from work),
 * routes and their stops (addZone, addTimeDirection, addRoute, addStation) and confirms bookings
 * (confirm); the app's bookings and corrections are kept per user, every list is answered from what
 * is kept, and a day already booked on a time direction is offered for a correction only. The bus
 * office puts buses on bookings (assignBus), their photos (addBusPhoto) and the positions their
 * trackers report ("bus-controller/v1/wmb/coordinates", moveBus); a confirmed day may be cancelled as
 * a correction ("corp/v1/routeSheet/" slots); the travel compensations sent ("corp/v1/taxi/payback")
 * are kept (paybacks).
 */
public final class TransportService {
    private static final int CALENDAR_DAYS = 14;

    private final Map<String, JsonObject> zones = new LinkedHashMap<>();
    private final Map<String, JsonObject> timeDirections = new LinkedHashMap<>();
    private final Map<String, String> timeDirectionZones = new HashMap<>();
    private final Map<String, JsonObject> routes = new LinkedHashMap<>();
    private final Map<String, String> routeZones = new HashMap<>();
    private final Map<String, JsonObject> stations = new HashMap<>();
    private final Map<String, JsonObject> stationRoutes = new HashMap<>();
    /** Bookings by uuid, and the user each belongs to. */
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private final Map<String, String> recordUsers = new HashMap<>();
    /** Bus positions by route and time direction, photo file names by bus number, compensations sent. */
    private final Map<String, JsonArray> busPositions = new HashMap<>();
    private final Map<String, JsonArray> busPhotos = new HashMap<>();
    private final List<JsonObject> paybacks = new ArrayList<>();

    public synchronized String addZone(String name) {
        JsonObject zone = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        zone.addProperty("uuid", uuid);
        zone.addProperty("name", name);
        zones.put(uuid, zone);
        return uuid;
    }

    /** direction is "arrival" or "departure", time is "H:mm". */
    public synchronized String addTimeDirection(String zone, String name, String direction, String time) {
        JsonObject td = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        td.addProperty("uuid", uuid);
        td.addProperty("presentation", name + " " + time);
        td.addProperty("type", "weekdays");
        td.addProperty("prefix", direction.equals("arrival") ? "к" : "в");
        td.addProperty("name", name);
        td.addProperty("direction", direction);
        td.addProperty("Time", dateTime(LocalDate.now(), time));
        timeDirections.put(uuid, td);
        timeDirectionZones.put(uuid, zone);
        return uuid;
    }

    /** A route in the zone serving the time directions; its stops are added by addStation. */
    public synchronized String addRoute(String zone, String name, String... timeDirectionUuids) {
        JsonObject route = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        route.addProperty("uuid", uuid);
        route.addProperty("name", name);
        JsonArray tds = new JsonArray();
        for (String td : timeDirectionUuids) {
            tds.add(td);
        }
        route.add("time_direction", tds);
        route.add("stations", new JsonArray());
        routes.put(uuid, route);
        routeZones.put(uuid, zone);
        return uuid;
    }

    /** A stop on the route, where the bus of every time direction of the route calls minutesBefore its time. */
    public synchronized String addStation(String route, String name, double lat, double lon, int minutesBefore) {
        JsonObject r = routes.get(route);
        JsonObject station = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        station.addProperty("uuid", uuid);
        station.addProperty("name", name);
        station.addProperty("order", r.getAsJsonArray("stations").size());
        station.addProperty("latitude", lat);
        station.addProperty("longitude", lon);
        JsonArray available = new JsonArray();
        for (JsonElement td : r.getAsJsonArray("time_direction")) {
            JsonObject arrival = new JsonObject();
            arrival.addProperty("time_direction", td.getAsString());
            String tdTime = timeDirections.get(td.getAsString()).get("Time").getAsString();
            arrival.addProperty("time", java.time.LocalDateTime.parse(tdTime).minusMinutes(minutesBefore).toString());
            available.add(arrival);
        }
        station.add("available", available);
        r.getAsJsonArray("stations").add(station);
        stations.put(uuid, station);
        stationRoutes.put(uuid, r);
        return uuid;
    }

    /** The bookings the app keeps, as the service holds them. */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records.values());
    }

    /** The transport office confirms a booking; a confirmed booking can no longer be deleted. */
    public synchronized void confirm(String recordUuid) {
        records.get(recordUuid).addProperty("status", "CONFIRMED");
    }

    /** The office puts the bus with this number on the booking; the booking may then ask for compensation. */
    public synchronized void assignBus(String recordUuid, String number) {
        JsonArray numbers = new JsonArray();
        numbers.add(number);
        records.get(recordUuid).add("transport_numbers", numbers);
        records.get(recordUuid).addProperty("payback_available", true);
    }

    public synchronized void addBusPhoto(String number, String fileName) {
        busPhotos.computeIfAbsent(number, n -> new JsonArray()).add(fileName);
    }

    /** The tracker of a bus on the route's time direction reports where it is now. */
    public synchronized void moveBus(String route, String timeDirection, double lat, double lon) {
        JsonObject position = new JsonObject();
        position.addProperty("latitude", lat);
        position.addProperty("longitude", lon);
        position.addProperty("created", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now().withNano(0)));
        busPositions.computeIfAbsent(route + "/" + timeDirection, k -> new JsonArray()).add(position);
    }

    /** The compensations received, each with its fields and the receipt's file name and size. */
    public synchronized List<JsonObject> paybacks() {
        return new ArrayList<>(paybacks);
    }

    /** The answer {code, json} for a transport request, or null when the path is not one. */
    synchronized Object[] handle(String method, String path, String rawQuery, String body, String user) {
        Map<String, List<String>> query = query(rawQuery);
        if (path.endsWith("/corp/v1/transport/") && method.equals("GET")) {
            String zone = first(query, "delivery_zone");
            List<String> tds = query.getOrDefault("time_direction", new ArrayList<>());
            JsonArray items = new JsonArray();
            if (zone == null) {
                zones.values().forEach(items::add);
            } else if (query.containsKey("route") && query.containsKey("station")) {
                availability(items, tds, user);
            } else if (tds.isEmpty()) {
                timeDirections.forEach((uuid, td) -> {
                    if (zone.equals(timeDirectionZones.get(uuid))) {
                        items.add(td);
                    }
                });
            } else {
                routes.forEach((uuid, route) -> {
                    boolean serves = route.getAsJsonArray("time_direction").asList().stream()
                            .anyMatch(td -> tds.contains(td.getAsString()));
                    if (zone.equals(routeZones.get(uuid)) && serves) {
                        items.add(route);
                    }
                });
            }
            return items(200, items);
        }
        if (path.endsWith("/corp/v1/users/transportRecords")) {
            if (method.equals("POST")) {
                JsonArray created = new JsonArray();
                for (JsonElement req : JsonParser.parseString(body).getAsJsonArray()) {
                    created.add(book(req.getAsJsonObject(), user));
                }
                return items(200, created);
            }

            JsonArray items = new JsonArray();
            records.forEach((uuid, record) -> {
                if (user.equals(recordUsers.get(uuid))) {
                    items.add(record);
                }
            });
            return items(200, items);
        }
        if (path.contains("/corp/v1/users/transportRecords/") && method.equals("DELETE")) {
            return remove(path.substring(path.lastIndexOf('/') + 1), user, false);
        }
        if (path.endsWith("/bus-controller/v1/wmb/coordinates") && method.equals("GET")) {
            JsonArray positions = busPositions.get(first(query, "route") + "/" + first(query, "time_direction"));
            return items(200, positions == null ? new JsonArray() : positions.deepCopy());
        }
        if (path.endsWith("/corp/v1/service/busPhotos/") && method.equals("GET")) {
            JsonArray photos = busPhotos.get(first(query, "bus_number"));
            return items(200, photos == null ? new JsonArray() : photos.deepCopy());
        }
        if (path.endsWith("/corp/v1/routeSheet/") && method.equals("GET")) {
            return items(200, slots(first(query, "route"), first(query, "time_direction"),
                    LocalDate.parse(first(query, "date_from")), LocalDate.parse(first(query, "date_to")), user));
        }
        if (path.endsWith("/corp/v1/taxi/payback") && method.equals("POST")) {
            return payback(body, user);
        }
        if (path.endsWith("/corp/v1/routeSheet/addRecord") && method.equals("POST")) {
            JsonArray created = new JsonArray();
            created.add(book(JsonParser.parseString(body).getAsJsonObject(), user));
            return items(200, created);
        }
        if (path.endsWith("/corp/v1/routeSheet/removeRecord") && method.equals("DELETE")) {
            return remove(first(query, "id"), user, true);
        }
        return null;
    }

    /** Each calendar day from today for each asked time direction; a day the user has booked is for corrections only. */
    private void availability(JsonArray items, List<String> tds, String user) {
        for (int day = 0; day < CALENDAR_DAYS; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            for (String td : tds) {
                boolean booked = records.entrySet().stream().anyMatch(e -> user.equals(recordUsers.get(e.getKey()))
                        && e.getValue().get("time_and_direction_uuid").getAsString().equals(td)
                        && OffsetDateTime.parse(e.getValue().get("date").getAsString()).toLocalDate().equals(date));
                JsonObject slot = new JsonObject();
                slot.addProperty("date", day(date));
                slot.addProperty("time_direction", td);
                slot.addProperty("only_correction_available", booked);
                items.add(slot);
            }
        }
    }

    /** Each day of the range: a confirmed booking of the user may be cancelled (checkout), a day without one booked (checkin). */
    private JsonArray slots(String route, String td, LocalDate from, LocalDate to, String user) {
        JsonArray slots = new JsonArray();
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            LocalDate day = date;
            boolean confirmed = records.entrySet().stream().anyMatch(e -> user.equals(recordUsers.get(e.getKey()))
                    && e.getValue().get("route_uuid").getAsString().equals(route)
                    && e.getValue().get("time_and_direction_uuid").getAsString().equals(td)
                    && e.getValue().get("status").getAsString().equals("CONFIRMED")
                    && OffsetDateTime.parse(e.getValue().get("date").getAsString()).toLocalDate().equals(day));
            JsonObject slot = new JsonObject();
            slot.addProperty("route", route);
            slot.addProperty("time_direction", td);
            slot.addProperty("date", day.toString());
            slot.addProperty("can_checkout", confirmed);
            slot.addProperty("can_checkin", !confirmed);
            slots.add(slot);
        }
        return slots;
    }

    /** A compensation for the user's booking of that route, stop, time direction and day that allows one; kept once. */
    private Object[] payback(String body, String user) {
        JsonObject payback = new JsonObject();
        for (String name : new String[] {"card_number", "bank", "route", "stop_uuid", "amount", "time_and_direction", "date"}) {
            Matcher field = Pattern.compile("name=\"" + name + "\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(body);
            if (!field.find()) {
                return new Object[] {400, message("no " + name)};
            }
            payback.addProperty(name, field.group(1));
        }
        Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(body);
        if (!file.find()) {
            return new Object[] {400, message("no receipt")};
        }
        payback.addProperty("file", file.group(1));
        payback.addProperty("file_size", body.indexOf("\r\n--", file.end()) - file.end());
        JsonObject record = records.entrySet().stream().filter(e -> user.equals(recordUsers.get(e.getKey()))
                && e.getValue().get("route_uuid").getAsString().equals(payback.get("route").getAsString())
                && e.getValue().get("stop_uuid").getAsString().equals(payback.get("stop_uuid").getAsString())
                && e.getValue().get("time_and_direction_uuid").getAsString().equals(payback.get("time_and_direction").getAsString())
                && OffsetDateTime.parse(e.getValue().get("date").getAsString()).toLocalDate().toString().equals(payback.get("date").getAsString()))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        if (record == null || !record.get("payback_available").getAsBoolean() || record.get("payback_sended").getAsBoolean()) {
            return new Object[] {406, message("no compensation for this trip")};
        }
        record.addProperty("payback_sended", true);
        payback.addProperty("user", user);
        paybacks.add(payback);
        return new Object[] {200, new JsonObject()};
    }

    private JsonObject book(JsonObject req, String user) {
        JsonObject station = stations.get(req.get("stop_uuid").getAsString());
        JsonObject td = timeDirections.get(req.get("time_and_direction_uuid").getAsString());
        JsonObject route = routes.get(req.get("route_uuid").getAsString());
        if (station == null || td == null || route == null || stationRoutes.get(station.get("uuid").getAsString()) != route) {
            throw new IllegalArgumentException("no such route, stop or time direction");
        }
        LocalDate date = OffsetDateTime.parse(req.get("date").getAsString()).toLocalDate();
        JsonObject zone = zones.get(timeDirectionZones.get(td.get("uuid").getAsString()));
        JsonObject record = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        record.addProperty("uuid", uuid);
        record.addProperty("status", "CREATED");
        record.addProperty("date", day(date));
        record.addProperty("route_uuid", route.get("uuid").getAsString());
        record.addProperty("route_name", route.get("name").getAsString());
        record.addProperty("time_and_direction_uuid", td.get("uuid").getAsString());
        record.addProperty("td_name", td.get("name").getAsString());
        record.addProperty("td_time", date + td.get("Time").getAsString().substring(10));
        record.add("td_type", td.get("type"));
        record.add("direction", td.get("direction"));
        record.addProperty("delivery_zone", zone.get("uuid").getAsString());
        record.addProperty("delivery_zone_name", zone.get("name").getAsString());
        record.addProperty("stop_uuid", station.get("uuid").getAsString());
        record.addProperty("station_name", station.get("name").getAsString());
        for (JsonElement arrival : station.getAsJsonArray("available")) {
            if (arrival.getAsJsonObject().get("time_direction").equals(td.get("uuid"))) {
                record.addProperty("station_time", date + arrival.getAsJsonObject().get("time").getAsString().substring(10));
            }
        }
        record.add("station_lat", station.get("latitude"));
        record.add("station_lon", station.get("longitude"));
        record.add("conductor_candidate", req.get("conductor_candidate"));
        record.addProperty("payback_available", false);
        record.addProperty("payback_sended", false);
        if (req.has("description")) {
            record.add("additional_message", req.get("description"));
        }
        records.put(uuid, record);
        recordUsers.put(uuid, user);
        return record;
    }

    /** A booking the user cancels; a confirmed one only as a correction (its day's slot can be checked out). */
    private Object[] remove(String uuid, String user, boolean correction) {
        JsonObject record = records.get(uuid);
        if (record == null || !user.equals(recordUsers.get(uuid))) {
            return new Object[] {404, message("no such record")};
        }
        if (!correction && record.get("status").getAsString().equals("CONFIRMED")) {
            return new Object[] {406, message("record is confirmed")};
        }
        records.remove(uuid);
        return new Object[] {200, new JsonObject()};
    }

    /** Midnight UTC of the day, with seconds, as the app's date adapter reads it. */
    private static String day(LocalDate date) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date.atStartOfDay().atOffset(ZoneOffset.UTC));
    }

    private static String dateTime(LocalDate date, String time) {
        String[] hm = time.split(":");
        return date.atTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1])).withSecond(0).toString() + ":00";
    }

    private static Object[] items(int code, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return new Object[] {code, answer};
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null ? null : values.get(0);
    }

    /** The query with repeated keys kept, as Retrofit sends a list. */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> values = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), k -> new ArrayList<>())
                            .add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
