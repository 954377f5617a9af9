package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

/**
 * STAND-IN for the voting service (ElectionApi "corp/v1/proxy/voting", the operation in the URN header),
 * part of CompanyApiServer. The election office adds polling points with their time intervals (addPoint)
 * and the employees who vote at work (addVoter); a voter's booking of an interval is kept, counted against
 * the interval's places and given back as the voter's record (an empty answer while there is none).
 */
public final class ElectionService {
    private final Map<String, JsonObject> points = new LinkedHashMap<>();
    private final Set<String> voters = new HashSet<>();
    /** Each voter's booking: the point's id and the interval's id. */
    private final Map<String, String[]> records = new HashMap<>();

    /** The office opens a polling point; each interval is its name and its number of places. */
    public synchronized void addPoint(String id, String name, String address, String district, double lat, double lon,
            Object... intervals) {
        JsonObject point = new JsonObject();
        point.addProperty("id", id);
        point.addProperty("name", name);
        point.addProperty("address", address);
        point.addProperty("district", district);
        point.addProperty("lat", lat);
        point.addProperty("long", lon);
        JsonArray list = new JsonArray();
        for (int i = 0; i < intervals.length; i += 2) {
            JsonObject interval = new JsonObject();
            interval.addProperty("id", id + "-" + i / 2);
            interval.addProperty("name", (String) intervals[i]);
            interval.addProperty("size", (Integer) intervals[i + 1]);
            interval.addProperty("recorded", 0);
            list.add(interval);
        }
        point.add("intervals", list);
        points.put(id, point);
    }

    /** The employee may vote at work. */
    public synchronized void addVoter(String userId) {
        voters.add(userId);
    }

    /** The voter's booking as {point id, interval name}, or null. */
    public synchronized String[] record(String userId) {
        String[] record = records.get(userId);
        return record == null ? null : new String[]{record[0], interval(record[0], record[1]).get("name").getAsString()};
    }

    /** {code, body} for a voting call, or null for any other path. */
    synchronized Object[] handle(String method, String path, String urn, String body) {
        if (!path.endsWith("/corp/v1/proxy/voting") || urn == null) return null;
        String arg = urn.substring(urn.lastIndexOf('/') + 1);
        if (method.equals("GET") && urn.equals("polling-stations-list")) {
            JsonArray list = new JsonArray();
            points.values().forEach(list::add);
            return new Object[]{200, list};
        } else if (method.equals("GET") && urn.startsWith("user-is-voting/")) {
            return voters.contains(arg) ? new Object[]{200, JsonParser.parseString("\"" + arg + "\"")} : notFound("not a voter");
        } else if (method.equals("GET") && urn.startsWith("polling-station-info/")) {
            return points.containsKey(arg) ? new Object[]{200, points.get(arg)} : notFound("no such polling station");
        } else if (method.equals("GET") && urn.startsWith("employee-record/")) {
            String[] record = records.get(arg);
            if (record == null) return new Object[]{200, JsonNull.INSTANCE};
            JsonObject point = points.get(record[0]);
            JsonObject answer = new JsonObject();
            answer.addProperty("polling_station_id", record[0]);
            answer.add("polling_station_name", point.get("name"));
            answer.add("interval_name", interval(record[0], record[1]).get("name"));
            answer.add("address", point.get("address"));
            answer.add("district", point.get("district"));
            answer.add("lat", point.get("lat"));
            answer.add("long", point.get("long"));
            return new Object[]{200, answer};
        } else if (method.equals("POST") && urn.equals("registe-polling-station")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            return book(request.get("user_id").getAsString(), request.get("polling_station_id").getAsString(),
                    request.get("interval_id").getAsString());
        }
        return null;
    }

    /** The voter books the interval (its id is the point's id, "-" and its index), as the app or the office's site does. */
    public synchronized Object[] book(String user, String pointId, String intervalId) {
        JsonObject interval = points.containsKey(pointId) ? interval(pointId, intervalId) : null;
        if (!voters.contains(user) || interval == null) return notFound("no such voter or interval");
        if (interval.get("recorded").getAsInt() >= interval.get("size").getAsInt()) {
            return new Object[]{409, message("no places left")};
        }
        String[] earlier = records.put(user, new String[]{pointId, intervalId});
        if (earlier != null) {
            JsonObject left = interval(earlier[0], earlier[1]);
            left.addProperty("recorded", left.get("recorded").getAsInt() - 1);
        }
        interval.addProperty("recorded", interval.get("recorded").getAsInt() + 1);
        return new Object[]{200, new JsonObject()};
    }

    private JsonObject interval(String pointId, String intervalId) {
        for (JsonElement interval : points.get(pointId).getAsJsonArray("intervals")) {
            if (interval.getAsJsonObject().get("id").getAsString().equals(intervalId)) return interval.getAsJsonObject();
        }
        return null;
    }

    private static Object[] notFound(String text) {
        return new Object[]{404, message(text)};
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }
}
