/*
 * Builds an AppAuth authorization request once, in the constructor, and keeps it for callers to
 * read directly or to turn into a JSON string.
 */
package auth;

import android.net.Uri;

import java.util.Map;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONObject;

/**
 * AppAuth's AuthorizationRequest under its renamed name, built from its eighteen fields in the
 * library's order; request is the library's request, serialize its JSON form.
 */
public final class AuthRequest {
    public final AuthorizationRequest request;

    public AuthRequest(AuthorizationServiceConfiguration configuration, String clientId, String responseType, Uri redirectUri,
            String display, String loginHint, String prompt, String uiLocales, String scope, String state, String nonce,
            String codeVerifier, String codeVerifierChallenge, String codeVerifierChallengeMethod, String responseMode,
            JSONObject claims, String claimsLocales, Map<String, String> additionalParameters) {
        // The configuration, client id, response type and redirect URI go to the Builder's
        // constructor; each other value goes through its own setter before build(), and the
        // library checks them as they are set.
        this.request = new AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri)
                .setDisplay(display).setLoginHint(loginHint).setPrompt(prompt).setUiLocales(uiLocales).setScope(scope)
                .setState(state).setNonce(nonce).setCodeVerifier(codeVerifier, codeVerifierChallenge, codeVerifierChallengeMethod)
                .setResponseMode(responseMode).setClaims(claims).setClaimsLocales(claimsLocales).setAdditionalParameters(additionalParameters)
                .build();
    }

    public String serialize() {
        // Gives the request's JSON form as a string, which AppAuth's
        // AuthorizationRequest.jsonDeserialize can turn back into an equal request.
        return request.jsonSerializeString();
    }
}
