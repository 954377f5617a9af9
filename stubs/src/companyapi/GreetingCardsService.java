package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the greeting cards service (DorlaRenApi "corp/v1/greetingCards/cards"), part of
 * CompanyApiServer. A card the app sends is kept for each employee it names, as is one sent from
 * elsewhere (sendCard), and each employee's cards whose delivery date falls in the asked period are
 * listed back to that employee, who may delete them. The gallery ("gallery") holds the pictures the
 * office publishes (addImage) and those an employee uploads, which only that employee sees and deletes;
 * a picture's file is served at "image/<uuid>".
 */
public final class GreetingCardsService {
    private final List<JsonObject> cards = new ArrayList<>();
    private final Map<String, JsonObject> images = new LinkedHashMap<>();
    private final Map<String, String> imageOwners = new HashMap<>();
    private final Map<String, byte[]> imageFiles = new HashMap<>();
    private int lastId;

    /** The office publishes a picture for cards of the theme (its name in the app's JSON, e.g. "birthday"). */
    public synchronized void addImage(String uuid, String name, String theme) {
        JsonObject image = new JsonObject();
        image.addProperty("uuid", uuid);
        image.addProperty("name", name);
        image.addProperty("theme", theme);
        images.put(uuid, image);
    }

    /** The office keeps the file (a JPEG) of its picture, which a card shows from "image/<uuid>". */
    public synchronized void addImageFile(String uuid, byte[] jpeg) {
        imageFiles.put(uuid, jpeg);
    }

    /** A card sent to the employee from elsewhere (the portal), delivered at the given time. */
    public synchronized void sendCard(String to, String fromUser, String fromName, String theme, String photo, String text, OffsetDateTime delivery) {
        JsonObject card = new JsonObject();
        card.addProperty("id", ++lastId);
        card.addProperty("to_user_uuid", to);
        card.addProperty("from_user_uuid", fromUser);
        card.addProperty("from_user_name", fromName);
        card.addProperty("theme", theme);
        card.addProperty("photo_uuid", photo);
        card.addProperty("photo_name", photo);
        card.addProperty("message", text);
        card.addProperty("anonymously", false);
        card.addProperty("delivery_date", delivery.withNano(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        cards.add(card);
    }

    /** The cards sent to the employee. */
    public synchronized List<JsonObject> cardsTo(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : cards) {
            if (user.equals(card.get("to_user_uuid").getAsString())) list.add(card);
        }
        return list;
    }

    /** The gallery's pictures the employee sees: the office's and the employee's own uploads. */
    public synchronized List<JsonObject> gallery(String user) {
        List<JsonObject> list = new ArrayList<>();
        images.forEach((uuid, image) -> {
            if (!imageOwners.containsKey(uuid) || imageOwners.get(uuid).equals(user)) list.add(image);
        });
        return list;
    }

    /** The picture's file as the employee uploaded it, or null. */
    public synchronized byte[] imageFile(String uuid) {
        return imageFiles.get(uuid);
    }

    /** {code, body} for a gallery call of the user (the picture's name, privacy and theme come in headers), or null. */
    synchronized Object[] gallery(String method, String path, byte[] raw, String user, Map<String, List<String>> headers) {
        if (method.equals("DELETE") && path.contains("/corp/v1/greetingCards/gallery/")) {
            // The employee deletes a picture of his own (DorlaRenApi.deleteGreetingCardImage, its uuid in the address).
            String uuid = path.substring(path.lastIndexOf('/') + 1);
            if (user.equals(imageOwners.get(uuid))) images.remove(uuid);
            return new Object[]{200, new JsonObject()};
        }
        if (!path.endsWith("/corp/v1/greetingCards/gallery")) return null;
        if (method.equals("POST")) {
            String uuid = UUID.randomUUID().toString();
            addImage(uuid, headers.get("name").get(0), headers.get("theme").get(0));
            imageOwners.put(uuid, user);
            imageFiles.put(uuid, raw);
            JsonObject answer = new JsonObject();
            answer.addProperty("uuid", uuid);
            return new Object[]{200, answer};
        }
        JsonArray items = new JsonArray();
        gallery(user).forEach(items::add);
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return new Object[]{200, answer};
    }

    /** {code, body} for a greeting-card call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String user) {
        if (method.equals("PATCH") && path.contains("/corp/v1/greetingCards/cards/")) {
            // The employee deletes a card sent to him (DorlaRenApi.deleteGreetingCard, its id in the address).
            String cardId = path.substring(path.lastIndexOf('/') + 1);
            cards.removeIf(card -> card.get("id").getAsString().equals(cardId) && user.equals(card.get("to_user_uuid").getAsString()));
            return new Object[]{200, new JsonObject()};
        }
        if (!path.endsWith("/corp/v1/greetingCards/cards")) return null;
        if (method.equals("POST")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            for (JsonElement to : req.getAsJsonArray("to_user_uuids")) {
                JsonObject card = req.deepCopy();
                card.remove("to_user_uuids");
                card.remove("to_department_uuids");
                card.addProperty("id", ++lastId);
                card.addProperty("to_user_uuid", to.getAsString());
                card.addProperty("from_user_uuid", user);
                card.addProperty("from_user_name", user);
                cards.add(card);
            }
            return new Object[]{200, new JsonObject()};
        }
        if (!method.equals("GET")) return null;
        LocalDate from = LocalDate.parse(params.get("from"));
        LocalDate to = LocalDate.parse(params.get("to"));
        JsonArray items = new JsonArray();
        for (JsonObject card : cards) {
            LocalDate date = OffsetDateTime.parse(card.get("delivery_date").getAsString()).toLocalDate();
            if (user.equals(card.get("to_user_uuid").getAsString()) && !date.isBefore(from) && !date.isAfter(to)) items.add(card);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return new Object[]{200, answer};
    }
}
