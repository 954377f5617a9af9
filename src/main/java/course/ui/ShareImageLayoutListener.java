/*
 * Draws a QR code for the course URI into the share card's icon once layout has given the icon a
 * size. It runs as a one-shot global layout listener: it unregisters itself and reads the icon's
 * measured width and height from the fragment's binding. It passes these and the two stored ints
 * to QrCodeBuilder, then sets the resulting bitmap.
 */
package course.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cardviews.CardViews;
import app.gym.records.QrCodeBuilder;
import ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment;
import support2.NullChecks;

public final class ShareImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardViews binding;
    public final String uri;
    public final ShareEducationCourseFragment fragment;
    public final int targetWidth;
    public final int targetHeight;

    public ShareImageLayoutListener(CardViews cardViews, String str, ShareEducationCourseFragment shareEducationCourseFragment, int i, int i2) {
        this.binding = cardViews;
        this.uri = str;
        this.fragment = shareEducationCourseFragment;
        this.targetWidth = i;
        this.targetHeight = i2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ImageView shapeableImageView = this.binding.secondaryIcon;
        // Removed first so that later layout passes do not rebuild the bitmap.
        shapeableImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(this.uri);
        ShareEducationCourseFragment shareEducationCourseFragment = this.fragment;
        CardViews cardViews = shareEducationCourseFragment.binding;
        // Fails with an uninitialized-property error if the fragment's binding is null when layout
        // runs.
        if (cardViews == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // Read after layout, so the size is the measured one rather than 0.
        int width = cardViews.secondaryIcon.getWidth();
        CardViews cardViews2 = shareEducationCourseFragment.binding;
        if (cardViews2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        int height = cardViews2.secondaryIcon.getHeight();
        qrCodeBuilder.width = width;
        qrCodeBuilder.height = height;
        // The stored targetWidth and targetHeight go to setColors; they are not used as the size.
        qrCodeBuilder.setColors(this.targetWidth, this.targetHeight);
        shapeableImageView.setImageBitmap(qrCodeBuilder.build());
    }
}
