package bindings;

import android.view.View;

/**
 * The views of greeting_cards_fragment_select_image that the image selection screen keeps after
 * inflating it, in the order the screen passes them; each user casts a view to its own type.
 */
public final class StopBinding {
    public final View root;
    public final View btnRetryLoad;
    public final View btnUploadImage;
    public final View groupLoadError;
    public final View ivClose;
    public final View progress;
    public final View rvImages;
    public final View tvPlaceholder;

    public StopBinding(View root, View btnRetryLoad, View btnUploadImage, View groupLoadError, View ivClose,
            View progress, View rvImages, View tvPlaceholder) {
        this.root = root;
        this.btnRetryLoad = btnRetryLoad;
        this.btnUploadImage = btnUploadImage;
        this.groupLoadError = groupLoadError;
        this.ivClose = ivClose;
        this.progress = progress;
        this.rvImages = rvImages;
        this.tvPlaceholder = tvPlaceholder;
    }
}
