/*
 * Holder that caches an icon image view and title and description text views from the row layout,
 * so binding does not repeat findViewById.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class IconTitleViewHolder extends ViewHolderBase {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public IconTitleViewHolder(View view) {
        super(view);
        // A missing id leaves the field null, as these lookups are not checked.
        View iconView = view.findViewById(R.id.iv_icon);
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(R.id.tv_title);
        this.title = (TextView) titleView;
        View descriptionView = view.findViewById(R.id.tv_description);
        this.description = (TextView) descriptionView;
    }
}
