/*
 * Holds the views of a list row that shows a text and a composition image. It looks both up once,
 * when the holder is created, so binding code can reach them directly. It also keeps the menu
 * adapter it was built with.
 */
package app.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class CompositionImageViewHolder extends ViewHolderBase {

    public final MenuAdapter adapter;

    public final TextView textView;

    public final ImageView imageView;

    public CompositionImageViewHolder(MenuAdapter menuAdapter, View itemView) {
        super(itemView);
        this.adapter = menuAdapter;
        View viewById = itemView.findViewById(R.id.tv_text);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.textView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.iv_composition);
        NullChecks.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.imageView = (ImageView) viewById2;
    }
}
