/*
 * Groups a root view and four text views into one holder whose fields are final; the constructor
 * assigns each argument to its field unchanged, so the holder never swaps or checks views.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

/**
 * Холдер: корневой контейнер + 4 значения.
 */
public final class DetailViews {
    public final View root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    public final TextView caption;

    public DetailViews(
            View root,
            TextView title,
            TextView subtitle,
            TextView footer,
            TextView caption
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.caption = caption;
    }
}
