package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the company's restaurant pre-order service (RestaurantApi, "restaurant/v2/"), part
 * of CompanyApiServer. The restaurant adds menus and dishes (addMenu, addDish) and moves an order
 * on (setStatus); the app's orders are kept per user under the OrderID it sends, so a repeated
 * order is kept once, and every list is answered from what is kept.
 */
public final class RestaurantService {
    /** Menus by menu_id, each menu's categories by code, and the orders by id. */
    private final Map<String, JsonObject> menus = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> categories = new HashMap<>();
    private final Map<String, JsonObject> dishes = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, String> orderUsers = new HashMap<>();
    private int lastNumber;

    /** The restaurant opens a menu; returns its menu_id. */
    public synchronized String addMenu(String name, String comment) {
        JsonObject menu = new JsonObject();
        String id = UUID.randomUUID().toString();
        menu.addProperty("code", id);
        menu.addProperty("name", name);
        menu.addProperty("comment", comment);
        menu.addProperty("menu_id", id);
        menus.put(id, menu);
        categories.put(id, new LinkedHashMap<>());
        return id;
    }

    /** The restaurant puts a dish on a menu in a category, served all day (the app takes both bounds as exclusive) with the given waiting time. */
    public synchronized void addDish(String menuId, String category, String code, String name, double price, int weight,
            int waitingMinutes) {
        JsonObject item = categories.get(menuId).computeIfAbsent(category, c -> {
            JsonObject cat = new JsonObject();
            String day = OffsetDateTime.now().toLocalDate().toString();
            cat.addProperty("code", c);
            cat.addProperty("name", c);
            cat.addProperty("from", day + "T00:00:00");
            cat.addProperty("to", day + "T23:59:59");
            cat.addProperty("is_working_day", true);
            JsonObject sub = new JsonObject();
            sub.addProperty("code", c);
            sub.addProperty("name", c);
            sub.add("dishes", new JsonArray());
            JsonArray subs = new JsonArray();
            subs.add(sub);
            cat.add("sub_cat", subs);
            return cat;
        });
        item.addProperty("waiting_time", waitingMinutes);
        JsonObject dish = new JsonObject();
        dish.addProperty("code", code);
        dish.addProperty("name", name);
        dish.addProperty("price", price);
        dish.addProperty("weight", weight);
        dish.addProperty("unit", "г");
        dish.add("ingredients", new JsonArray());
        item.getAsJsonArray("sub_cat").get(0).getAsJsonObject().getAsJsonArray("dishes").add(dish);
        dishes.put(code, dish);
    }

    /** An addition the kitchen offers to a dish (sauce, bread, ...), at its price. */
    public synchronized void addAddition(String dishCode, String code, String name, double price) {
        JsonObject addition = new JsonObject();
        addition.addProperty("code", code);
        addition.addProperty("name", name);
        addition.addProperty("price", price);
        addition.addProperty("weight", 50);
        addition.addProperty("unit", "г");
        addition.add("ingredients", new JsonArray());
        JsonObject dish = dishes.get(dishCode);
        if (!dish.has("dop_dishes")) dish.add("dop_dishes", new JsonArray());
        dish.getAsJsonArray("dop_dishes").add(addition);
        dishes.put(code, addition);
    }

    /** The kitchen moves an order and its dishes to a status such as "inWork" or "ready". */
    public synchronized void setStatus(String orderId, String status) {
        JsonObject order = orders.get(orderId);
        order.addProperty("status", status);
        for (JsonElement item : order.getAsJsonArray("items")) {
            item.getAsJsonObject().addProperty("status", status);
        }
    }

    /** The orders kept, as the app lists them. */
    public synchronized java.util.List<JsonObject> orders() {
        return new java.util.ArrayList<>(orders.values());
    }

