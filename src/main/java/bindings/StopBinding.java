package bindings;

import android.view.View;

/**
 * The views of greeting_cards_fragment_select_image that the image selection screen keeps after
 * inflating it, in the order the screen passes them; each user casts a view to its own type.
 * The transport stop selection screen's binding was merged into the same class: its seven views
 * are read under the names below the first constructor.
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

    public View mapButton;
    public View actionButton;
    public View retryButton;
    public View errorLayout;
    public View closeButton;
    public View progressBar;
    public View stopsList;
    public View recyclerView;
    public View routeName;
    public View titleView;

    public StopBinding(View btnMap, View btnRetry, View containerError, View ivClose, View loadProgress, View rvStops,
            View tvRouteName) {
        this(null, btnRetry, null, containerError, ivClose, loadProgress, rvStops, null);
        this.mapButton = btnMap;
        this.actionButton = btnMap;
        this.retryButton = btnRetry;
        this.errorLayout = containerError;
        this.closeButton = ivClose;
        this.progressBar = loadProgress;
        this.stopsList = rvStops;
        this.recyclerView = rvStops;
        this.routeName = tvRouteName;
        this.titleView = tvRouteName;
    }
}
