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
 * by addItem; a department's items are listed with those of the departments under it (addDepartment).
 * A movement the app sends (items/move) is kept and listed as awaiting to its receiver ("to_me") and
 * from its sender ("from_me"), with the moved items. The receiver accepts it, which hands
 * the items over, or rejects it, which lists it as rejected to its sender until the sender confirms; the
 * sender may cancel it while it awaits. Items are found by their uuid, article, qr or serial number, and
 * counted at an inventory (item/confirm) until reset. Each call is served under both paths the app's
 * two API versions give it (EquipmentApi.kt's and EquipmentApiDefaults').
 */
public final class EquipmentService {
    private final JsonArray places = new JsonArray();
    private final Map<String, JsonArray> items = new LinkedHashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>();
    private final List<JsonObject> movements = new ArrayList<>();
    private final List<JsonObject> rejected = new ArrayList<>();
    private int lastMovement;
    /** The decompiled layer's paths (EquipmentApiDefaults) under EquipmentApi.kt's. */
    private static final Map<String, String> PATHS = Map.of("warehouses", "deps_document_types", "equipment", "items/find_me",
            "managerEquipment", "items/find_to_employer", "movement/create", "items/move", "movement/accept", "items/accept",
            "movement/confirm_reject", "items/cancel_move", "item/confirm", "items/accept_move", "item/drop", "items/reset",
            "movement/isAcceptable", "check_move", "owner", "find_item");

    /** Opens a warehouse, e.g. addPlace("wh-1", "Main warehouse"). */
    public synchronized void addPlace(String uid, String name) {
        places.add(named(uid, name));
        names.put(uid, name);
    }

