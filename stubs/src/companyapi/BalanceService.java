package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the canteen balance (UserApi "corp/v1/users/balance"), part of CompanyApiServer. Each
 * user's balance starts at what deposit put on it; every operation added by addOperation is kept and
 * lowers it, and GET balance answers the current sum with the kept operations under "detail".
 */
public final class BalanceService {
    private final Map<String, Double> balances = new HashMap<>();
    private final Map<String, JsonArray> operations = new HashMap<>();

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

    /** Answers {status, body} for a balance request, or null when the path isn't one of this service's. */
    public synchronized Object[] handle(String method, String path, String userId) {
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
