package app.flow2;

import android.view.View;
import android.widget.ImageView;

import app.employees.MultiTypeAdapter;
import j6.o1_2;

public final class ImageViewHolder extends o1_2 {

    public final ImageView imageView;
    public final MultiTypeAdapter callback;

    public ImageViewHolder(MultiTypeAdapter callback, View v) {
        super(v);
        this.callback = callback;
        // The item view must itself be an ImageView, since it is cast directly.
        imageView = (ImageView) v;
    }
}
