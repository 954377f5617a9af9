/*
 * Renders QR codes into an ImageView after layout, through one OnGlobalLayoutListener. The branch
 * is chosen by kind, and target and data must be the binding and payload that kind expects. Both
 * branches detach the listener before building, so the bitmap is made on the first layout pass and
 * later passes leave it alone.
 */
package milarex;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.databinding.RestaurantFragmentRecordBinding;
import torsatix.BirthdaysSettingsBinding;

import com.google.zxing.EncodeHintType;
import app.gym.records.QrCodeBuilder;

import ru.zalvevel.corpapp.core.network.api.common.CertificatesResp;

/**
 * Draws a QR code once the target ImageView has been laid out, since its size is 0 before layout.
 * kind 0 encodes a restaurant record number into the record screen's QR view; any other kind encodes a
 * certificate QR into the settings binding.
 */
public final class QrLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public QrLayoutListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        if (i == 0) {
            RestaurantFragmentRecordBinding imageTarget = (RestaurantFragmentRecordBinding) this.target;
            // onGlobalLayout fires after every layout pass, so removing the listener first stops
            // the QR from being rebuilt each time. The removal only works if the listener was
            // added to this same view's observer.
            imageTarget.ivQr.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ImageView imageView = imageTarget.ivQr;
            int width = imageView.getWidth();
            MilaRex milaRex = (MilaRex) this.data;
            QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(milaRex.getNumber());
            // Width is used for both sides, so the code stays square whatever the view's height.
            qrCodeBuilder.width = width;
            qrCodeBuilder.height = width;
            qrCodeBuilder.setColors(-16777216, 0);
            // A margin hint of 0 asks the encoder for no quiet zone, letting the code fill the
            // view.
            qrCodeBuilder.hints.put(EncodeHintType.MARGIN, 0);
            imageView.setImageBitmap(qrCodeBuilder.build());
        } else {
            BirthdaysSettingsBinding birthdaysSettingsBinding = (BirthdaysSettingsBinding) this.target;
            ImageView imageView2 = (ImageView) birthdaysSettingsBinding.ivQr;
            imageView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            String qr = ((CertificatesResp) this.data).getQr();
            QrCodeBuilder qrCodeBuilder2 = new QrCodeBuilder(qr);
            ImageView imageView3 = (ImageView) birthdaysSettingsBinding.ivQr;
            // Unlike kind 0, width and height are taken separately, so a non-square view requests
            // a non-square bitmap.
            qrCodeBuilder2.width = imageView3.getWidth();
            qrCodeBuilder2.height = imageView3.getHeight();
            qrCodeBuilder2.setColors(-16777216, -1);
            qrCodeBuilder2.hints.put(EncodeHintType.MARGIN, 0);
            imageView2.setImageBitmap(qrCodeBuilder2.build());
        }
    }
}
