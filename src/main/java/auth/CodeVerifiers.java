package auth;

import java.util.regex.Pattern;

import net.openid.appauth.CodeVerifierUtil;

/**
 * AppAuth's CodeVerifierUtil under its renamed name: VERIFIER_PATTERN is a PKCE code verifier's
 * form (RFC 7636: 43 to 128 unreserved characters), checkVerifier hands on to checkCodeVerifier.
 */
public final class CodeVerifiers {
    public static final Pattern VERIFIER_PATTERN = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    private CodeVerifiers() {
    }

    public static void checkVerifier(String codeVerifier) {
        CodeVerifierUtil.checkCodeVerifier(codeVerifier);
    }
}
