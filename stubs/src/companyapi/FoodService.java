package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for the company's canteen service (WhFoodApi, "app-fooddelivery/api/v1/"), part of
 * CompanyApiServer. The kitchen publishes its menu (setMenu: days, buildings, order deadlines,
 * restrictions); the app's bookings are kept per user under the order number given here, listed
 * back and removed on request. The POST calls share one address and are told apart by their body.
 */
public final class FoodService {
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, String> orderUsers = new LinkedHashMap<>();
    private JsonObject menu = new JsonObject();
    private long lastOrder;

    /** The kitchen publishes the menu the app downloads. */
    public synchronized void setMenu(JsonObject menu) {
        this.menu = menu;
    }

    /** The kitchen confirms or rejects a booking ("confirmed", "rejected", ...). */
    public synchronized void setStatus(long order, String status) {
        orders.get(order).addProperty("status", status);
    }

    /** The bookings kept, as the app sees them. */
    public synchronized java.util.List<JsonObject> orders() {
        return new java.util.ArrayList<>(orders.values());
    }

    /** A booking of a meal ("lunchday", "supperday", ...) on a day at a building, as the app sends it; returns it as listed. */
    public synchronized JsonObject book(String user, String date, String type, String building) {
        JsonObject order = new JsonObject();
        order.addProperty("order", ++lastOrder);
        order.addProperty("status", "created");
        order.addProperty("type", type);
        // The kitchen lists the day as a local date-time, whatever offset the app sent it with.
        order.addProperty("date", date.substring(0, 19));
        order.add("building", building(building));
        orders.put(lastOrder, order);
        orderUsers.put(lastOrder, user);
        return order;
    }

    /** {code, body} for a canteen call, the body a JsonElement or the menu text; null for any other path. */
    synchronized Object[] handle(String method, String path, String body, String contentMd5) {
        if (!path.contains("/app-fooddelivery/api/v1")) return null;
        if (method.equals("GET")) {
            String text = menu.toString();
            boolean same = EmployeesService.md5Hex(text.getBytes(StandardCharsets.UTF_8)).equals(contentMd5);
            return same ? new Object[]{304, null} : new Object[]{200, text};
        }
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String user = req.get("user").getAsString();
        // A booking answers with all of the user's orders, as the list does: the app keeps that answer in place of its own.
        if (req.has("requests")) {
            for (JsonElement element : req.getAsJsonArray("requests")) {
                JsonObject request = element.getAsJsonObject();
                book(user, request.get("date").getAsString(), request.get("type").getAsString(), request.get("building").getAsString());
            }
        }
        if (req.has("request")) {
            long order = req.get("request").getAsLong();
            if (!user.equals(orderUsers.get(order))) return new Object[]{404, message("no such order")};
            orders.remove(order);
            orderUsers.remove(order);
            return new Object[]{200, new JsonObject()};
        }
        JsonArray list = new JsonArray();
        orders.forEach((order, record) -> {
            if (user.equals(orderUsers.get(order))) list.add(record);
        });
        return new Object[]{200, list};
    }

    private JsonObject building(String uuid) {
        JsonObject building = new JsonObject();
        building.addProperty("uuid", uuid);
        building.addProperty("name", uuid);
        if (menu.has("buildings")) {
            for (JsonElement element : menu.getAsJsonArray("buildings")) {
                if (element.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                    building.add("name", element.getAsJsonObject().get("name"));
                }
            }
        }
        return building;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }
}
