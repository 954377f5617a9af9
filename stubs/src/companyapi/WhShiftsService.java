package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the students' warehouse shifts service (WhShiftsApi "corp/v1/students/"), part of
 * CompanyApiServer. The warehouse opens shifts with a number of places (openShift); a student's
 * booking takes a place, and its cancel gives it back. The app asks for the open shifts with the
 * places left ("availability") and for its bookings (the service's own address).
 */
public final class WhShiftsService {
    /** Places of each open shift, by "date/shift_type". */
    private final Map<String, Integer> places = new LinkedHashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private long lastId;

    /** The warehouse opens a shift (date as yyyy-MM-dd, type day or night) with the given places. */
    public synchronized void openShift(String date, String shiftType, int count) {
        places.put(date + "/" + shiftType, count);
    }

    /** The bookings the student holds. */
    public synchronized JsonArray bookings(String user) {
        JsonArray own = new JsonArray();
        bookings.stream().filter(b -> b.get("user").getAsString().equals(user)).forEach(own::add);
        return own;
    }

    /** {code, body} for a call of the student, or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String user) {
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        answer.add("items", items);
        if (path.endsWith("/corp/v1/students/availability") && method.equals("GET")) {
            places.forEach((slot, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("date_time", slot.split("/")[0]);
                item.addProperty("shift_type", slot.split("/")[1]);
                item.addProperty("leftovers", count - (int) bookings.stream().filter(b -> slot.equals(slot(b))).count());
                items.add(item);
            });
            return new Object[]{200, answer};
        }
        if (!path.endsWith("/corp/v1/students/")) return null;
        switch (method) {
            case "GET":
                answer.add("items", bookings(user));
                return new Object[]{200, answer};
            case "POST":
                for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject asked = e.getAsJsonObject();
                    String slot = asked.get("date").getAsString() + "/" + asked.get("shift_type").getAsString();
                    long taken = bookings.stream().filter(b -> slot.equals(slot(b))).count();
                    if (taken >= places.getOrDefault(slot, 0)) {
                        return new Object[]{409, message("no places left on " + slot)};
                    }
                    JsonObject booking = new JsonObject();
                    booking.addProperty("id", ++lastId);
                    booking.add("date_time", asked.get("date"));
                    booking.add("shift_type", asked.get("shift_type"));
                    booking.addProperty("create_date", OffsetDateTime.now().withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    booking.addProperty("user", user);
                    bookings.add(booking);
                    items.add(booking);
                }
                return new Object[]{200, answer};
            case "DELETE":
                if (bookings.removeIf(b -> b.get("id").getAsString().equals(params.get("id")) && b.get("user").getAsString().equals(user))) {
                    return new Object[]{200, new JsonObject()};
                }
                return new Object[]{404, message("no such booking")};
            default:
                return null;
        }
    }

    private static String slot(JsonObject booking) {
        return booking.get("date_time").getAsString() + "/" + booking.get("shift_type").getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }
}
