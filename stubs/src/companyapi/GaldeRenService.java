package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the job referral service (GaldeRenApi "corp/v1/galderen/"), part of CompanyApiServer.
 * HR opens vacancies in groups (addGroup, addJob), which "job" lists with the rewards paid so far; a
 * candidate an employee recommends ("applicants") is kept and listed back by applicants().
 */
public final class GaldeRenService {
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final List<JsonObject> applicants = new ArrayList<>();

    /** HR opens a group of vacancies. */
    public synchronized void addGroup(String uuid, String title) {
        JsonObject group = new JsonObject();
        group.addProperty("uuid", uuid);
        group.addProperty("title", title);
        group.add("jobs", new JsonArray());
        groups.put(uuid, group);
    }

    /** HR opens a vacancy in the group, with the award paid for a hired candidate. */
    public synchronized void addJob(String groupUuid, String uuid, String title, String description, String award, double sum) {
        JsonObject job = new JsonObject();
        job.addProperty("uuid", uuid);
        job.addProperty("title", title);
        job.addProperty("description", description);
        job.addProperty("award_1", award);
        job.addProperty("sum_award_1", sum);
        groups.get(groupUuid).getAsJsonArray("jobs").add(job);
    }

    /** The candidates the employees recommended, as the app sent them. */
    public synchronized List<JsonObject> applicants() {
        return new ArrayList<>(applicants);
    }

    /** {code, body} for a job referral call, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body) {
        if (path.endsWith("/corp/v1/galderen/job") && method.equals("GET")) {
            JsonArray items = new JsonArray();
            groups.values().forEach(items::add);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.add("rewards", new JsonArray());
            return new Object[]{200, answer};
        } else if (path.endsWith("/corp/v1/galderen/applicants") && method.equals("POST")) {
            applicants.add(JsonParser.parseString(body).getAsJsonObject());
            return new Object[]{200, new JsonObject()};
        }
        return null;
    }
}
