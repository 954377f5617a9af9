/*
 * Holds the root, image, title and subtitle views of one promotion item layout, set once in the
 * constructor and never changed.
 */
package promotions.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PromotionItemViews {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView titleView;
    public final TextView subtitleView;

    public PromotionItemViews(ConstraintLayout root, ImageView image, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
