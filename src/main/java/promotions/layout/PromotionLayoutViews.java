/*
 * Gathers the views of several screen layouts into one class of thirteen final fields. Each of the
 * five constructors assigns all thirteen, so every instance is complete, but which widget sits in
 * a field depends on the constructor that built it. Java picks the constructor from the argument
 * types, so callers choose the layout by the widgets they pass.
 */
package promotions.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

// One holder shared by several layouts; each constructor fills the fields from a different layout.
public final class PromotionLayoutViews   {
    /**
     * Typed View rather than a subclass, since the constructors pass a Group, a MaterialCardView
     * or a MaterialButton here.
     */
    public final View card;

    /**
     * This field's widget varies most: ImageView, ProgressBar, TextView, TextView and RecyclerView
     * in constructor order, so a reader must know which constructor built the instance before
     * casting.
     */
    public final View progress;
    /**
     * These three are TextView in every constructor, so they need no cast.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    /**
     * Always an ImageView, whichever constructor ran.
     */
    public final ImageView image;

    /**
     * A ConstraintLayout in the first two constructors and a MaterialButton in the other three.
     */
    public final View root;
    public final View statusIcon;
    public final View previewIcon;
    public final View shareIcon;
    public final View favoriteIcon;

    public final View editIcon;

    /**
     * Also varies: ImageView, ProgressBar, RecyclerView, TextView and MaterialSwitch in
     * constructor order.
     */
    public final View progressBar;

    /**
     * Takes thirteen views and fills thirteen fields; it differs from the second constructor at
     * the second parameter, a Group instead of a MaterialCardView.
     */
    public PromotionLayoutViews(ConstraintLayout root, Group card, ImageView image, ImageView favoriteIcon, ImageView editIcon, ImageView progress, ImageView progressBar, LinearLayout shareIcon,
                                TextView titleView, TextView subtitleView, TextView dateView, TextView statusIcon, TextView previewIcon) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.favoriteIcon = favoriteIcon;
        this.editIcon = editIcon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.shareIcon = shareIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusIcon = statusIcon;
        this.previewIcon = previewIcon;
    }

    public PromotionLayoutViews(ConstraintLayout root, MaterialCardView card, ImageView image, ImageView favoriteIcon, ImageView shareIcon, ImageView editIcon, ImageView statusIcon, ImageView previewIcon,
                                ProgressBar progress, ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView dateView) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.statusIcon = statusIcon;
        this.previewIcon = previewIcon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }

    /**
     * Told apart from the first two constructors by its MaterialButton first parameter.
     */
    public PromotionLayoutViews(MaterialButton root, Group card, Group favoriteIcon, ImageView image, RecyclerView shareIcon, RecyclerView editIcon, RecyclerView progressBar,
                                TextView titleView, TextView subtitleView, TextView dateView, TextView statusIcon, TextView previewIcon, TextView progress) {
        this.root = root;
        this.card = card;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusIcon = statusIcon;
        this.previewIcon = previewIcon;
        this.progress = progress;
    }

    /**
     * Shares its first two parameter types with the next constructor; the third parameter, a
     * MaterialButton here and a FloatingActionButton there, decides which one a call reaches.
     */
    public PromotionLayoutViews(ConstraintLayout layout, MaterialButton root, MaterialButton card,
                                FloatingActionButton favoriteIcon, LinearLayout shareIcon, ImageView image, RatingBar editIcon, TextView titleView, TextView subtitleView, TextView dateView, TextView statusIcon,
                                TextView previewIcon, TextView progress, TextView progressBar) {
        this.root = root;
        this.card = card;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.image = image;
        this.editIcon = editIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusIcon = statusIcon;
        this.previewIcon = previewIcon;
        this.progress = progress;
        this.progressBar = progressBar;
    }

    /**
     * Example: a call passing ConstraintLayout, MaterialButton, FloatingActionButton as its first
     * three arguments lands here and stores the FloatingActionButton as favoriteIcon.
     */
    public PromotionLayoutViews(ConstraintLayout layout, MaterialButton root, FloatingActionButton favoriteIcon, MaterialButton card,
                                MaterialButton editIcon, LinearLayout shareIcon, ImageView image, SwipeRefreshLayout previewIcon,
                                RecyclerView progress, MaterialSwitch progressBar, TextView titleView, TextView subtitleView,
                                TextView dateView, TextView statusIcon) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.card = card;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.image = image;
        this.previewIcon = previewIcon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusIcon = statusIcon;
    }
}
