/*
 * Binds review attachments into a photo list. Each FileData with a non-empty uri shows its image,
 * loaded by Glide and center-cropped, and can be long-clicked; an empty uri shows an add-photo
 * placeholder. Every item's root also gets an ItemClickAction built from this adapter and the
 * item. Long clicks on photos reach the onItemLongClick callback that the caller supplies.
 */
package app.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.birthdays.ItemDiffCallback;
import app.greetings.ItemClickAction;
import app.ui.helpers.UiHelpers;
import app.ui.holders.PhotoItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;

import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class PhotoAdapter extends TextWatcherAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public PhotoAdapter(Function1 onItemClick, Function1 onItemLongClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i2) {
        PhotoViewHolder holder2 = (PhotoViewHolder) holder;
        Object item = getItem(i2);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        FileData fileData = (FileData) item;
        PhotoItemBinding photoItemBinding = holder2.binding;
        PhotoAdapter photoAdapter = holder2.adapter;
        String uri = fileData.uri;
        // Both branches set visibility and the long-click listener explicitly because holders are
        // recycled. Clearing the listener stops a placeholder from keeping a long-click left over
        // from a photo.
        if (uri.length() > 0) {
            View addPhoto = photoItemBinding.addPhoto;
            ImageView photo = photoItemBinding.photo;
            addPhoto.setVisibility(8);
            photo.setVisibility(0);
            ((RequestBuilder) Glide.with(holder2.itemView).load(uri).centerCrop()).into(photo);
            // Type 0 makes PhotoLongClickListener pass the holder's adapter position, read at
            // click time, to onItemLongClick.
            photoItemBinding.root.setOnLongClickListener(new PhotoLongClickListener(photoAdapter, holder2, 0));
        } else {
            photoItemBinding.addPhoto.setVisibility(0);
            photoItemBinding.photo.setVisibility(8);
            photoItemBinding.root.setOnLongClickListener(null);
        }
        photoItemBinding.root.setOnClickListener(new ItemClickAction(23, photoAdapter, fileData));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i2, ViewGroup parent) {
        // Each holder keeps this adapter so its listeners can reach the callbacks.
        return new PhotoViewHolder(this, UiHelpers.inflateView(R.layout.reviews_item_photo, parent));
    }
}
