package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for the team portal's healthy-food ordering (SimaTeamApi "v1/healthy-food/..."), part
 * of CompanyApiServer. The app's orders are kept per user under the id given here, listed back as
 * "my orders" and cancelled on request (a cancelled order leaves the list).
 */
public final class HealthyFoodService {
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, String> orderUsers = new LinkedHashMap<>();
    private long lastId;

    /** {code, body} for a healthy-food call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body, String user) {
        int at = path.indexOf("/v1/healthy-food/");
        if (at < 0) return null;
        String route = path.substring(at + 17);
        if (route.equals("my-orders") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            orders.forEach((id, order) -> {
                if (user.equals(orderUsers.get(id))) list.add(order);
            });
            return new Object[]{200, list};
        }
        if (route.equals("order") && method.equals("POST")) {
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
            return new Object[]{200, order};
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
