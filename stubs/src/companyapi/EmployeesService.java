package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * STAND-IN for the company's employee directory (EmployeesApi: access, tree, fired), part of
 * CompanyApiServer. An HR officer adds departments and employees and fires them; the app reads the
 * department tree built from them, the ids fired since a date, whether the caller may read
 * the directory (only users the officer granted it) and a department's coming birthdays. It also keeps each user's birthday reminder
 * settings (SimaTeamApi settings/api/v1/birthday) as the app last sent them; a user who sent none
 * gets the nil id, which the app reads as "no settings".
 */
public final class EmployeesService {
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, String> parents = new LinkedHashMap<>();
    private final Map<String, LocalDate> fired = new LinkedHashMap<>();
    private final Set<String> readers = new HashSet<>();
    private final Map<String, JsonObject> birthdaySettings = new LinkedHashMap<>();

    public void grantRead(String userId) {
        readers.add(userId);
    }

    /** The birthday reminder settings the user's app last sent, or null. */
    public synchronized JsonObject birthdaySettings(String userId) {
        return birthdaySettings.containsKey(userId) ? birthdaySettings.get(userId).deepCopy() : null;
    }

    /** A department under parentId (null for a root one); returns its id. */
    public String addGroup(String parentId, String name) {
        JsonObject group = new JsonObject();
        String id = UUID.randomUUID().toString();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.add("employees", new JsonArray());
        group.add("children", new JsonArray());
        groups.put(id, group);
        parents.put(id, parentId);
        if (parentId != null) {
            groups.get(parentId).getAsJsonArray("children").add(group);
        }
        return id;
    }

    /** An employee of the department with a birthday and phones; returns the employee's id. */
    public String addEmployee(String groupId, String name, String position, LocalDate birthday, String... phones) {
        JsonObject employee = new JsonObject();
        String id = UUID.randomUUID().toString();
        employee.addProperty("id", id);
        employee.addProperty("full_name", name);
        employee.addProperty("job_title", position);
        employee.addProperty("birthday", birthday + "T00:00:00Z");
        JsonArray list = new JsonArray();
        for (String phone : phones) {
            list.add(phone);
        }
        employee.add("phones", list);
        groups.get(groupId).getAsJsonArray("employees").add(employee);
        return id;
    }

    /** The directory's full name of the employee, or "" for an unknown id. */
    synchronized String nameOf(String id) {
        for (JsonObject group : groups.values()) {
            for (com.google.gson.JsonElement employee : group.getAsJsonArray("employees")) {
                if (id.equals(employee.getAsJsonObject().get("id").getAsString())) return employee.getAsJsonObject().get("full_name").getAsString();
            }
        }
        return "";
    }

    /** Removes the employee from the directory and lists the id as fired today, by the company's clock (Yekaterinburg), the zone the app asks the range in. */
    public void fire(String employeeId) {
        for (JsonObject group : groups.values()) {
            JsonArray employees = group.getAsJsonArray("employees");
            for (JsonElement e : employees) {
                if (e.getAsJsonObject().get("id").getAsString().equals(employeeId)) {
                    employees.remove(e);
                    fired.put(employeeId, LocalDate.now(java.time.ZoneId.of("Asia/Yekaterinburg")));
                    return;
                }
            }
        }
    }

    /** The phone book of the caller ID (CommonApi getContacts): one item per phone of each employee. */
    JsonObject contacts() {
        JsonArray items = new JsonArray();
        for (JsonObject group : groups.values()) {
            for (JsonElement e : group.getAsJsonArray("employees")) {
                for (JsonElement phone : e.getAsJsonObject().getAsJsonArray("phones")) {
                    JsonObject item = new JsonObject();
                    item.add("phone", phone);
                    item.add("user_name", e.getAsJsonObject().get("full_name"));
                    items.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** {employee, department, root department (the company)} of the phone's owner, or null. */
    /** The directory's entry of the employee with this id, or null. */
    synchronized JsonObject byId(String id) {
        for (JsonObject group : groups.values()) {
            for (JsonElement employee : group.getAsJsonArray("employees")) {
                if (id.equals(employee.getAsJsonObject().get("id").getAsString())) return employee.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject[] findByPhone(String phone) {
        for (Map.Entry<String, JsonObject> group : groups.entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonArray("employees")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("phones")) {
                    if (p.getAsString().equals(phone)) {
                        String root = group.getKey();
                        while (parents.get(root) != null) {
                            root = parents.get(root);
                        }
                        return new JsonObject[]{e.getAsJsonObject(), group.getValue(), groups.get(root)};
                    }
                }
            }
        }
        return null;
    }

    static String md5Hex(byte[] bytes) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer to a directory call as {code, body}, or null when the path is not one. */
    Object[] handle(String method, String path, Map<String, String> params, String body, String callerId) {
        if (path.endsWith("/settings/api/v1/birthday") && method.equals("POST")) {
            JsonObject settings = JsonParser.parseString(body).getAsJsonObject();
            birthdaySettings.put(settings.get("id").getAsString(), settings);
            return new Object[]{200, new JsonObject()};
        } else if (path.contains("/settings/api/v1/birthday/") && method.equals("GET")) {
            JsonObject none = new JsonObject();
            none.addProperty("id", "00000000-0000-0000-0000-000000000000");
            return new Object[]{200, birthdaySettings.getOrDefault(path.substring(path.lastIndexOf('/') + 1), none)};
        } else if (!method.equals("GET") || !path.contains("/corp/v1/employees/")) {
            return null;
        }
        if (path.endsWith("/getbirthdays")) {
            // The department's employees whose next birthday falls between today and birthday_to.
            JsonArray items = new JsonArray();
            LocalDate today = LocalDate.now();
            LocalDate to = java.time.OffsetDateTime.parse(params.get("birthday_to")).toLocalDate();
            JsonObject group = groups.get(params.get("department_id"));
            for (JsonElement e : group == null ? new JsonArray() : group.getAsJsonArray("employees")) {
                JsonObject employee = e.getAsJsonObject();
                LocalDate next = LocalDate.parse(employee.get("birthday").getAsString().substring(0, 10)).withYear(today.getYear());
                if (!(next.isBefore(today) ? next.plusYears(1) : next).isAfter(to)) {
                    JsonObject item = employee.deepCopy();
                    JsonObject title = new JsonObject();
                    title.add("name", employee.get("job_title"));
                    item.add("job_title", title);
                    items.add(item);
                }
            }
            return new Object[]{200, items};
        } else if (path.endsWith("/access")) {
            JsonObject access = new JsonObject();
            access.addProperty("read", readers.contains(callerId));
            return new Object[]{200, access};
        } else if (!readers.contains(callerId) && (path.endsWith("/tree") || path.endsWith("/fired"))) {
            return new Object[]{403, new JsonObject()};
        } else if (path.endsWith("/tree")) {
            JsonArray roots = new JsonArray();
            parents.forEach((id, parent) -> {
                if (parent == null) {
                    roots.add(groups.get(id));
                }
            });
            return new Object[]{200, roots};
        } else if (path.endsWith("/fired")) {
            LocalDate from = LocalDate.parse(params.get("from_date"));
            JsonArray items = new JsonArray();
            fired.forEach((id, date) -> {
                if (!date.isBefore(from)) {
                    items.add(id);
                }
            });
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return new Object[]{200, answer};
        }
        return null;
    }
}
