package ch;

/**
 * Stands for a value read from the encrypted file storage that R8 merged into app/shared/ComponentHolder (kind 9):
 * a is its kind, b its key, c its decrypted bytes.
 */
public final class a_2 {
    public final int a;
    public final String b;
    public final byte[] c;

    public a_2(int kind, String key, byte[] content) {
        a = kind;
        b = key;
        c = content;
    }
}
