package sq;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands for the key codec of the encrypted file storage that R8 merged into app/shared/ComponentHolder (kind 9);
 * the program never constructs it. c(key) gives a value's file name (the key encrypted with the storage's keys,
 * in URL-safe Base64), m(bytes) decrypts a name that the decoder c has turned back into bytes.
 */
public final class m0_2 {
    public final wg.a_2 c = new wg.a_2();
    private final k0_2 keys;

    public m0_2(k0_2 keys) {
        this.keys = keys;
    }

    public String c(String key) {
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(encrypted);
    }

    public byte[] m(byte[] encrypted) {
        return run(Cipher.DECRYPT_MODE, encrypted);
    }

    private byte[] run(int mode, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(mode, new SecretKeySpec(keys.b, "AES"), new IvParameterSpec(keys.c));
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
