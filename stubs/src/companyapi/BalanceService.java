package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the canteen balance (UserApi "corp/v1/users/balance"), part of CompanyApiServer. Each
 * user's balance starts at what deposit put on it; every operation added by addOperation is kept and
 * lowers it, and GET balance answers the current sum with the kept operations under "detail". A purchase
 * at the till (addReceipt) is such an operation with its receipt, which GET check lists for a range of days.
 */
public final class BalanceService {
    private final Map<String, Double> balances = new HashMap<>();
    private final Map<String, JsonArray> operations = new HashMap<>();
    private final Map<String, JsonArray> receipts = new HashMap<>();

    /** Puts money on a user's canteen account. */
    public synchronized void deposit(String userId, double sum) {
        balances.merge(userId, sum, Double::sum);
    }

    /** Records a purchase of the given sum on the given day; the balance goes down by it. */
    public synchronized void addOperation(String userId, LocalDate date, double sum) {
        JsonObject operation = new JsonObject();
        operation.addProperty("date", date.toString());
        operation.addProperty("operation", sum);
        operations.computeIfAbsent(userId, id -> new JsonArray()).add(operation);
        balances.merge(userId, -sum, Double::sum);
    }

    /** A purchase of quantity items at price at the place: its receipt is kept and its sum is an operation of that day. */
    public synchronized void addReceipt(String userId, OffsetDateTime at, String place, String item, double price, double quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("id", 1);
        line.addProperty("name", item);
        line.addProperty("price", price);
        line.addProperty("quantity", quantity);
        JsonArray items = new JsonArray();
        items.add(line);
        JsonObject receipt = new JsonObject();
        JsonArray kept = receipts.computeIfAbsent(userId, id -> new JsonArray());
        receipt.addProperty("docnumber", String.valueOf(kept.size() + 1));
        receipt.addProperty("doctype", "sell");
        receipt.addProperty("docbarcode", "t=" + at.toLocalDateTime() + "&s=" + price * quantity);
        receipt.addProperty("docdate", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        receipt.addProperty("place", place);
        receipt.add("items", items);
        kept.add(receipt);
        addOperation(userId, at.toLocalDate(), price * quantity);
    }

    /** Answers {status, body} for a balance request, or null when the path isn't one of this service's. */
    public synchronized Object[] handle(String method, String path, Map<String, String> params, String userId) {
        if (path.endsWith("/corp/v1/users/check") && method.equals("GET")) {
            LocalDate from = LocalDate.parse(params.get("firstdate"));
            LocalDate to = LocalDate.parse(params.get("lastdate"));
            JsonArray found = new JsonArray();
            for (com.google.gson.JsonElement receipt : receipts.getOrDefault(userId, new JsonArray())) {
                LocalDate day = OffsetDateTime.parse(receipt.getAsJsonObject().get("docdate").getAsString()).toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    found.add(receipt);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("items", found);
            return new Object[]{200, answer};
        }
        if (!path.endsWith("/corp/v1/users/balance") || !method.equals("GET")) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", balances.getOrDefault(userId, 0.0));
        answer.add("detail", operations.getOrDefault(userId, new JsonArray()).deepCopy());
        answer.add("food_order", new JsonArray());
        return new Object[]{200, answer};
    }
}
