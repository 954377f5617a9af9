/*
 * Plain holder of the keypad's look and behaviour flags, read by PinKeypadAdapter when binding
 * cells and by PinRowViewHolder when wiring listeners.
 */
package app.pinlock;

import android.graphics.drawable.Drawable;

public final class ItemStyle {
    public Drawable buttonBackground;
    public Drawable deleteDrawable;
    public boolean showFingerprint;
    public int textColor;
    public int textSize;
    public int buttonWidth;
    public int iconSize;
    public boolean showDelete;
    public int gridColumns;
}
