package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the election point map screen that it reads after inflating: the select,
 * close and my-location buttons and the chosen point's address, free places, names and
 * not-selected texts.
 */
public final class FragmentElsaLorBinding {
    public final MaterialButton btnSelect;
    public final ImageView ivClose;
    public final ImageView ivMyLocation;
    public final TextView tvAddress;
    public final TextView tvFreePlaces;
    public final TextView tvNames;
    public final TextView tvNotSelected;

    public FragmentElsaLorBinding(MaterialButton btnSelect, ImageView ivClose, ImageView ivMyLocation, TextView tvAddress,
            TextView tvFreePlaces, TextView tvNames, TextView tvNotSelected) {
        this.btnSelect = btnSelect;
        this.ivClose = ivClose;
        this.ivMyLocation = ivMyLocation;
        this.tvAddress = tvAddress;
        this.tvFreePlaces = tvFreePlaces;
        this.tvNames = tvNames;
        this.tvNotSelected = tvNotSelected;
    }
}
