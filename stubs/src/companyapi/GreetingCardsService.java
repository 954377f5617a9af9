package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the greeting cards service (DorlaRenApi "corp/v1/greetingCards/cards"), part of
 * CompanyApiServer. A card the app sends is kept for each employee it names, and each employee's
 * cards whose delivery date falls in the asked period are listed back to that employee, who may delete them.
 */
public final class GreetingCardsService {
    private final List<JsonObject> cards = new ArrayList<>();
    private int lastId;

    /** {code, body} for a greeting-card call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String user, String cardId) {
        if (!path.endsWith("/corp/v1/greetingCards/cards")) return null;
        if (method.equals("PATCH")) {
            // The employee deletes a card sent to him (DorlaRenApi.deleteGreetingCard, its id in the ___id header).
            cards.removeIf(card -> card.get("id").getAsString().equals(cardId) && user.equals(card.get("to_user_uuid").getAsString()));
            return new Object[]{200, new JsonObject()};
        }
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
