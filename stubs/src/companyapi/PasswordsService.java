package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the corporate passwords vault (UserApi "corp/v1/users/checkAccounts", "checkPhone", "getAccounts"),
 * part of CompanyApiServer. The IT department keeps an employee's accounts by his badge barcode (addAccount);
 * checkAccounts answers 404 to a badge with none, checkPhone sends an SMS code to the caller's own phone (to any
 * phone with "no_check", as the phone change asks), kept in the server's outbox, and
 * getAccounts, given the hash of "user:account:code" in "codesms" and the app's RSA public key, answers the accounts
 * as JSON encrypted block by block with that key (PKCS#1), Base64 blocks joined by CRLF, under "Result"; a wrong
 * code answers 403.
 */
public final class PasswordsService {
    private final Map<String, JsonArray> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The SMS codes sent, by phone (the server's outbox). */
    private final Map<String, String> outbox;

    PasswordsService(Map<String, String> outbox) {
        this.outbox = outbox;
    }

    /** The IT department stores an account of the employee with this badge. */
    public synchronized void addAccount(String barcode, String description, String login, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("Description", description);
        account.addProperty("Login", login);
        account.addProperty("Password", password);
        accounts.computeIfAbsent(barcode, key -> new JsonArray()).add(account);
    }

    /** {code, body} for a vault call of the user (his id, phone and badge), or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params, String codeHash, String body,
            String user, String phone, String barcode) {
        if (!method.equals("POST") || !path.contains("/corp/v1/users/")) return null;
        JsonObject req = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject answer = new JsonObject();
        if (path.endsWith("/checkAccounts")) {
            boolean known = req.has("Barcode") && accounts.containsKey(req.get("Barcode").getAsString());
            return new Object[]{known ? 200 : 404, answer};
        }
        if (path.endsWith("/checkPhone")) {
            String to = req.get("phone").getAsString().replaceAll("\\D", "");
            boolean noCheck = req.has("no_check") && req.get("no_check").getAsBoolean();
            if (!noCheck && !phone.equals(to)) return new Object[]{403, answer};
            String code = String.format("%05d", random.nextInt(100000));
            outbox.put(to, code);
            System.out.println("SMS to " + to + ": " + code);
            return new Object[]{200, answer};
        }
        if (!path.endsWith("/getAccounts")) return null;
        String code = outbox.get(phone);
        if (code == null || !phone.equals(params.get("phone")) || !md5Hex(user + ":account:" + code).equals(codeHash)) {
            return new Object[]{403, answer};
        }
        outbox.remove(phone);
        JsonArray own = accounts.get(req.get("barcode").getAsString());
        if (own == null || !req.get("barcode").getAsString().equals(barcode)) {
            answer.addProperty("Error", "no accounts for this badge");
            return new Object[]{200, answer};
        }
        try {
            answer.addProperty("Result", encrypt(own.toString(), req.get("signature").getAsString()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            answer.addProperty("message", "signature is not an RSA public key: " + e);
            return new Object[]{400, answer};
        }
        return new Object[]{200, answer};
    }

    private static String encrypt(String text, String pem) throws GeneralSecurityException {
        String base64 = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replaceAll("\\s", "");
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        int blockSize = key.getModulus().bitLength() / 8 - 11;
        List<String> blocks = new ArrayList<>();
        for (int from = 0; from < plain.length; from += blockSize) {
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            blocks.add(Base64.getEncoder().encodeToString(cipher.doFinal(plain, from, Math.min(blockSize, plain.length - from))));
        }
        return String.join("\r\n", blocks);
    }

    private static String md5Hex(String text) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
