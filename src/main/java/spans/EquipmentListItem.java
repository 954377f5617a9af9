/*
 * Sets one fixed typeface on the paint for the covered text, whether it is drawn or measured.
 */
package spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the text it covers in the given typeface.
 */
public final class EquipmentListItem extends MetricAffectingSpan {
    public final Typeface typeface;

    public EquipmentListItem(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    /**
     * Measuring with the same face keeps widths and line breaks in step with what is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
