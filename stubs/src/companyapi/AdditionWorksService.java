package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collection;
import java.util.UUID;

/**
 * STAND-IN for the warehouse's additional works service (AdditionWorksApi
 * "corp/v1/proxy/dynamic/whWork/": "work-type/" and "work/request"), part of CompanyApiServer. The warehouse lists the kinds of
 * additional work (addWorkType); an employee's request names a kind, a comment and the barcode of
 * the supervisor who scanned it, and is kept as sent (requests) when the kind exists and the barcode is
 * a badge the office issued.
 */
public final class AdditionWorksService {
    private final JsonArray workTypes = new JsonArray();
    private final JsonArray requests = new JsonArray();

    /** The warehouse adds a kind of additional work; returns its uuid. */
    public synchronized String addWorkType(String name) {
        JsonObject type = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        type.addProperty("uuid", uuid);
        type.addProperty("name", name);
        workTypes.add(type);
        return uuid;
    }

    /** The requests the employees sent. */
    public synchronized JsonArray requests() {
        return requests.deepCopy();
    }

    /** {code, body} for a call of the service, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body, Collection<String> badges) {
        JsonObject answer = new JsonObject();
        if (path.endsWith("/corp/v1/proxy/dynamic/whWork/work-type/") && method.equals("GET")) {
            answer.add("work_types", workTypes);
            return new Object[]{200, answer};
        }
        if (!path.endsWith("/corp/v1/proxy/dynamic/whWork/work/request") || !method.equals("POST")) return null;
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        boolean known = workTypes.asList().stream()
                .anyMatch(type -> type.getAsJsonObject().get("uuid").equals(request.get("work_type_uuid")));
        boolean supervisor = badges.contains(request.get("supervisor_barcode").getAsString());
        if (known && supervisor) {
            requests.add(request);
        }
        answer.addProperty("result", known && supervisor ? "ok" : "error");
        answer.addProperty("message", !known ? "no such kind of work" : supervisor ? "" : "not a supervisor's badge");
        return new Object[]{200, answer};
    }
}
