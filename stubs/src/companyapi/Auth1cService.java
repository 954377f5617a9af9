package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * STAND-IN for the 1C sign-in service (Auth1cApi "corp/v1/1c/"), part of CompanyApiServer. A 1C client shows a QR
 * code to sign in by (showLoginCode); "check/" with that code signs the 1C client in as the caller, once. An
 * administrator opens 1C bases to an employee (openBases); "get_1bases/" lists the caller's, and "request_1session/"
 * opens a session in one of them, to be confirmed in the 1C client within the answered timeout (seconds).
 */
public final class Auth1cService {
    private static final long SESSION_TIMEOUT_SECONDS = 60;
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Map<String, Set<String>> bases = new HashMap<>();
    private final List<String> sessions = new ArrayList<>();

    /** A 1C client shows a QR code to sign in by; returns its text. */
    public synchronized String showLoginCode() {
        String code = UUID.randomUUID().toString();
        loginCodes.put(code, null);
        return code;
    }

    /** Who signed the 1C client in by this code, or null while no one has. */
    public synchronized String signedInBy(String code) {
        return loginCodes.get(code);
    }

    /** An administrator opens 1C bases to the employee. */
    public synchronized void openBases(String userId, String... names) {
        bases.computeIfAbsent(userId, id -> new LinkedHashSet<>()).addAll(List.of(names));
    }

    /** The sessions requested so far, each as "user: base". */
    public synchronized List<String> sessions() {
        return new ArrayList<>(sessions);
    }

    /** {code, body} for a 1C call of the user, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body, String user) {
        int at = path.indexOf("/corp/v1/1c/");
        if (at < 0) return null;
        String route = path.substring(at + 12);
        JsonObject answer = new JsonObject();
        if (route.startsWith("get_1bases") && method.equals("GET")) {
            JsonArray data = new JsonArray();
            bases.getOrDefault(user, Set.of()).forEach(data::add);
            answer.add("data", data);
            return new Object[]{200, answer};
        }
        if (!method.equals("POST")) return null;
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        if (route.startsWith("check")) {
            String code = req.get("qr_code").getAsString();
            if (!loginCodes.containsKey(code) || loginCodes.get(code) != null) {
                answer.addProperty("message", "unknown or used QR code");
                return new Object[]{400, answer};
            }
            loginCodes.put(code, user);
            return new Object[]{200, answer};
        }
        if (route.startsWith("request_1session")) {
            String base = req.get("base").getAsString();
            if (!bases.getOrDefault(user, Set.of()).contains(base)) {
                answer.addProperty("message", "the base is not open to this user");
                return new Object[]{403, answer};
            }
            sessions.add(user + ": " + base);
            answer.addProperty("timeout", SESSION_TIMEOUT_SECONDS);
            return new Object[]{200, answer};
        }
        return null;
    }
}
