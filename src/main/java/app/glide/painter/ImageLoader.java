package app.glide.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bumptech.glide.integration.compose.GlideImageKt;

/**
 * The decompiled screens' remote image (a bank logo, a receipt, an election point's icon): Glide's Compose image of
 * the model (a URL or uri) with no content description, laid out by the modifier; every other argument is Glide's
 * default.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Object model, Modifier modifier, Composer composer, int changed) {
        // Arguments 3 to 10 (alignment ... requestBuilderTransform) take their defaults; changed 0 lets Compose compare
        // every argument itself.
        GlideImageKt.GlideImage(model, null, modifier, null, null, 0f, null, null, null, null, null, composer, 0, 0, 0x7f8);
    }
}
