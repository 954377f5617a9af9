package sq;

/**
 * Stands for the cipher keys of the encrypted file storage that R8 merged into app/shared/ComponentHolder (kind 9);
 * the program never constructs it. b is the AES key, c the initialisation vector.
 */
public final class k0_2 {
    public final byte[] b;
    public final byte[] c;

    public k0_2(byte[] key, byte[] iv) {
        b = key;
        c = iv;
    }
}
