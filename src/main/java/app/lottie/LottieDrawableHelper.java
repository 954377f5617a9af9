/*
 * Holds five objects set by one of two constructors. The first stores two buttons, an edit text,
 * an image view and a text view directly in the fields. The second prepares two empty maps, a
 * helper built with 2, a ".ttf" suffix and, where it can, the asset manager of the host view's
 * context.
 */
package app.lottie;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.utils.Logger;

import com.google.android.material.button.MaterialButton;

import io.sentry.internal.debugmeta.c_2;

import java.util.HashMap;

public final class LottieDrawableHelper{
    public final Object cache;
    public final Object imageAssetMap;
    public final Object fontMap;
    public final Object assets;
    public Object imageAssetsFolder;
    public LottieDrawableHelper(MaterialButton button, EditText editText, ImageView icBack, TextView title, MaterialButton btnDownload) {
        this.cache = button;
        this.fontMap = editText;
        this.assets = icBack;
        this.imageAssetsFolder = title;
        this.imageAssetMap = btnDownload;
    }

    public LottieDrawableHelper( Drawable.Callback callback) {
        this.imageAssetMap = new HashMap();
        this.fontMap = new HashMap();
        this.cache = new c_2(2);
        this.imageAssetsFolder = ".ttf";
        // Assets come from the View's context, so a callback that is not a View leaves assets null
        // after logging a warning.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }

}
