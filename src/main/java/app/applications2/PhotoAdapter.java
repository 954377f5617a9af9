/*
 * Shows attachment photos in a list. h creates a PhotoViewHolder tied back to this adapter. f
 * switches each row between the add-photo tile and the photo for its FileData, then sets a click
 * listener that carries the adapter and the file. The constructor keeps a DetailsActionHandler in
 * callback.
 */
package app.applications2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.birthdays.ItemDiffCallback;
import app.birthdays.QuizButtonClickListener;
import app.model.FileData;
import app.ui.helpers.UiHelpers;
import app.ui.holders.PhotoItemBinding;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends j6.j0_2 {

    public static final ItemDiffCallback photoDiffCallback = new ItemDiffCallback(9);

    public final DetailsActionHandler callback;

    public PhotoAdapter(DetailsActionHandler detailsActionHandler) {
        super(photoDiffCallback);
        this.callback = detailsActionHandler;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        Object photoFile = j(position);
        Intrinsics.checkNotNullExpressionValue(photoFile, "getItem(...)");
        FileData file = (FileData) photoFile;
        String uri = file.uri;
        PhotoItemBinding binding = photoHolder.binding;
        PhotoAdapter adapter = photoHolder.adapter;

        // A non-empty uuid is a stored file. An image request is made only when the uri is
        // non-empty, so a file without a uri shows the photo view with no new request.
        if (file.uuid.length() > 0) {
            View addPhoto = binding.addPhoto;
            ImageView photo = binding.photo;
            addPhoto.setVisibility(View.GONE);
            photo.setVisibility(View.VISIBLE);
            if (uri != null && uri.length() != 0) {
                ((com.bumptech.glide.o_2) com.bumptech.glide.b_2.f(photoHolder.itemView).j(uri).b()).y(photo);
            }
        } else {
            binding.addPhoto.setVisibility(View.VISIBLE);
            binding.photo.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a reused holder never reports a previous
        // file.
        binding.root.setOnClickListener(new QuizButtonClickListener(27, adapter, file));
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup viewGroup) {
        return new PhotoViewHolder(this, UiHelpers.inflateView(R.layout.f_applications_item_photo, viewGroup));
    }
}
