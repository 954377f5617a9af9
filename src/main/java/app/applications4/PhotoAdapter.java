/*
 * Binds the view model's photo list to item views. An item with a non-empty uri shows its image
 * and gets a long-click listener, and any other item shows the add-photo tile instead. Every item
 * gets a click listener that carries the adapter and its UploadFile. The two action handlers are
 * kept as fields, alongside the diff callback passed to the base class.
 */
package app.applications4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.o_2;

import app.applications3.UploadFile;
import app.attachments.ChatItemDiffCallback;
import app.notifications.groups2.SwitchClickListener;
import app.orders.PhotoLongClickListener;
import app.ui.helpers.UiHelpers;
import app.ui.holders.PhotoItemBinding;
import ru.zalvevel.corpapp.R;

public final class PhotoAdapter extends j6.j0_2 {
    public static final ChatItemDiffCallback DIFF_CALLBACK = new ChatItemDiffCallback(2);
    public final CreateForTimeActionHandler onPhotoOpen;
    public final CreateForTimeActionHandler onPhotoRemove;

    public PhotoAdapter(CreateForTimeActionHandler createForTimeActionHandler, CreateForTimeActionHandler createForTimeActionHandler2) {
        super(DIFF_CALLBACK);
        this.onPhotoOpen = createForTimeActionHandler;
        this.onPhotoRemove = createForTimeActionHandler2;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int i2) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        Object item = j(i2);
        UploadFile uploadFile = (UploadFile) item;
        PhotoItemBinding binding = photoViewHolder.binding;
        PhotoAdapter owner = photoViewHolder.adapter;
        String uri = uploadFile.uri;
        // Both branches set both visibilities and the long-click listener because holders are
        // reused. Without clearing it, an add tile reusing a photo's holder would keep that
        // photo's long-click.
        if (uri.length() > 0) {
            View addPhoto = binding.addPhoto;
            ImageView photo = binding.photo;
            addPhoto.setVisibility(8);
            photo.setVisibility(0);
            ((o_2) com.bumptech.glide.b_2.f(photoViewHolder.itemView).j(uri).b()).y(photo);
            binding.root.setOnLongClickListener(new PhotoLongClickListener(owner, photoViewHolder, 3));
        } else {
            binding.addPhoto.setVisibility(0);
            binding.photo.setVisibility(8);
            binding.root.setOnLongClickListener(null);
        }
        binding.root.setOnClickListener(new SwitchClickListener(13, owner, uploadFile));
    }

    @Override
    public final RecyclerView.ViewHolder h(int i2, ViewGroup parent) {
        // Each new holder inflates the item layout and binds its views once.
        return new PhotoViewHolder(this, UiHelpers.inflateView(R.layout.f_applications_item_photo, parent));
    }
}