    /** A department under another (uuids), whose items the parent's manager lists with the parent's. */
    public synchronized void addDepartment(String parent, String uid, String name) {
        parents.put(uid, parent);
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
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body) {
        int at = path.indexOf("/equipment-inventory/v1/");
        if (at < 0) return null;
        String route = PATHS.getOrDefault(path.substring(at + 24), path.substring(at + 24));
        if (route.equals("movement/reject")) {
            route = "items/reject";
        }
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
            JsonArray rejectedList = new JsonArray();
            for (JsonObject movement : rejected) {
                String sender = text(movement.getAsJsonObject("dep_sender"), "uid");
                if (sender.equals(dep) || sender.equals(user)) rejectedList.add(movement);
            }
            data.add("rejected", rejectedList);
            JsonArray deps = owners(dep);
            parents.forEach((uid, parent) -> {
                if (parent.equals(dep)) deps.addAll(owners(uid));
            });
            data.add("deps", deps);
            data.add("user", owners(user));
            answer.add("data", data);
        } else if (route.equals("items/move") && method.equals("POST")) {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
                move(element.getAsJsonObject());
            }
        } else if ((route.equals("items/accept") || route.equals("items/reject") || route.equals("items/cancel_move")) && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject movement = find(movements, text(request, "uuid"));
            JsonObject done = movement != null ? movement : find(rejected, text(request, "uuid"));
            if (done == null) return new Object[]{404, message("no such movement")};
            movements.remove(done);
            rejected.remove(done);
            String from = text(done.getAsJsonObject("dep_sender"), "uid");
            for (JsonElement line : done.getAsJsonArray("items")) {
                JsonObject held = held(from, line.getAsJsonObject().get("item_uuid").getAsString());
                if (route.equals("items/accept")) {
                    // The receiver takes the moved count, kept at the warehouse it names (the sender's when none).
                    JsonObject item = line.getAsJsonObject().deepCopy();
                    item.addProperty("in_move", false);
                    if (text(request, "warehouse") != null) {
                        item.addProperty("warehouse_uuid", text(request, "warehouse"));
                        item.addProperty("warehouse", names.get(text(request, "warehouse")));
                    }
                    items.computeIfAbsent(text(done.getAsJsonObject("dep_dest"), "uid"), o -> new JsonArray()).add(item);
                    double left = held.get("count").getAsDouble() - item.get("count").getAsDouble();
                    if (left > 0) held.addProperty("count", left); else items.get(from).remove(held);
                }
                held.addProperty("in_move", false);
            }
            if (route.equals("items/reject")) {
                done.addProperty("comment", text(request, "comment"));
                rejected.add(done);
            }
        } else if (route.equals("find_item") && method.equals("GET")) {
            JsonArray found = new JsonArray();
            items.forEach((owner, list) -> {
                for (JsonElement element : list) {
                    JsonObject item = element.getAsJsonObject();
                    for (String key : new String[]{"item_uuid", "article", "qr", "serial_number"}) {
                        if (params.get("code").equals(text(item, key))) {
                            JsonObject hit = new JsonObject();
                            hit.add("item", item);
                            JsonObject ownerName = new JsonObject();
                            ownerName.addProperty("name", names.get(owner));
                            hit.add("owner", ownerName);
                            found.add(hit);
                            break;
                        }
                    }
                }
            });
            answer.add("data", found);
        } else if (route.equals("check_move") && method.equals("POST")) {
            // The items of the asked movements that already travel in another movement.
            JsonArray busy = new JsonArray();
            for (JsonElement check : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject request = check.getAsJsonObject();
                String from = text(request, "user_from") != null ? text(request, "user_from") : text(request, "dep_from");
                for (JsonElement uuid : request.getAsJsonArray("items")) {
                    JsonObject held = held(from, uuid.getAsString());
                    if (held == null || held.get("in_move").getAsBoolean()) busy.add(uuid);
                }
            }
            answer.add("data", busy);
        } else if (route.equals("items/accept_move") && method.equals("POST")) {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject count = element.getAsJsonObject();
                JsonObject held = held(text(count, "owner"), text(count, "uuid"));
                if (held != null) held.add("counted", count.get("count"));
            }
        } else if (route.equals("items/reset") && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            items.forEach((owner, list) -> {
                if (text(request, "owner") == null || owner.equals(text(request, "owner"))) {
                    for (JsonElement held : list) {
                        if (text(request, "uuid") == null || text(request, "uuid").equals(text(held.getAsJsonObject(), "item_uuid"))) {
                            held.getAsJsonObject().remove("counted");
                        }
                    }
                }
            });
        } else if (route.equals("items/all_competencies") && method.equals("GET")) {
            JsonArray owners = new JsonArray();
            items.keySet().forEach(owners::add);
            answer.add("data", owners);
        } else {
            return null;
        }
        return new Object[]{200, answer};
    }

    /** Another employee's app sends a movement of the owner's item to the receiver (an employee's or a department's uuid). */
    public synchronized void move(String from, String to, String place, String item, double count) {
        JsonObject request = new JsonObject();
        request.addProperty("user_from", from);
        request.addProperty("user_to", to);
        request.addProperty("warehouse_from", place);
        JsonObject line = new JsonObject();
        line.addProperty("uuid", item);
        line.addProperty("count", count);
        JsonArray lines = new JsonArray();
        lines.add(line);
        request.add("items", lines);
        move(request);
    }

    /** The names of the items the owner holds, each followed by " (moving)" while it travels in a movement. */
    public synchronized List<String> itemsOf(String owner) {
        List<String> held = new ArrayList<>();
        for (JsonElement item : items.getOrDefault(owner, new JsonArray())) {
            held.add(text(item.getAsJsonObject(), "item") + (item.getAsJsonObject().get("in_move").getAsBoolean() ? " (moving)" : ""));
        }
        return held;
    }

    /** "awaiting receiver-uuid" or "rejected: comment" for a movement ("move-1" is the first one sent), null once it is done. */
    public synchronized String movementState(String uid) {
        JsonObject awaiting = find(movements, uid);
        if (awaiting != null) return "awaiting " + text(awaiting.getAsJsonObject("dep_dest"), "uid");
        JsonObject movement = find(rejected, uid);
        return movement == null ? null : "rejected: " + text(movement, "comment");
    }

    private void move(JsonObject request) {
        String from = text(request, "user_from") != null ? text(request, "user_from") : text(request, "dep_from");
        String to = text(request, "user_to") != null ? text(request, "user_to") : text(request, "dep_to");
        String place = request.get("warehouse_from").getAsString();
        JsonObject movement = new JsonObject();
        movement.addProperty("doc_uid", "move-" + ++lastMovement);
        movement.addProperty("doc_number", String.valueOf(lastMovement));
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

    /** The item the owner holds, or null. */
    private JsonObject held(String owner, String uuid) {
        for (JsonElement element : items.getOrDefault(owner, new JsonArray())) {
            if (uuid.equals(text(element.getAsJsonObject(), "item_uuid"))) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String uid) {
        for (JsonObject movement : list) {
            if (movement.get("doc_uid").getAsString().equals(uid)) return movement;
        }
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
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
