package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the employee's own contacts, vacation and vaccinations (EmployeesApi contact and vacation,
 * UserApi newContacts, VaccinesApi), part of CompanyApiServer. Each
 * employee's contacts start with the phones the directory lists for them (or the one they registered with); the app
 * reads them back (GET contact, and in the
 * profile answer) and replaces them (POST contact: e-mail, post address). newContacts without a new number removes
 * the old one; with one, it replaces the old number when the SMS code that checkPhone (PasswordsService) sent to the new number comes
 * with it. Vacation days are what HR entered (setVacationDays); vaccines the office lists (addVaccine) are kept per employee as reported.
 */
public final class ProfileService {
    private final Map<String, String> outbox;
    private final Map<String, JsonObject> contacts = new HashMap<>();
    private final Map<String, Integer> vacationDays = new HashMap<>();
    private final JsonArray vaccineGroups = new JsonArray();
    private final Map<String, JsonArray> vaccinations = new HashMap<>();

    /** outbox: the server's SMS outbox (phone to the last code sent). */
    ProfileService(Map<String, String> outbox) {
        this.outbox = outbox;
    }

    /** HR enters the vacation days left to the employee. */
    public synchronized void setVacationDays(String userId, int days) {
        vacationDays.put(userId, days);
    }

    /** A vaccine of the list employees report from; returns its id. */
    public synchronized String addVaccine(String group, String name) {
        JsonObject vaccine = new JsonObject();
        String id = UUID.randomUUID().toString();
        vaccine.addProperty("vaccineID", id);
        vaccine.addProperty("vaccine", name);
        JsonArray vaccines = new JsonArray();
        vaccines.add(vaccine);
        JsonObject entry = new JsonObject();
        entry.addProperty("group", group);
        entry.addProperty("groupID", UUID.randomUUID().toString());
        entry.add("vaccines", vaccines);
        vaccineGroups.add(entry);
        return id;
    }

    /** The employee's contacts as the app last left them (null before the app read them). */
    public synchronized JsonObject contacts(String userId) {
        return contacts.containsKey(userId) ? contacts.get(userId).deepCopy() : null;
    }

    /** The employee's contacts as the app reads them; they start with the phones given (the directory's or the registered one). */
    synchronized JsonObject contacts(String userId, JsonArray phones) {
        return contacts.computeIfAbsent(userId, id -> {
            JsonObject initial = new JsonObject();
            initial.add("private_phones", phones);
            initial.add("phones", new JsonArray());
            initial.add("post_address", new JsonObject());
            return initial;
        }).deepCopy();
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    /** The answer to a profile call as {code, body}, or null when the path is not one. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String body, String userId,
            JsonArray phones, String smsCode) {
        if (path.endsWith("/corp/v1/employees/vacation") && method.equals("GET")) {
            JsonObject answer = new JsonObject();
            if (vacationDays.containsKey(userId)) {
                answer.addProperty("days", vacationDays.get(userId));
            }
            return new Object[]{200, answer};
        } else if (path.endsWith("/corp/v1/employees/contact")) {
            if (method.equals("POST")) {
                contacts.put(userId, JsonParser.parseString(body).getAsJsonObject());
                return new Object[]{200, new JsonObject()};
            }
            return new Object[]{200, contacts(userId, phones)};
        } else if (path.endsWith("/corp/v1/users/newContacts") && method.equals("POST")) {
            JsonObject change = JsonParser.parseString(body).getAsJsonObject();
            JsonElement newNumber = change.get("new_number");
            if (newNumber != null && !newNumber.isJsonNull() && (smsCode == null || !smsCode.equals(outbox.get(newNumber.getAsString())))) {
                return new Object[]{400, message("wrong code")};
            }
            JsonObject own = contacts(userId, phones);
            JsonArray kept = new JsonArray();
            for (JsonElement number : own.getAsJsonArray("private_phones")) {
                if (!number.getAsString().equals(change.get("old_number").getAsString())) {
                    kept.add(number);
                }
            }
            if (newNumber != null && !newNumber.isJsonNull()) {
                kept.add(newNumber);
                outbox.remove(newNumber.getAsString());
            }
            own.add("private_phones", kept);
            contacts.put(userId, own);
            return new Object[]{200, new JsonObject()};
        } else if (path.endsWith("/corp/v1/proxy/dynamic/vaccination/")) {
            if (method.equals("POST")) {
                JsonObject report = JsonParser.parseString(body).getAsJsonObject();
                for (JsonElement group : vaccineGroups) {
                    for (JsonElement vaccine : group.getAsJsonObject().getAsJsonArray("vaccines")) {
                        if (vaccine.getAsJsonObject().get("vaccineID").equals(report.get("vaccine"))) {
                            JsonObject had = new JsonObject();
                            had.add("uid", report.get("vaccine"));
                            had.add("vaccine", vaccine.getAsJsonObject().get("vaccine"));
                            had.addProperty("date", report.get("date").getAsString() + "T00:00:00");
                            vaccinations.computeIfAbsent(report.get("employee").getAsString(), id -> new JsonArray()).add(had);
                            return new Object[]{200, new JsonObject()};
                        }
                    }
                }
                return new Object[]{404, message("no such vaccine")};
            }
            String employee = params.get("employee");
            return new Object[]{200, employee == null ? vaccineGroups : vaccinations.getOrDefault(employee, new JsonArray())};
        }
        return null;
    }
}
