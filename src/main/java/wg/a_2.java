package wg;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stands for the file-name decoder (URL-safe Base64) of the encrypted file storage that R8 merged into
 * app/shared/ComponentHolder (kind 9); the program never constructs it outside sq.m0_2. b(length, input) takes
 * input, and b(-1, ...) ends it: then a holds the decoded bytes and b their count; c tells that the input ended,
 * d is the read position in a. f is the names' charset.
 */
public final class a_2 {
    public static final Charset f = StandardCharsets.US_ASCII;
    public byte[] a;
    public int b;
    public boolean c;
    public int d;
    private final ByteArrayOutputStream input = new ByteArrayOutputStream();

    public void b(int length, byte[] bytes) {
        if (length >= 0) {
            input.write(bytes, 0, length);
            return;
        }
        c = true;
        a = Base64.getUrlDecoder().decode(input.toByteArray());
        b = a.length;
        d = 0;
        input.reset();
    }
}
