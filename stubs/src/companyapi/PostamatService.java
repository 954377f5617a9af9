package companyapi;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the parcel lockers the company's orders are picked up from (CommonApi receiveOrder,
 * "corp/v1/proxy/dynamic/postamats/postamats"), part of CompanyApiServer. The office puts an order for an
 * employee's badge into a cell (putOrder); the employee scans the cell's QR code and the app sends the badge's
 * barcode with the cell id. The cell opens (200) and its order is handed out when it holds that badge's order;
 * any other pair is refused with 400.
 */
public final class PostamatService {
    private final Map<String, String> orders = new HashMap<>();
    private final Set<String> handedOut = new HashSet<>();

    /** The office puts an order for the badge with this barcode into the cell. */
    public synchronized void putOrder(String cellId, String barcode) {
        orders.put(cellId, barcode);
    }

    /** Whether the cell's order was handed out. */
    public synchronized boolean handedOut(String cellId) {
        return handedOut.contains(cellId);
    }

    /** The answer to a locker call as {code, body}, or null when the path is not one. */
    synchronized Object[] handle(String method, String path, String body) {
        if (!path.endsWith("/postamats/postamats") || !method.equals("POST")) {
            return null;
        }
        String cellId = part(body, "cell_id");
        if (cellId == null || !orders.containsKey(cellId) || !orders.get(cellId).equals(part(body, "employee_id"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("message", "no order for this badge in this cell");
            return new Object[]{400, refused};
        }
        orders.remove(cellId);
        handedOut.add(cellId);
        return new Object[]{200, new JsonObject()};
    }

    /** A field of a multipart form: the value after its part's headers. */
    private static String part(String body, String name) {
        Matcher matcher = Pattern.compile("name=\"" + name + "\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }
}
