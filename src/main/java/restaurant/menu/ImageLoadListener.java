package restaurant.menu;

import android.widget.ImageView;

import app.ui.holder.DishItemBinding;
import g9.f;
import h9.d_2;
import promotions.layout.PromotionLayoutViews;
import app.draberel.w_2;

public final class ImageLoadListener implements f {

    public final int switching_field;
    public final Object holder;
    public final String tag;

    /**
     * holder must be a DishItemBinding for mode 0, a PhotoHolder for mode 1 and a
     * PromotionLayoutViews otherwise, or the callbacks throw ClassCastException.
     */
    public ImageLoadListener(int i, String tag, Object holder) {
        this.switching_field = i;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void f(Object resource, Object model, d_2 target, int dataSource) {
        // On success the given tag is recorded: on the photo view for modes 0 and 2, in photoUrl
        // for mode 1.
        switch (this.switching_field) {
            case 0:
                ((ImageView) ((DishItemBinding) this.holder).ivPhoto).setTag(this.tag);
                return;
            case 1:
                ((PhotoHolder) this.holder).photoUrl = this.tag;
                return;
            default:
                ((ImageView) ((PromotionLayoutViews) this.holder).ivImage).setTag(this.tag);
                return;
        }
    }

    @Override
    public final void j(w_2 exception, d_2 target) {
        // On failure modes 0 and 2 clear the view's tag. Mode 1 leaves photoUrl unchanged.
        switch (this.switching_field) {
            case 0:
                ((ImageView) ((DishItemBinding) this.holder).ivPhoto).setTag(null);
                return;
            case 1:
                return;
            default:
                ((ImageView) ((PromotionLayoutViews) this.holder).ivImage).setTag(null);
                return;
        }
    }
}
