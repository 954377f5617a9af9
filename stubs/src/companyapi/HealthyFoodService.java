package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN for the team portal's healthy-food ordering (SimaTeamApi "v1/healthy-food/..."), part
 * of CompanyApiServer. The app's orders are kept per user under the id given here, listed back as
 * "my orders" and cancelled on request (a cancelled order leaves the list). The portal publishes the boxes of each
 * day and the delivery places (addMenu, addPlace); the days with boxes are the available dates.
 */
public final class HealthyFoodService {
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, String> orderUsers = new LinkedHashMap<>();
    private long lastId;
    private final Map<String, JsonArray> menus = new TreeMap<>();
    private final JsonArray places = new JsonArray();

    /** The portal publishes a box for the day (yyyy-MM-dd) at its price. */
    public synchronized void addMenu(String date, String name, double price) {
        JsonArray day = menus.computeIfAbsent(date, d -> new JsonArray());
        JsonObject menu = new JsonObject();
        menu.addProperty("id", date + "-" + day.size());
        menu.addProperty("name", name);
        menu.addProperty("date", date + "T12:00:00Z");
        menu.addProperty("price", price);
        menu.addProperty("calories", "");
        menu.add("items", new JsonArray());
        menu.addProperty("sort_order", day.size());
        day.add(menu);
    }

    /** A place the boxes are delivered to, at its time. */
    public synchronized void addPlace(long id, String name, String time) {
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("name", name);
        place.addProperty("time", time);
        places.add(place);
    }

    /** The orders kept, as listed. */
    public synchronized java.util.List<JsonObject> orders() {
        return new java.util.ArrayList<>(orders.values());
    }

    /** An order of the user as the app sends it (delivery_date, delivery_place, menus); returns it as listed. */
    public synchronized JsonObject order(String user, String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("id", ++lastId);
        order.addProperty("status_id", 1);
        order.addProperty("date", OffsetDateTime.parse(req.get("delivery_date").getAsString()).toLocalDate().toString());
        order.addProperty("created_at", Instant.now().toString());
        order.add("place", req.get("delivery_place"));
        JsonArray items = new JsonArray();
        for (JsonElement element : req.getAsJsonArray("menus")) {
            JsonObject menu = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"menu_id", "menu_name", "price", "amount"}) item.add(key, menu.get(key));
            items.add(item);
        }
        order.add("items", items);
        orders.put(lastId, order);
        orderUsers.put(lastId, user);
        return order;
    }

    /** {code, body} for a healthy-food call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body, String user) {
        int at = path.indexOf("/v1/healthy-food/");
        if (at < 0) return null;
        String route = path.substring(at + 17);
        if (route.equals("available-dates") && method.equals("GET")) {
            JsonArray dates = new JsonArray();
            menus.keySet().forEach(date -> dates.add(date + "T12:00:00Z"));
            return new Object[]{200, dates};
        }
        if (route.equals("menus-by-available-dates") && method.equals("POST")) {
            JsonArray list = new JsonArray();
            for (JsonElement date : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject day = new JsonObject();
                day.add("menus", menus.getOrDefault(date.getAsString().substring(0, 10), new JsonArray()));
                list.add(day);
            }
            return new Object[]{200, list};
        }
        if (route.equals("delivery-places") && method.equals("GET")) {
            return new Object[]{200, places};
        }
        if (route.equals("my-orders") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            orders.forEach((id, order) -> {
                if (user.equals(orderUsers.get(id))) list.add(order);
            });
            return new Object[]{200, list};
        }
        if (route.equals("order") && method.equals("POST")) {
            return new Object[]{200, order(user, body)};
        }
        if (route.equals("order-for-period") && method.equals("POST")) {
            // The box of that name is ordered on every day of the period it is published for.
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject box = req.getAsJsonObject("menu");
            String from = req.get("delivery_date_from").getAsString().substring(0, 10);
            String to = req.get("delivery_date_to").getAsString().substring(0, 10);
            menus.forEach((date, day) -> {
                for (JsonElement menu : day) {
                    if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0
                            && menu.getAsJsonObject().get("name").equals(box.get("menu_name"))) {
                        JsonObject item = new JsonObject();
                        item.add("menu_id", menu.getAsJsonObject().get("id"));
                        item.add("menu_name", box.get("menu_name"));
                        item.add("price", box.get("price"));
                        item.add("amount", box.get("amount"));
                        JsonArray items = new JsonArray();
                        items.add(item);
                        JsonObject dayOrder = new JsonObject();
                        dayOrder.addProperty("delivery_date", date + "T00:00:00Z");
                        dayOrder.add("delivery_place", req.get("delivery_place"));
                        dayOrder.add("menus", items);
                        order(user, dayOrder.toString());
                    }
                }
            });
            return new Object[]{200, new JsonObject()};
        }
        if (route.startsWith("order/") && method.equals("DELETE")) {
            long id = Long.parseLong(route.substring(6));
            if (!user.equals(orderUsers.get(id))) return new Object[]{404, new JsonObject()};
            orders.remove(id);
            orderUsers.remove(id);
            return new Object[]{200, new JsonObject()};
        }
        return null;
    }
}
