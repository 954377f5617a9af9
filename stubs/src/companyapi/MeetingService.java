package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for the company's meeting-room service (MeetingApi), part of CompanyApiServer. It keeps
 * the rooms, meetings, participant groups and answers to invitations that the app sends, and
 * answers every list from them: places are the places the created rooms name, a user's meetings
 * to confirm are those the user organizes or is invited to. Every answer is wrapped as
 * {"data": ...}, as MeetingResp reads it.
 */
public final class MeetingService {
    private final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    private final Map<Long, JsonObject> records = new LinkedHashMap<>();
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private long nextId = 1;

    /** The answer to a meeting call as {code, body}, or null when the path is not a meeting call. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String header) {
        JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (path.endsWith("/records/confirm/")) {
            return data(confirmRecords(params.get("uuid")));
        } else if (path.endsWith("/confirm-participants/")) {
            JsonArray answers = new JsonArray();
            for (JsonElement p : participants(record(params.get("id")))) {
                JsonObject person = p.getAsJsonObject();
                JsonObject answer = new JsonObject();
                answer.add("uuid", person.get("uuid"));
                answer.add("name", person.get("name"));
                answer.add("confirmed", person.get("confirmed_status"));
                answer.add("decline_reason", person.get("reason_of_absence"));
                answers.add(answer);
            }
            return data(answers);
        } else if (path.endsWith("/confirm") && method.equals("POST")) {
            JsonObject person = participant(record(in.get("session_id").getAsString()), in.get("uuid").getAsString());
            boolean yes = in.get("confirmation").getAsBoolean();
            person.addProperty("confirmed_status", yes ? "1" : "-1");
            person.add("reason_of_absence", yes ? JsonNull.INSTANCE : in.get("decline_reason"));
            return data(JsonNull.INSTANCE);
        } else if (path.endsWith("/records-participants/")) {
            JsonObject record = record(in.get("record_id").getAsString());
            JsonArray kept = new JsonArray();
            for (JsonElement p : participants(record)) {
                if (!contains(in.getAsJsonArray("delete"), p.getAsJsonObject().get("uuid").getAsString())) {
                    kept.add(p);
                }
            }
            for (JsonElement e : in.getAsJsonArray("add")) {
                kept.add(invited(e.getAsJsonObject()));
            }
            record.add("participants", kept);
            return data(JsonNull.INSTANCE);
        } else if (path.endsWith("/records_url/")) {
            record(in.get("session_id").getAsString()).add("zoom_link", in.get("link"));
            return data(JsonNull.INSTANCE);
        } else if (path.endsWith("/reason-absence/")) {
            record(header).add("need_reason_of_absence", in.get("need_reason_of_absence"));
            return data(JsonNull.INSTANCE);
        } else if (path.endsWith("/records/")) {
            return records(method, params, in);
        } else if (path.endsWith("/rooms_places")) {
            Map<String, JsonObject> places = new LinkedHashMap<>();
            for (JsonObject room : rooms.values()) {
                JsonObject place = room.getAsJsonObject("place");
                places.put(place.get("id").getAsString(), place);
            }
            JsonArray list = new JsonArray();
            places.values().forEach(list::add);
            return data(list);
        } else if (path.endsWith("/rooms") || path.endsWith("/rooms/")) {
            return rooms(method, params, in);
        } else if (path.endsWith("/groups/") || path.endsWith("/group/members/")) {
            return groups(method, path, params, in);
        }
        return null;
    }

    /** The office opens a meeting room at a place (a building or a floor); returns the room's id. */
    public synchronized long addRoom(long placeId, String placeName, String roomName) {
        JsonObject in = new JsonObject();
        in.addProperty("place_id", placeId);
        in.addProperty("description", placeName);
        in.addProperty("name", roomName);
        in.addProperty("virtual", false);
        return ((JsonObject) rooms("POST", Map.of(), in)[1]).getAsJsonObject("data").get("id").getAsLong();
    }

