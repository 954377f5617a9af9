/*
 * Mutable holder of pin-pad styling that PinLockAdapter reads each time it binds a cell, so a
 * change takes effect only on the next bind. Sizes are used as pixels: numberSize and iconSize
 * become square LayoutParams, and textSize is applied with COMPLEX_UNIT_PX.
 */
package ru.zalvevel.slp.ui.pinlock;

import android.graphics.drawable.Drawable;

public class CustomizationOptionsBundle {
    private Drawable backgroundDrawable;
    private int numberSize;
    private int iconSize;
    private Drawable deleteDrawable;
    private boolean deleteVisible;
    /**
     * Defaults to false like the other booleans; the adapter shows the fingerprint icon only when
     * this is true and pinLength is 0.
     */
    private boolean fingerprintVisible = false;
    private int textSize;
    /**
     * Used for digit text and also as the tint of the delete and fingerprint icons.
     */
    private int textColor;
    /**
     * Applied as a color filter on the delete icon while it is pressed, and cleared when the press
     * ends or leaves the cell.
     */
    private int pressedColor;

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public Drawable getDeleteDrawable() {
        return deleteDrawable;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isDeleteVisible() {
        return deleteVisible;
    }

    public boolean isFingerprintVisible() {
        return fingerprintVisible;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public void setNumberSize(int numberSize) {
        this.numberSize = numberSize;
    }

    public void setDeleteDrawable(Drawable deleteDrawable) {
        this.deleteDrawable = deleteDrawable;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
    }

    public void setFingerprintVisible(boolean fingerprintVisible) {
        this.fingerprintVisible = fingerprintVisible;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
