/*
 * Holds the button, the two icons and the label of one card layout so callers can reach them
 * together. The ConstraintLayout passed to the first constructor is not kept.
 */
package cardviews;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class CardViews {
    public final MaterialButton actionButton;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView label;

    /**
     * Both constructors assign the same four fields.
     */
    public CardViews(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, ImageView imageView2, TextView textView) {
        this.actionButton = materialButton;
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.label = textView;
    }

    public CardViews(MaterialButton materialButton, ImageView imageView, ImageView imageView2, TextView textView) {
        this.actionButton = materialButton;
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.label = textView;
    }
}
