package ah;

import java.io.File;

/**
 * Stands for the folders of the encrypted file storage that R8 merged into app/shared/ComponentHolder (kind 9); the
 * program never constructs it. a holds the values' files, b their backups; c is the empty listing.
 */
public final class a_2 {
    public static final String[] c = new String[0];
    public final File a;
    public final File b;

    public a_2(File values, File backups) {
        a = values;
        b = backups;
    }
}
