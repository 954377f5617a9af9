package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the team portal's education catalog (SimaTeamApi "v1/education/..."), part of
 * CompanyApiServer. The training office adds categories (addCategory), curriculums and courses in them
 * (addCurriculum, addCourse); the catalog, a category, a curriculum and a course's profile are answered
 * from them, and each employee gets the content token the course videos are fetched with (contentToken).
 */
public final class EducationService {
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> curriculums = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, String> contentTokens = new HashMap<>();

    /** The office opens a category of the catalog. */
    public synchronized void addCategory(int id, String name) {
        JsonObject category = named(id, name);
        category.add("courses", new JsonArray());
        category.add("curriculums", new JsonArray());
        categories.put(id, category);
    }

    /** The office adds a curriculum to the category. */
    public synchronized void addCurriculum(int categoryId, int id, String name) {
        JsonObject curriculum = named(id, name);
        curriculum.add("courses", new JsonArray());
        curriculums.put(id, curriculum);
        categories.get(categoryId).getAsJsonArray("curriculums").add(curriculum);
    }

    /** The office adds a course to a category, or to a curriculum when inCurriculum is true. */
    public synchronized void addCourse(int parentId, boolean inCurriculum, String id, String name, String description,
            String status, String videoPath, String url) {
        JsonObject parent = inCurriculum ? curriculums.get(parentId) : categories.get(parentId);
        parent.getAsJsonArray("courses").add(named(id, name));
        JsonObject profile = new JsonObject();
        profile.addProperty("name", name);
        profile.addProperty("description", description);
        profile.addProperty("image_path", "");
        profile.addProperty("video_path", videoPath);
        profile.addProperty("status", status);
        profile.addProperty("url", url);
        profiles.put(id, profile);
    }

    /** The token the employee's course content is fetched with, made on first use. */
    public synchronized String contentToken(String userId) {
        return contentTokens.computeIfAbsent(userId, id -> UUID.randomUUID().toString());
    }

    /** {code, body} for a catalog call, or null for any other path. */
    synchronized Object[] handle(String method, String path) {
        int at = path.indexOf("/v1/education/");
        if (at < 0 || !method.equals("GET")) return null;
        String[] route = path.substring(at + 14).split("/");
        JsonElement answer;
        if (route.length == 1 && route[0].equals("category")) {
            JsonArray list = new JsonArray();
            categories.values().forEach(list::add);
            answer = list;
        } else if (route.length == 2 && route[0].equals("category")) {
            answer = categories.get(Integer.valueOf(route[1]));
        } else if (route.length == 2 && route[0].equals("curriculum")) {
            answer = curriculums.get(Integer.valueOf(route[1]));
        } else if (route.length == 3 && route[0].equals("course") && route[2].equals("profile")) {
            answer = profiles.get(route[1]);
        } else {
            return null;
        }
        if (answer == null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", "not found");
            return new Object[]{404, message};
        }
        return new Object[]{200, answer};
    }

    private static JsonObject named(Object id, String name) {
        JsonObject named = new JsonObject();
        if (id instanceof Integer) {
            named.addProperty("id", (Integer) id);
        } else {
            named.addProperty("id", (String) id);
        }
        named.addProperty("name", name);
        return named;
    }
}
