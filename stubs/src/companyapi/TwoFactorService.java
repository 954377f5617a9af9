package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the two-factor service (TwoFactorAuthApi "corp/v1/2fa/"), part of CompanyApiServer. A login to a
 * company system asks the employee to confirm it (requestLogin); "reqs" lists the caller's requests still in process
 * and unexpired, "reqs/{uuid}/status" tells one's status, and "reqs/{uuid}/confirm" or "/decline" answers it, once and
 * before it expires (the screen's buttons and the 2FA notification's buttons make the same calls).
 */
public final class TwoFactorService {
    private final Map<String, JsonObject> requests = new LinkedHashMap<>();
    private final Map<String, String> owners = new LinkedHashMap<>();

    /** A company system asks the employee to confirm a login within ttl seconds; returns the request's uuid. */
    public String requestLogin(String userId, String message, int ttlSeconds) {
        return requestLogin(userId, message, ttlSeconds, OffsetDateTime.now());
    }

    /** The same request as made at the given time, written with its seconds as the app reads it (even ":00"). */
    public synchronized String requestLogin(String userId, String message, int ttlSeconds, OffsetDateTime created) {
        String uuid = UUID.randomUUID().toString();
        JsonObject request = new JsonObject();
        request.addProperty("suuid", uuid);
        request.addProperty("created", created.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        request.addProperty("ttl", ttlSeconds);
        request.addProperty("message", message);
        request.addProperty("status", "in process");
        requests.put(uuid, request);
        owners.put(uuid, userId);
        return uuid;
    }

    /** The request's status as the service holds it: "in process", "confirmed" or "declined". */
    public synchronized String status(String uuid) {
        return requests.get(uuid).get("status").getAsString();
    }

    private static boolean expired(JsonObject request) {
        return !OffsetDateTime.parse(request.get("created").getAsString())
                .plusSeconds(request.get("ttl").getAsLong()).isAfter(OffsetDateTime.now());
    }

    /** {code, body} for a 2FA call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, String user) {
        int at = path.indexOf("/corp/v1/2fa/reqs");
        if (at < 0) return null;
        String[] route = path.substring(at + 17).split("/");
        JsonObject answer = new JsonObject();
        if (route.length == 1 && method.equals("GET")) {
            JsonArray items = new JsonArray();
            requests.forEach((uuid, request) -> {
                if (user.equals(owners.get(uuid)) && request.get("status").getAsString().equals("in process") && !expired(request)) {
                    JsonObject item = request.deepCopy();
                    item.remove("status");
                    items.add(item);
                }
            });
            answer.add("items", items);
            return new Object[]{200, answer};
        }
        JsonObject request = route.length == 3 ? requests.get(route[1]) : null;
        if (request == null || !user.equals(owners.get(route[1]))) {
            answer.addProperty("message", "no such request");
            return new Object[]{404, answer};
        }
        if (route[2].equals("status") && method.equals("GET")) {
            answer.add("status", request.get("status"));
            return new Object[]{200, answer};
        }
        if (!method.equals("PUT") || !(route[2].equals("confirm") || route[2].equals("decline"))) return null;
        if (!request.get("status").getAsString().equals("in process") || expired(request)) {
            answer.addProperty("message", "the request is answered or expired");
            return new Object[]{409, answer};
        }
        request.addProperty("status", route[2].equals("confirm") ? "confirmed" : "declined");
        return new Object[]{200, answer};
    }
}
