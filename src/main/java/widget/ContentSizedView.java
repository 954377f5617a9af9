package widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stands for material's TabLayout.TabView as the merged tab indicator code (app.config.AppHelpers
 * getTabIndicatorBounds) reads it; the program never constructs it: the width and height of the
 * tab's content.
 */
public abstract class ContentSizedView extends LinearLayout {
    public ContentSizedView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
