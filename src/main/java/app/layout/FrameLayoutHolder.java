/*
 * Holds one FrameLayout, set once by the constructor and never reassigned.
 */
package app.layout;

import android.widget.FrameLayout;

public final class FrameLayoutHolder {
    public final FrameLayout layout;

    public FrameLayoutHolder(final FrameLayout layout) {


        super();
        this.layout = layout;
    }

}