    /** An organizer books the room for a meeting (start as an ISO offset date-time) and invites the employee; returns its id. */
    public synchronized long addMeeting(long roomId, String name, String organizerUuid, String start, String end, String inviteeUuid, String inviteeName) {
        JsonObject in = new JsonObject();
        in.addProperty("room", roomId);
        in.addProperty("name", name);
        in.addProperty("user", organizerUuid);
        in.addProperty("start", start);
        in.addProperty("end", end);
        in.addProperty("need_reason_of_absence", true);
        JsonObject invitee = new JsonObject();
        invitee.addProperty("uuid", inviteeUuid);
        invitee.addProperty("name", inviteeName);
        invitee.addProperty("barcode", "");
        JsonArray participants = new JsonArray();
        participants.add(invitee);
        in.add("participants", participants);
        return ((JsonObject) records("POST", Map.of(), in)[1]).getAsJsonObject("data").get("id").getAsLong();
    }

    /** The meetings booked, as the service keeps them. */
    public synchronized JsonArray records() {
        JsonArray list = new JsonArray();
        records.values().forEach(record -> list.add(record.deepCopy()));
        return list;
    }

    /** The participant groups, as the service keeps them. */
    public synchronized JsonArray groups() {
        JsonArray list = new JsonArray();
        groups.values().forEach(group -> list.add(group.deepCopy()));
        return list;
    }

