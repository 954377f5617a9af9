/*
 * Wraps one File, Bitmap or byte array as a Resource, with the kind field choosing the branch in
 * each accessor. The constructor used fixes the kind, and size, class and value are all read
 * through switches on it.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.File;

import app.util.Preconditions;
import app.util.BitmapUtils;

import app.draberel.Resource;

public final class DataResource implements Resource {
    /**
     * Set only by the constructors: 0 for File, 1 for Bitmap, 2 for byte[]. Any other value would
     * fall to the byte[] default branches.
     */
    public final int kind;
    public final Object data;

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    /**
     * A file counts as size 1 whatever its length, a bitmap uses BitmapUtils' byte size, and a
     * byte array uses its length; for example a 4096-byte array reports 4096.
     */
    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return 1;
            case 1:
                return BitmapUtils.getByteSize((Bitmap) this.data);
            default:
                return ((byte[]) this.data).length;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                // Returns the runtime class of the stored object, which may be a File subclass,
                // unlike the fixed classes given for the other kinds.
                return ((File) this.data).getClass();
            case 1:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (File) this.data;
            case 1:
                return (Bitmap) this.data;
            default:
                return (byte[]) this.data;
        }
    }

    /**
     * Stores the bitmap as given, with no null check.
     */
    public DataResource(Bitmap bitmap) {
        this.kind = 1;
        this.data = bitmap;
    }

    public DataResource(byte[] bArr) {
        this.kind = 2;
        // Fails fast on null, so the later casts and the length read in getSize get a real array.
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    public DataResource(File file) {
        this.kind = 0;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    private void releaseFile() {
    }

    private void releaseBitmap() {
    }

    private void releaseBytes() {
    }
}
