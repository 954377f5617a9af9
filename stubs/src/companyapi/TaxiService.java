package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the company taxi service (TaxiApi "corp/v1/taxi/"), part of CompanyApiServer. An order the app
 * sends is kept for its sender with a new uid and number and its passengers' names from the directory, cancelled by its uid ("records/<uid>"), and "my" lists the sender's orders whose trip date
 * (arrival for trips to work, else pick-up, Yekaterinburg wall-clock time) falls in the asked period.
 */
public final class TaxiService {
    private static final ZoneId ZONE = ZoneId.of("Asia/Yekaterinburg");
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonArray memos = new JsonArray();
    private final EmployeesService directory;

    TaxiService(EmployeesService directory) {
        this.directory = directory;
    }

    /** The office issues a memo (SZ) that taxi rides may be ordered under, e.g. addMemo("SZ-0001", "Night shift"). */
    public synchronized void addMemo(String number, String description) {
        JsonObject memo = new JsonObject();
        memo.addProperty("key", number);
        memo.addProperty("value", description);
        memos.add(memo);
    }

    /** The orders the app sent, as the service holds them. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** {code, body} for a taxi call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String user) {
        if (path.endsWith("/corp/v1/taxi/order") && method.equals("PUT")) {
            JsonObject order = JsonParser.parseString(body).getAsJsonObject();
            order.addProperty("uid", UUID.randomUUID().toString());
            order.addProperty("number", String.valueOf(orders.size() + 1));
            order.addProperty("status", "Подана");
            order.addProperty("date", LocalDateTime.now(ZONE).withNano(0).toString());
            order.addProperty("driver", "");
            order.addProperty("driverPhone", "");
            order.addProperty("owner", user);
            for (com.google.gson.JsonElement passenger : order.getAsJsonArray("passengers")) {
                JsonObject p = passenger.getAsJsonObject();
                p.addProperty("name", directory.nameOf(p.get("passenger").getAsString()));
            }
            for (String key : new String[]{"orderDate", "arriveDate"}) {
                if (order.has(key) && !order.get(key).isJsonNull()) {
                    order.addProperty(key, LocalDateTime.ofInstant(Instant.parse(order.get(key).getAsString()), ZONE).toString());
                }
            }
            orders.add(order);
            return new Object[]{200, new JsonObject()};
        }
        if (path.contains("/corp/v1/taxi/records/") && method.equals("DELETE")) {
            String uid = path.substring(path.lastIndexOf('/') + 1);
            boolean removed = orders.removeIf(order -> uid.equals(order.get("uid").getAsString()) && user.equals(order.get("owner").getAsString()));
            return new Object[]{removed ? 200 : 404, new JsonObject()};
        }
        if (path.endsWith("/corp/v1/taxi/my/szs") && method.equals("GET")) {
            JsonObject answer = new JsonObject();
            answer.add("items", memos);
            return new Object[]{200, answer};
        }
        if (!path.endsWith("/corp/v1/taxi/my") || !method.equals("GET")) return null;
        LocalDate from = LocalDate.parse(params.get("date_from"));
        LocalDate to = LocalDate.parse(params.get("date_to"));
        JsonArray items = new JsonArray();
        for (JsonObject order : orders) {
            String key = order.has("arriveDate") && !order.get("arriveDate").isJsonNull() ? "arriveDate" : "orderDate";
            LocalDate date = LocalDateTime.parse(order.get(key).getAsString()).toLocalDate();
            if (user.equals(order.get("owner").getAsString()) && !date.isBefore(from) && !date.isAfter(to)) items.add(order);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return new Object[]{200, answer};
    }
}
