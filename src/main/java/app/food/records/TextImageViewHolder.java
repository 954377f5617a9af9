/*
 * Looks up the row's tv_text TextView and iv_remote ImageView once at construction and keeps them
 * in final fields; a missing id leaves the field null.
 */
package app.food.records;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class TextImageViewHolder extends ViewHolderBase {
    public final TextView text;
    public final ImageView image;

    public TextImageViewHolder(View view) {
        super(view);
        View textView = view.findViewById(R.id.tv_text);
        text = (TextView) textView;
        View imageView = view.findViewById(R.id.iv_remote);
        image = (ImageView) imageView;
    }
}
