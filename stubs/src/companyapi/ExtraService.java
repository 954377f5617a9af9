package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the self-service parts of the company API that Extra's rows read, part of CompanyApiServer:
 * gift certificates (CommonApi "corp/v1/gifts/certificate"), borrowed library books (BooksApi
 * "corp/v1/books/userBorrowed") and the corporate apps catalog (CommonApi "corp/v1/service/applications") with its
 * distribution server (AppsApi "current/android/{app-id}" and the APK it names), and reviews of the company's
 * services (ReviewApi "corp/v1/service/review", their photos "corp/v1/service/upload"), and the support team's
 * contacts that the user answer carries (addSupportMember). The gift office issues
 * certificates (issueCertificate), the library lends books (lendBook) and the apps team publishes APKs (publishApp);
 * each employee is answered with what is kept for him, the certificates under his own QR key (made at his first ask).
 */
public final class ExtraService {
    private final Map<String, String> certificateKeys = new HashMap<>();
    private final Map<String, JsonArray> certificates = new HashMap<>();
    private final Map<String, JsonArray> books = new HashMap<>();
    private final Map<String, JsonObject> apps = new LinkedHashMap<>();
    private final Map<String, byte[]> apks = new HashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final JsonArray supportMembers = new JsonArray();

    /** The gift office issues a certificate of the sum to the employee. */
    public void issueCertificate(String userId, String serial, double sum) {
        issueCertificate(userId, serial, sum, OffsetDateTime.now());
    }

    /** The same certificate as issued at the given time, written with its seconds as the app reads it (even ":00"). */
    public synchronized void issueCertificate(String userId, String serial, double sum, OffsetDateTime issued) {
        String now = issued.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
        JsonObject certificate = new JsonObject();
        certificate.addProperty("serial", serial);
        certificate.addProperty("sum", sum);
        certificate.addProperty("create_date", now);
        certificate.addProperty("update_date", now);
        certificates.computeIfAbsent(userId, id -> new JsonArray()).add(certificate);
    }

    /** The library lends the employee a book, now. */
    public synchronized void lendBook(String userId, String title, String description) {
        JsonObject book = new JsonObject();
        book.addProperty("date", LocalDateTime.now().withNano(0).toString());
        book.addProperty("title", title);
        book.addProperty("description", description);
        books.computeIfAbsent(userId, id -> new JsonArray()).add(book);
    }

    /** The apps team publishes (or updates) an Android app under its package name, with its APK. */
    public synchronized void publishApp(String bundle, String name, String description, byte[] apk) {
        JsonObject app = new JsonObject();
        app.addProperty("id", apps.containsKey(bundle) ? apps.get(bundle).get("id").getAsInt() : apps.size() + 1);
        app.addProperty("bundle", bundle);
        app.addProperty("name", name);
        app.addProperty("description", description);
        app.addProperty("icon", "");
        apps.put(bundle, app);
        apks.put(bundle, apk.clone());
    }

    /** The support team adds a contact (phone, e-mail and Telegram link may be null), tagged by what it serves. */
    public synchronized void addSupportMember(String name, String description, String phone, String email, String tgLink, String... tags) {
        JsonObject member = new JsonObject();
        member.addProperty("user_name", name);
        member.addProperty("description", description);
        member.addProperty("phone", phone);
        member.addProperty("email", email);
        member.addProperty("tg_link", tgLink);
        JsonArray tagList = new JsonArray();
        for (String tag : tags) tagList.add(tag);
        member.add("tags", tagList);
        supportMembers.add(member);
    }

    /** The support contacts, as the user answer carries them. */
    synchronized JsonArray supportMembers() {
        return supportMembers.deepCopy();
    }

    /** The reviews received so far, each with its sender under "user". */
    public synchronized List<JsonObject> reviews() {
        List<JsonObject> copy = new ArrayList<>();
        reviews.forEach(review -> copy.add(review.deepCopy()));
        return copy;
    }

    /**
     * {code, body} for a call of the signed-in user, or null for any other path. A review needs a service, a
     * rating of 1 to 5 and photos that were uploaded; an uploaded photo is named by a new file name.
     */
    synchronized Object[] handle(String method, String path, String user, String body, byte[] raw) {
        JsonObject answer = new JsonObject();
        if (method.equals("POST") && path.endsWith("/corp/v1/service/upload")) {
            String name = UUID.randomUUID() + ".jpg";
            photos.put(name, raw);
            answer.addProperty("file_name", name);
            return new Object[]{200, answer};
        }
        if (method.equals("POST") && path.endsWith("/corp/v1/service/review")) {
            JsonObject review = JsonParser.parseString(body).getAsJsonObject();
            int rating = review.has("rating") ? review.get("rating").getAsInt() : 0;
            boolean photosKnown = !review.has("photos") || review.get("photos").isJsonNull()
                    || review.getAsJsonArray("photos").asList().stream().allMatch(photo -> photos.containsKey(photo.getAsString()));
            if (!review.has("service") || rating < 1 || rating > 5 || !photosKnown) {
                answer.addProperty("message", "a review needs a service, a rating of 1 to 5 and uploaded photos");
                return new Object[]{400, answer};
            }
            review.addProperty("user", user);
            reviews.add(review);
            return new Object[]{200, answer};
        }
        if (!method.equals("GET")) return null;
        if (path.endsWith("/corp/v1/gifts/certificate")) {
            answer.addProperty("key", certificateKeys.computeIfAbsent(user, id -> UUID.randomUUID().toString()));
            answer.add("items", certificates.getOrDefault(user, new JsonArray()).deepCopy());
        } else if (path.endsWith("/corp/v1/books/userBorrowed")) {
            return new Object[]{200, books.getOrDefault(user, new JsonArray()).deepCopy()};
        } else if (path.endsWith("/corp/v1/service/applications")) {
            JsonArray items = new JsonArray();
            apps.values().forEach(app -> items.add(app.deepCopy()));
            answer.add("items", items);
        } else {
            return null;
        }
        return new Object[]{200, answer};
    }

    /**
     * The distribution server, which takes no token: the latest APK's address of an app ("url"), and the APK
     * itself (bytes), addressed on the host the request came to.
     */
    synchronized Object[] distribution(String method, String path, String host) {
        if (!method.equals("GET") || !path.startsWith("/api/")) return null;
        if (path.startsWith("/api/current/android/")) {
            String bundle = path.substring(21);
            if (!apks.containsKey(bundle)) return new Object[]{404, new JsonObject()};
            JsonObject info = new JsonObject();
            info.addProperty("url", "http://" + host + "/api/apk/" + bundle);
            return new Object[]{200, info};
        }
        if (path.startsWith("/api/apk/") && apks.containsKey(path.substring(9))) {
            return new Object[]{200, apks.get(path.substring(9))};
        }
        return null;
    }
}
