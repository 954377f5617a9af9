package app.workmanager;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Static helpers for WorkManager setup, awaiting tasks, dependency-graph checks and election
 * Compose screens; subclasses implement the three abstract methods, each taking a continuation.
 */
public abstract class WorkUtils {
    public static final int FIRST_STABILITY = 0;
    public static final int SECOND_STABILITY = 0;
    public static final int THIRD_STABILITY = 0;
    public static final int FOURTH_STABILITY = 0;
    public static final int FIFTH_STABILITY = 0;
    public static final int SIXTH_STABILITY = 0;
    public static final int SEVENTH_STABILITY = 0;
    public static final int EIGHTH_STABILITY = 0;
    public static final int NINTH_STABILITY = 0;
    public static final int TENTH_STABILITY = 0;
    public static final int ELEVENTH_STABILITY = 0;

    /**
     * Throws IllegalArgumentException, not NullPointerException, when reference is null.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The key is checked first, so when both are null the key is reported; a null key with value 5
     * gives "null key in entry: null=5".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + String.valueOf(value));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
        }
    }

    /**
     * Zero passes; only values below zero throw, e.g. name "size" and -1 give "size cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null first argument never calls equals.
        boolean success = first == second || (first != null && first.equals(second));
        return success;
    }

    /**
     * A BitmapDrawable yields its own bitmap without allocating; a VectorDrawable is drawn into a
     * new ARGB_8888 bitmap at its intrinsic size; any other type throws.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            lj.l_2.e(bitmap, "bitmap");
            return bitmap;
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            int intrinsicWidth = vectorDrawable.getIntrinsicWidth();
            int intrinsicHeight = vectorDrawable.getIntrinsicHeight();
            // Bitmap.createBitmap rejects a width or height of zero or less, so a vector without
            // an intrinsic size throws here.
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            lj.l_2.e(bitmap, "bitmap");
            return bitmap;
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    /**
     * Walks the ContextWrapper chain to the Application; reaching anything that is not a
     * ContextWrapper, including a null base context, throws IllegalStateException.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context baseContext = context;
        do {
            if (!(baseContext instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context);
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        } while (!(baseContext instanceof Application));
        return (Application) baseContext;
    }

    /**
     * The boolean is ignored; this behaves exactly like the two-argument overload.
     */
    public static void checkNotNull(Object reference, String errorMessage, boolean unusedOverloadGuard) {
        checkNotNull(reference, errorMessage);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
