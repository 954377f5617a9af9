/*
 * Paints one swipe button for a RecyclerView row: a filled background, then either centred text or
 * a centred icon tinted with the foreground colour. The constructor settles default values and
 * turns the icon into a bitmap once. draw() reuses a single Paint and records the bounds and
 * position it last drew. GestureListener uses those to match a tap to a button and pass that
 * position to listener.
 */
package app.flow2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLabelDrawer {
    public final SwipeSide side;
    public final kotlin.jvm.functions.Function1 listener;

    public final int backgroundColor;
    public final int foregroundColor;
    public final String text;
    public final int textSize;
    public final Bitmap icon;
    public final int iconSize;

    public final Paint paint;

    // each set bit of default_mask_0 makes the matching argument take its default value
    public ItemLabelDrawer(
            RecyclerView recyclerView,
            SwipeSide owner,
            int backgroundColor,
            int foregroundColor,
            String text,
            int textSize,
            Integer icon,
            int iconSize,
            kotlin.jvm.functions.Function1 listener,
            int default_mask_0
    ) {


        // Example: a mask of 0x28 makes foregroundColor white and textSize the _14ssp dimension,
        // leaving text, icon and iconSize as passed.
        if ((default_mask_0 & 0x8) != 0) {
            foregroundColor = Color.WHITE;
        }
        if ((default_mask_0 & 0x10) != 0) {
            text = null;
        }
        if ((default_mask_0 & 0x20) != 0) {
            textSize = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen._14ssp);
        }
        if ((default_mask_0 & 0x40) != 0) {
            icon = null;
        }
        // The Integer icon is converted once through UiHelpers.drawableToBitmap, so draw() always
        // works on a ready Bitmap; null leaves no icon.
        Bitmap bmp = null;
        if (icon != null) {
            bmp = UiHelpers.drawableToBitmap(
                    recyclerView.getContext(), icon
            );
        }
        if ((default_mask_0 & 0x100) != 0) {
            iconSize = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen._30sdp);
        }


        this.recyclerView = recyclerView;
        this.side = owner;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.text = text;
        this.textSize = textSize;
        this.icon = bmp;
        this.iconSize = iconSize;
        this.listener = listener;

        // Shared by every draw() call, which resets it first so the colour filter from the icon
        // branch does not carry into a later draw.
        paint = new Paint();
    }

    public final RecyclerView recyclerView;
    public RectF bounds;
    public int drawnPosition;

    public final void draw(Canvas canvas, RectF bounds, int position) {
        paint.reset();
        paint.setColor(backgroundColor);
        canvas.drawRect(bounds, paint);

        final int textColor = foregroundColor;
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        // Null or empty text selects icon mode, which throws IllegalStateException without an
        // icon. Text together with an icon also throws, so each drawer needs exactly one of the
        // two.
        if (text== null || text.length()==0) {
            if (icon==null) throw new IllegalStateException();
            Bitmap resultBitmap = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true);
            Bitmap bitmap = resultBitmap;
            // A Canvas can only draw into a mutable bitmap, so an immutable scaled result is
            // copied as mutable first.
            if (!bitmap.isMutable()) {
                Bitmap.Config config = bitmap.getConfig();
                Intrinsics.checkNotNull(config);
                bitmap = bitmap.copy(config, true);
            }
            // tint the icon in place with the foreground colour
            paint.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
            // Drawing the bitmap onto itself with the SRC_IN filter keeps its alpha and replaces
            // its colours with the foreground colour.
            new Canvas(bitmap).drawBitmap(bitmap, 0, 0, paint);

            final float bitmapWidth = bounds.width();
            final float bitmapHeight = bounds.height();
            // Centres the icon in bounds: for 200 by 100 bounds and a 60 pixel icon, dx is 100 -
            // 30 = 70 and dy is 50 - 30 = 20.
            float dxLeft = bitmapWidth / 2 - bitmap.getWidth() / 2f;
            float dyTop = bitmapHeight / 2 - bitmap.getHeight() / 2f;
            canvas.drawBitmap(bitmap, bounds.left + dxLeft, bounds.top + dyTop, null);
        }
        else if (icon == null) {
            paint.setTextSize(textSize);
            Rect rect;
            final float bitmapWidth = bounds.width();
            final float bitmapHeight = bounds.height();
            paint.setTextAlign(Paint.Align.LEFT);
            rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            final float dxLeft = bitmapWidth / 2 - rect.width() / 2f;
            // dyTop is the text baseline, half the box height plus half the measured text height.
            // For 100-high bounds and 20-high text it sits 60 below the top, which centres the
            // text vertically.
            float dyTop = rect.height() / 2f + bitmapHeight / 2;

            canvas.drawText(text, bounds.left + dxLeft, bounds.top + dyTop, paint);
        }
        else {
            throw new IllegalStateException("text + icon mode not implemented");
        }


        // These are stored only after a successful draw, so a button that was never drawn keeps
        // null bounds and taps skip it.
        this.bounds = bounds;
        this.drawnPosition = position;
    }

}
