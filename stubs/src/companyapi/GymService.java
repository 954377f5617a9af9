package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the gym booking service (GymApi "gym/..."), part of CompanyApiServer. Rooms are added
 * by addGym; the app's records ("gymCreateRequests") and free-slot notifications ("gymCreateNotify") are kept per user
 * under the ids given here. A slot booked by anyone is listed back as unavailable for its room and
 * date, and a record asking for such a slot is refused under "failed_dates".
 */
public final class GymService {
    private final JsonArray rooms = new JsonArray();
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private final Map<String, String> recordUsers = new LinkedHashMap<>();
    private long lastId;

    /** Opens a room, e.g. addGym(1, "Gym", "2nd floor", "09:00", "21:00"). */
    public synchronized void addGym(long id, String name, String description, String timeFrom, String timeTo) {
        JsonObject room = new JsonObject();
        room.addProperty("gym", id);
        room.addProperty("name", name);
        room.addProperty("description", description);
        room.addProperty("time_from", timeFrom);
        room.addProperty("time_to", timeTo);
        rooms.add(room);
    }

    /** The records and slot notifications the app keeps, as the service holds them. */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records.values());
    }

    /** {code, body} for a gym call, or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body) {
        int at = path.indexOf("/gym/");
        if (at < 0) return null;
        String route = path.substring(at + 5);
        String user = params.get("user");
        if (route.equals("gymAvailable")) return data(rooms);
        if (route.equals("gymGetRequests")) {
            JsonArray list = new JsonArray();
            records.forEach((id, record) -> {
                if (user != null && user.equals(recordUsers.get(id))) list.add(record);
            });
            return data(list);
        }
        if (route.equals("gymGetUnavailableIntervals")) {
            Map<String, Set<String>> busy = new LinkedHashMap<>();
            for (JsonObject record : records.values()) {
                if (!record.get("notify").getAsBoolean() && record.get("room").getAsString().equals(params.get("room"))) {
                    Set<String> slots = busy.computeIfAbsent(record.get("date").getAsString(), d -> new LinkedHashSet<>());
                    record.getAsJsonArray("intervals").forEach(slot -> slots.add(slot.getAsString()));
                }
            }
            JsonArray intervals = new JsonArray();
            busy.forEach((date, slots) -> {
                JsonObject interval = new JsonObject();
                interval.addProperty("date", date);
                JsonArray unavailable = new JsonArray();
                slots.forEach(unavailable::add);
                interval.add("unavailable", unavailable);
                interval.add("restricted", new JsonArray());
                intervals.add(interval);
            });
            JsonObject data = new JsonObject();
            data.add("intervals", intervals);
            data.addProperty("intervalLimit", 2);
            return data(data);
        }
        if (route.equals("gymCreateRequests") || route.equals("gymCreateNotify")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String owner = req.get("user").getAsString();
            boolean notify = route.equals("gymCreateNotify");
            List<JsonObject> asked = new ArrayList<>();
            if (notify) {
                asked.add(req.getAsJsonObject("request"));
            } else {
                req.getAsJsonArray("requests").forEach(element -> asked.add(element.getAsJsonObject()));
            }
            JsonArray saved = new JsonArray();
            JsonArray failed = new JsonArray();
            for (JsonObject one : asked) {
                if (!notify && taken(req.get("room").getAsString(), one)) {
                    failed.add(one.get("date"));
                    continue;
                }
                JsonObject record = new JsonObject();
                String id = String.valueOf(++lastId);
                record.addProperty("id", id);
                record.add("room", req.get("room"));
                record.add("date", one.get("date"));
                record.addProperty("notify", notify);
                JsonArray slots = new JsonArray();
                one.getAsJsonArray("intervals").forEach(slot -> slots.add(slot(slot.getAsString())));
                record.add("intervals", slots);
                records.put(id, record);
                recordUsers.put(id, owner);
                saved.add(record);
            }
            JsonObject data = new JsonObject();
            if (notify) {
                data.add("id", saved.get(0).getAsJsonObject().get("id"));
            } else {
                data.add("requests", saved);
                data.add("failed_dates", failed);
            }
            return data(data);
        }
        if (route.equals("gymCancelRequest") || route.equals("gymCancelNotify")) {
            String id = params.get("request");
            if (user == null || !user.equals(recordUsers.get(id))) return new Object[]{404, new JsonObject()};
            records.remove(id);
            recordUsers.remove(id);
            return new Object[]{200, new JsonObject()};
        }
        return null;
    }

    /** Whether a slot of the asked record is already booked in that room on that date. */
    private boolean taken(String room, JsonObject asked) {
        for (JsonObject record : records.values()) {
            if (record.get("notify").getAsBoolean() || !record.get("room").getAsString().equals(room)
                    || !record.get("date").equals(asked.get("date"))) continue;
            for (JsonElement slot : asked.getAsJsonArray("intervals")) {
                if (record.getAsJsonArray("intervals").contains(new JsonPrimitive(slot(slot.getAsString())))) return true;
            }
        }
        return false;
    }

    /** A slot time as the service writes it, with a numeric offset even for UTC ("...T10:00:00+00:00"). */
    private static String slot(String isoTime) {
        return OffsetDateTime.parse(isoTime).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    private static Object[] data(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("data", value);
        return new Object[]{200, answer};
    }
}
