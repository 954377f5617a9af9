package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Library helpers under the name the merged code calls them by: okio's source/buffer and
 * ViewBindings.findChildViewById.
 */
public final class Helpers {
    private Helpers() {
    }

    public static Source source(InputStream input) {
        return Okio.source(input);
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
