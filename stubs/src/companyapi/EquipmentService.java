package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the equipment inventory service (EquipmentApi "equipment-inventory/v1/..."), part of
 * CompanyApiServer. Warehouses are added by addPlace and items handed to an employee or a department
 * by addItem; a movement the app sends (items/move) is kept and listed as awaiting to its receiver
 * ("to_me") and from its sender ("from_me"), with the moved items.
 */
public final class EquipmentService {
    private final JsonArray places = new JsonArray();
    private final Map<String, JsonArray> items = new LinkedHashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final List<JsonObject> movements = new ArrayList<>();

    /** Opens a warehouse, e.g. addPlace("wh-1", "Main warehouse"). */
    public synchronized void addPlace(String uid, String name) {
        places.add(named(uid, name));
        names.put(uid, name);
    }

    /** Hands an item to an employee's or a department's uuid, kept at a warehouse. */
    public synchronized void addItem(String owner, String ownerName, String place, String uuid, String name, double count, double cost) {
        JsonObject item = new JsonObject();
        item.addProperty("item_uuid", uuid);
        item.addProperty("item", name);
        item.addProperty("count", count);
        item.addProperty("cost", cost);
        item.addProperty("unit", "pcs");
        item.addProperty("in_move", false);
        item.addProperty("warehouse_uuid", place);
        item.addProperty("warehouse", names.get(place));
        items.computeIfAbsent(owner, o -> new JsonArray()).add(item);
        names.put(owner, ownerName);
    }

    /** {code, body} for an equipment call, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body) {
        int at = path.indexOf("/equipment-inventory/v1/");
        if (at < 0) return null;
        String route = path.substring(at + 24);
        JsonObject answer = new JsonObject();
        if (route.equals("deps_document_types") && method.equals("GET")) {
            answer.add("data", places);
        } else if ((route.equals("items/find_me") || route.equals("items/find_to_employer")) && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String dep = text(request, "dep");
            String user = text(request, "user");
            JsonObject await = new JsonObject();
            await.add("to_me", movements("dep_dest", dep, user));
            await.add("from_me", movements("dep_sender", dep, user));
            JsonObject data = new JsonObject();
            data.add("await", await);
            data.add("rejected", new JsonArray());
            data.add("deps", owners(dep));
            data.add("user", owners(user));
            answer.add("data", data);
        } else if (route.equals("items/move") && method.equals("POST")) {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject request = element.getAsJsonObject();
                String from = text(request, "user_from") != null ? text(request, "user_from") : text(request, "dep_from");
                String to = text(request, "user_to") != null ? text(request, "user_to") : text(request, "dep_to");
                String place = request.get("warehouse_from").getAsString();
                JsonObject movement = new JsonObject();
                movement.addProperty("doc_uid", "move-" + (movements.size() + 1));
                movement.addProperty("doc_number", String.valueOf(movements.size() + 1));
                movement.addProperty("date_time", Instant.now().toString());
                movement.add("wh_sender", named(place, names.get(place)));
                movement.add("dep_sender", named(from, names.get(from)));
                movement.add("dep_dest", named(to, names.get(to)));
                movement.addProperty("doc_type", "move");
                JsonArray moved = new JsonArray();
                for (JsonElement line : request.getAsJsonArray("items")) {
                    for (JsonElement held : items.getOrDefault(from, new JsonArray())) {
                        if (held.getAsJsonObject().get("item_uuid").equals(line.getAsJsonObject().get("uuid"))) {
                            JsonObject item = held.getAsJsonObject().deepCopy();
                            item.add("count", line.getAsJsonObject().get("count"));
                            held.getAsJsonObject().addProperty("in_move", true);
                            moved.add(item);
                        }
                    }
                }
                movement.add("items", moved);
                movements.add(movement);
            }
        } else {
            return null;
        }
        return new Object[]{200, answer};
    }

    private JsonArray movements(String side, String dep, String user) {
        JsonArray list = new JsonArray();
        for (JsonObject movement : movements) {
            String owner = text(movement.getAsJsonObject(side), "uid");
            if (owner != null && (owner.equals(dep) || owner.equals(user))) list.add(movement);
        }
        return list;
    }

    private JsonArray owners(String owner) {
        JsonArray list = new JsonArray();
        if (owner != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", owner);
            entry.addProperty("name", names.getOrDefault(owner, owner));
            entry.add("items", items.getOrDefault(owner, new JsonArray()));
            list.add(entry);
        }
        return list;
    }

    private static JsonObject named(String uid, String name) {
        JsonObject named = new JsonObject();
        named.addProperty("uid", uid);
        named.addProperty("name", name == null ? "" : name);
        return named;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
