/*
 * Groups four views of one screen: a button, an image, a list and a title. The second constructor
 * also takes the root ConstraintLayout but does not keep it, so both constructors fill the same
 * four fields.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ScreenViews {
    public final MaterialButton button;
    public final ImageView image;
    public final RecyclerView recycler;
    public final TextView title;

    public ScreenViews(MaterialButton materialButton, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.button = materialButton;
        this.image = imageView;
        this.recycler = recyclerView;
        this.title = textView;
    }

    public ScreenViews(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.button = materialButton;
        this.image = imageView;
        this.recycler = recyclerView;
        this.title = textView;
    }
}