    private Object[] records(String method, Map<String, String> params, JsonObject in) {
        if (method.equals("DELETE")) {
            records.remove(Long.parseLong(params.get("record")));
            return data(JsonNull.INSTANCE);
        }
        if (method.equals("POST")) {
            JsonObject room = rooms.get(in.get("room").getAsLong());
            if (room == null) {
                return new Object[]{404, message("no such room")};
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId++);
            record.add("name", in.get("name"));
            JsonObject creator = new JsonObject();
            creator.add("uuid", in.get("user"));
            creator.add("name", in.get("user"));
            record.add("user", creator);
            JsonObject recordRoom = new JsonObject();
            recordRoom.add("id", room.get("id"));
            recordRoom.add("name", room.get("name"));
            recordRoom.add("virtual", room.get("virtual"));
            record.add("room", recordRoom);
            record.add("start", in.get("start"));
            record.add("end", in.get("end"));
            record.add("zoom_link", JsonNull.INSTANCE);
            record.add("need_reason_of_absence", in.get("need_reason_of_absence"));
            JsonArray invited = new JsonArray();
            if (in.get("participants") != null && in.get("participants").isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray("participants")) {
                    invited.add(invited(e.getAsJsonObject()));
                }
            }
            record.add("participants", invited);
            records.put(record.get("id").getAsLong(), record);
            return data(record);
        }
        String room = params.get("room");
        String user = params.get("user");
        JsonArray list = new JsonArray();
        for (JsonObject record : records.values()) {
            boolean inRoom = room == null || record.getAsJsonObject("room").get("id").getAsString().equals(room);
            if (inRoom && (room != null || takesPart(record, user))) {
                list.add(record);
            }
        }
        return data(list);
    }

    private JsonArray confirmRecords(String uuid) {
        JsonArray list = new JsonArray();
        for (JsonObject record : records.values()) {
            if (!takesPart(record, uuid)) {
                continue;
            }
            JsonObject person = participant(record, uuid);
            JsonObject answer = new JsonObject();
            answer.add("id", record.get("id"));
            answer.add("name", record.get("name"));
            answer.add("room_name", record.getAsJsonObject("room").get("name"));
            answer.add("start", record.get("start"));
            answer.add("end", record.get("end"));
            answer.add("organizer", record.getAsJsonObject("user").get("name"));
            answer.add("organizer_uuid", record.getAsJsonObject("user").get("uuid"));
            answer.addProperty("confirmed", person == null ? "1" : person.get("confirmed_status").getAsString());
            answer.addProperty("is_participant", person != null);
            answer.add("zoom_link", record.get("zoom_link"));
            answer.add("need_reason_of_absence", record.get("need_reason_of_absence"));
            list.add(answer);
        }
        return list;
    }

    private Object[] rooms(String method, Map<String, String> params, JsonObject in) {
        if (method.equals("DELETE")) {
            rooms.remove(Long.parseLong(params.get("id")));
            return data(JsonNull.INSTANCE);
        }
        if (method.equals("POST")) {
            JsonObject place = new JsonObject();
            place.add("id", in.get("place_id"));
            place.add("description", in.get("description"));
            place.addProperty("parent_id", 0);
            place.add("childes", JsonNull.INSTANCE);
            place.addProperty("custom", true);
            place.addProperty("available", true);
            JsonObject room = new JsonObject();
            room.addProperty("id", nextId++);
            room.add("name", in.get("name"));
            room.add("description", in.get("description"));
            room.add("virtual", in.get("virtual"));
            room.add("creator", JsonNull.INSTANCE);
            room.add("place", place);
            rooms.put(room.get("id").getAsLong(), room);
            return data(room);
        }
        JsonArray list = new JsonArray();
        rooms.values().forEach(list::add);
        return data(list);
    }

    private Object[] groups(String method, String path, Map<String, String> params, JsonObject in) {
        if (path.endsWith("/group/members/")) {
            JsonArray members = new JsonArray();
            JsonObject group = groups.get(Long.parseLong(params.get("id")));
            if (group != null) {
                for (JsonElement e : group.getAsJsonArray("members")) {
                    members.add(invited(e.getAsJsonObject()));
                }
            }
            return data(members);
        }
        switch (method) {
            case "POST": {
                JsonObject group = new JsonObject();
                group.addProperty("id", nextId++);
                group.add("name", in.get("name"));
                group.add("owner", in.getAsJsonObject("holder").get("uuid"));
                group.add("members", in.getAsJsonArray("members"));
                groups.put(group.get("id").getAsLong(), group);
                return data(group.get("id"));
            }
            case "PUT": {
                JsonObject group = groups.get(in.get("id").getAsLong());
                JsonArray members = new JsonArray();
                for (JsonElement e : group.getAsJsonArray("members")) {
                    if (!contains(in.getAsJsonArray("delete"), e.getAsJsonObject().get("uuid").getAsString())) {
                        members.add(e);
                    }
                }
                members.addAll(in.getAsJsonArray("add"));
                group.add("name", in.get("name"));
                group.add("members", members);
                return data(JsonNull.INSTANCE);
            }
            case "DELETE":
                groups.remove(Long.parseLong(params.get("id")));
                return data(JsonNull.INSTANCE);
            default: {
                JsonArray list = new JsonArray();
                for (JsonObject group : groups.values()) {
                    if (group.get("owner").getAsString().equals(params.get("user"))) {
                        JsonObject item = new JsonObject();
                        item.add("id", group.get("id"));
                        item.add("name", group.get("name"));
                        list.add(item);
                    }
                }
                return data(list);
            }
        }
    }

    private JsonObject record(String id) {
        JsonObject record = records.get(Long.parseLong(id));
        if (record == null) {
            throw new IllegalArgumentException("no such meeting " + id);
        }
        return record;
    }

    private static JsonArray participants(JsonObject record) {
        return record.getAsJsonArray("participants");
    }

    private static JsonObject participant(JsonObject record, String uuid) {
        for (JsonElement p : participants(record)) {
            if (p.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean takesPart(JsonObject record, String uuid) {
        return record.getAsJsonObject("user").get("uuid").getAsString().equals(uuid) || participant(record, uuid) != null;
    }

    private static boolean contains(JsonArray people, String uuid) {
        for (JsonElement e : people) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /** An invited employee as the meeting lists them: not yet answered. */
    private static JsonObject invited(JsonObject employee) {
        JsonObject person = new JsonObject();
        person.add("uuid", employee.get("uuid"));
        person.add("name", employee.get("name"));
        person.add("barcode", employee.get("barcode"));
        person.addProperty("confirmed_status", "0");
        person.add("reason_of_absence", JsonNull.INSTANCE);
        return person;
    }

    private static Object[] data(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("data", value);
        return new Object[]{200, answer};
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }
}
