package restaurant.menu;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.holder.DishItemBinding;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import databinding.RestaurantItemCartDishBinding;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final int switching_field;
    public final Object holder;
    public final String tag;

    /**
     * holder must be a DishItemBinding for mode 0, a PhotoHolder for mode 1 and a
     * RestaurantItemCartDishBinding otherwise, or the callbacks throw ClassCastException.
     */
    public ImageLoadListener(int i, String tag, Object holder) {
        this.switching_field = i;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide still set the image or error on the target. On success the
        // given tag is recorded: on the photo view for modes 0 and 2, in photoUrl
        // for mode 1.
        switch (this.switching_field) {
            case 0:
                ((ImageView) ((DishItemBinding) this.holder).j).setTag(this.tag);
                return false;
            case 1:
                ((PhotoHolder) this.holder).photoUrl = this.tag;
                return false;
            default:
                ((RestaurantItemCartDishBinding) this.holder).ivPhoto.setTag(this.tag);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure modes 0 and 2 clear the view's tag. Mode 1 leaves photoUrl unchanged.
        switch (this.switching_field) {
            case 0:
                ((ImageView) ((DishItemBinding) this.holder).j).setTag(null);
                return false;
            case 1:
                return false;
            default:
                ((RestaurantItemCartDishBinding) this.holder).ivPhoto.setTag(null);
                return false;
        }
    }
}
