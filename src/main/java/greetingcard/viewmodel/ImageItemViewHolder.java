/*
 * Caches the image and delete views of one image grid cell and wires their click listeners once,
 * in the constructor: the image with type 0 and the delete icon with type 1.
 */
package greetingcard.viewmodel;

import android.view.View;
import android.widget.ImageView;

import app.quiz.MultiItemAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView deleteButton;

    public ImageItemViewHolder(MultiItemAdapter adapter, View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.iv_image);
        this.imageView = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.iv_delete);
        this.deleteButton = (ImageView) viewFindViewById2;
        // Wiring the listeners here rather than on each bind is enough, because the listener looks
        // up the holder's position only when clicked.
        this.imageView.setOnClickListener(new ImageItemClickListener(adapter, this, 0));
        this.deleteButton.setOnClickListener(new ImageItemClickListener(adapter, this, 1));
    }
}
