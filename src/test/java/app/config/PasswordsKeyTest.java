package app.config;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import androidkeystore.AndroidKeyStoreProvider;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The passwords screen's key: the pair is generated in the keystore, its public half goes out as PEM, and what the
 * server encrypts with it (one base64 block a line) is decrypted with the stored private half.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordsKeyTest {

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void whatIsEncryptedWithThePublishedKeyIsDecrypted() throws Exception {
        String pem = AppHelpers.generatePublicKeyPem();

        String body = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(body, 0)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        StringBuilder data = new StringBuilder();
        for (String part : new String[] {"mail: qwerty", ", vpn: 12345"}) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            data.append(data.length() == 0 ? "" : "\r\n")
                    .append(Base64.encodeToString(cipher.doFinal(part.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        }

        assertEquals("mail: qwerty, vpn: 12345", AppHelpers.decryptPassword(data.toString()));
    }
}
