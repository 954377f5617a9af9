/*
 * Holds a recycler item whose root view is itself an ImageView, cast once in the constructor,
 * together with the MultiTypeAdapter it was created with.
 */
package app.flow2;

import android.view.View;
import android.widget.ImageView;

import app.employees.MultiTypeAdapter;
import recycler.ViewHolderBase;

public final class ImageViewHolder extends ViewHolderBase {

    public final ImageView imageView;
    public final MultiTypeAdapter callback;

    public ImageViewHolder(MultiTypeAdapter callback, View v) {
        super(v);
        this.callback = callback;
        imageView = (ImageView) v;
    }
}
