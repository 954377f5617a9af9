package companyapi;

import com.google.gson.JsonObject;

/**
 * STAND-IN for the app's update server (AppUpdater's "api/current/android/" host), part of
 * CompanyApiServer; it answers only the program's own app id (AppUpdater's appId), the corporate catalogue's apps
 * going to ExtraService. A release published by publish is answered to the config request (its version,
 * the address of its file and its notes, with the app's settings under app.data, set by setting), and its file is
 * served at that address. Before any release is published there is nothing to answer (404), and the app keeps its
 * settings as they are.
 */
public final class UpdateService {
    private static final String ROOT = "/api/current/android/YOUR_APP_ID";

    private String version;
    private String whatsNew = "";
    private byte[] file = new byte[0];
    private final JsonObject settings = new JsonObject();

    /** The company sets one of the app's settings (app.data), answered with the published release. */
    public synchronized void setting(String key, boolean value) {
        settings.addProperty(key, value);
    }

    /** The company publishes a release: its version, its notes and the package file. */
    public synchronized void publish(String version, String whatsNew, byte[] file) {
        this.version = version;
        this.whatsNew = whatsNew;
        this.file = file.clone();
    }

    /** Answers {status, body} (JSON, or the file's bytes), or null when the path isn't this service's. */
    public synchronized Object[] handle(String method, String path, String host) {
        if (!method.equals("GET") || !(path.endsWith(ROOT) || path.contains(ROOT + "/"))) {
            return null;
        }
        if (version == null) {
            JsonObject none = new JsonObject();
            none.addProperty("message", "no release published");
            return new Object[]{404, none};
        }
        if (path.endsWith(ROOT + "/file/app.apk")) {
            return new Object[]{200, file.clone()};
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", version);
        answer.addProperty("url", "http://" + host + ROOT + "/file/app.apk");
        JsonObject data = new JsonObject();
        data.addProperty("whats_new", whatsNew);
        answer.add("data", data);
        JsonObject app = new JsonObject();
        app.add("data", settings.deepCopy());
        answer.add("app", app);
        return new Object[]{200, answer};
    }
}
