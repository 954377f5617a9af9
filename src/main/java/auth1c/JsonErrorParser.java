/*
 * Turns an API error body into the value of its JSON "error" field, returning null when the body
 * is not JSON or lacks that field, and reports auth refresh as enabled.
 */
package auth1c;

import app.base.ui.BaseErrorHandler;

import org.json.JSONObject;

public class JsonErrorParser extends BaseErrorHandler {
    @Override
    public final boolean isAuthRefreshEnabled() {
        return true;
    }

    @Override
    public final String parseApiMessage(String body) {
        try {
            return new JSONObject(body).getString("error");
        } catch (Exception parseError) {
            return null;
        }
    }
}