    /** An order of the user under the OrderID the app gives it, from the body the app sends (menu_id, dish_order, ...). */
    public synchronized void order(String user, String orderId, JsonObject in) {
        JsonObject order = new JsonObject();
        lastNumber++;
        order.addProperty("id", orderId);
        order.addProperty("number", String.valueOf(lastNumber));
        order.addProperty("custom_id", "R-" + lastNumber);
        order.add("menu_id", in.get("menu_id"));
        order.add("menu_name", menus.get(in.get("menu_id").getAsString()).get("name"));
        order.addProperty("status", "created");
        order.addProperty("date", OffsetDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        order.add("on_place", in.get("on_place"));
        order.add("pre_paid", in.get("pre_paid"));
        order.add("payment_type", in.get("payment_type"));
        order.add("comment", in.get("comment"));
        double sum = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("dish_order")) {
            JsonObject item = dishes.get(e.getAsJsonObject().get("dish_code").getAsString()).deepCopy();
            item.remove("ingredients");
            item.addProperty("id", UUID.randomUUID().toString());
            item.add("quantity", e.getAsJsonObject().get("quantity"));
            item.addProperty("status", "created");
            sum += item.get("price").getAsDouble() * item.get("quantity").getAsInt();
            items.add(item);
        }
        order.addProperty("sum", sum);
        order.add("items", items);
        orders.put(orderId, order);
        orderUsers.put(orderId, user);
    }

    /** The answer to a restaurant call as {code, body}, or null when the path is not one. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String user,
            String orderId) {
        int at = path.indexOf("/restaurant/v2/");
        if (at < 0) {
            return null;
        }
        String route = path.substring(at + 15);
        // The program's own paths (RestaurantApiDefaults) for the same calls.
        route = route.equals("getMenuList") ? "menus" : route.equals("getMenu") ? "getmenu"
                : route.equals("availableForOrder") ? "checkcart"
                : route.equals("order") ? (method.equals("POST") ? "createrecord" : "records") : route;
        JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (route.equals("menus")) {
            JsonArray list = new JsonArray();
            menus.values().forEach(list::add);
            return new Object[] {200, list};
        } else if (route.equals("getmenu") || route.equals("waiting")) {
            Map<String, JsonObject> menu = categories.get(route.equals("waiting") ? params.get("menu_id")
                    : in.get("menu_id").getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject cat : menu == null ? new JsonObject[0] : menu.values().toArray(new JsonObject[0])) {
                JsonObject waiting = new JsonObject();
                waiting.add("category", cat.get("code"));
                waiting.add("waiting_time", cat.get("waiting_time"));
                list.add(route.equals("waiting") ? waiting : cat);
            }
            return new Object[] {200, list};
        } else if (route.equals("checkcart") && method.equals("POST")) {
            // The dishes still on the menu are given back; the app counts the cart confirmed when all are.
            JsonArray known = new JsonArray();
            for (JsonElement code : in.getAsJsonArray("dishes")) {
                if (dishes.containsKey(code.getAsString())) {
                    known.add(code);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("dishes", known);
            answer.add("fillers", in.getAsJsonArray("fillers"));
            return new Object[] {200, answer};
        } else if (route.equals("createrecord") && method.equals("POST")) {
            if (orderId == null || orders.containsKey(orderId)) {
                return new Object[] {200, new JsonObject()};
            }
            order(user, orderId, in);
            return new Object[] {200, new JsonObject()};
        } else if (route.equals("records") && method.equals("GET")) {
            // The user's orders of the last daysHistory days.
            OffsetDateTime from = OffsetDateTime.now().minusDays(Integer.parseInt(params.get("daysHistory")));
            JsonArray list = new JsonArray();
            for (JsonObject order : orders.values()) {
                if (params.get("user").equals(orderUsers.get(order.get("id").getAsString()))
                        && OffsetDateTime.parse(order.get("date").getAsString()).isAfter(from)) {
                    list.add(order);
                }
            }
            return new Object[] {200, list};
        }
        return new Object[] {404, new JsonObject()};
    }
}
