package companyapi;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the company's sign-in service (OAuth 2.0 with PKCE under "corp/v1/oa/oauth/"), part of
 * CompanyApiServer. The employee signed in on its sign-in page (signIn) is sent back to the app's redirect address
 * with a one-time code; the code, with the verifier of the challenge it was issued for, buys an access and a refresh
 * token; a refresh token buys a new access token until it is revoked.
 */
public final class OAuthService {
    private static final long TOKEN_SECONDS = 3600;

    private String signedIn;
    /** code -> {employee, code challenge, redirect address}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    /** The employee signs in on the sign-in page (the browser's session). */
    public synchronized void signIn(String employee) {
        signedIn = employee;
    }

    /** The employee the access token was issued to, or null. */
    public synchronized String holderOf(String accessToken) {
        return accessTokens.get(accessToken);
    }

    /** {code, body} for a sign-in call (a String body is the address to redirect to), or null for any other path. */
    synchronized Object[] handle(String method, String path, Map<String, String> params) {
        int at = path.indexOf("/oa/oauth/");
        if (at < 0) return null;
        String route = path.substring(at + 10);
        if (route.equals("authorize") && method.equals("GET")) {
            String redirect = params.get("redirect_uri");
            if (signedIn == null) {
                return new Object[]{302, redirect + "?error=access_denied&state=" + params.get("state")};
            }
            String code = UUID.randomUUID().toString();
            codes.put(code, new String[]{signedIn, params.get("code_challenge"), redirect});
            return new Object[]{302, redirect + "?code=" + code + "&state=" + params.get("state")};
        }
        if (route.equals("token") && method.equals("POST")) {
            String employee = null;
            if ("authorization_code".equals(params.get("grant_type"))) {
                String[] issued = codes.remove(params.get("code"));
                if (issued != null && issued[2].equals(params.get("redirect_uri"))
                        && issued[1].equals(challenge(params.get("code_verifier")))) {
                    employee = issued[0];
                }
            } else if ("refresh_token".equals(params.get("grant_type"))) {
                employee = refreshTokens.get(params.get("refresh_token"));
            }
            if (employee == null) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "invalid_grant");
                return new Object[]{400, error};
            }
            JsonObject tokens = new JsonObject();
            String access = UUID.randomUUID().toString();
            accessTokens.put(access, employee);
            tokens.addProperty("access_token", access);
            tokens.addProperty("token_type", "Bearer");
            tokens.addProperty("expires_in", TOKEN_SECONDS);
            String refresh = params.containsKey("refresh_token") ? params.get("refresh_token") : UUID.randomUUID().toString();
            refreshTokens.put(refresh, employee);
            tokens.addProperty("refresh_token", refresh);
            return new Object[]{200, tokens};
        }
        if (route.equals("revoke") && method.equals("POST")) {
            refreshTokens.remove(params.get("refresh_token"));
            return new Object[]{200, new JsonObject()};
        }
        return null;
    }

    /** The S256 code challenge of a verifier. */
    private static String challenge(String verifier) {
        if (verifier == null) return "";
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
