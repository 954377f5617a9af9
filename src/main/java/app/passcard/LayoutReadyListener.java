/*
 * Does one-shot work after a view's layout pass, picked by kind. Kind 0 draws the pass card's
 * barcode string as a square QR bitmap and shows the same string as text. Every other kind records
 * the share card image view's measured size on ShareFragment and asks it to render for a
 * QrPlatform. Each branch unregisters the listener before anything else, so repeated layout passes
 * do not redraw.
 */
package app.passcard;

import android.util.Size;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import share.QrPlatform;
import app.shared.ComponentHolder;
import app.ui.helpers.UiHelpers;
import app.viewholder.OvertimeBinding;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.extra.ShareFragment;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 selects the pass card branch; any other value selects the share branch.
     */
    public final int kind;
    /**
     * An OvertimeBinding for kind 0 and a ComponentHolder otherwise. The cast in each branch
     * depends on the kind matching it.
     */
    public final Object target;
    public final l5.x_2 fragment;
    /**
     * The barcode String for kind 0 and a QrPlatform otherwise.
     */
    public final Object extra;

    public LayoutReadyListener(Object target, l5.x_2 fragment, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
        this.extra = extra;
    }

    // Draws the QR code once the image view has its size
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                OvertimeBinding binding = (OvertimeBinding) this.target;
                ((ImageView) binding.d).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ImageView qrView = (ImageView) binding.d;
                int color = UiHelpers.getColorFromRes(qrView, R.color.bg_goldest);
                // One dimension is used for both width and height, so the bitmap is a square
                // 144sdp converted to pixels.
                int size = ((PassCardFragment) this.fragment).n().getDimensionPixelSize(R.dimen._144sdp);
                String data = (String) this.extra;
                app.gym.records.QrCodeBuilder qrCode = new app.gym.records.QrCodeBuilder(data);
                qrCode.width = size;
                qrCode.height = size;
                // The second colour is 0, which as an ARGB int is fully transparent.
                qrCode.setColors(color, 0);
                Integer margin = 0;
                // ZXing's MARGIN hint of 0 asks for no quiet zone, so the code reaches the bitmap
                // edges.
                qrCode.hints.put(com.google.zxing.EncodeHintType.MARGIN, margin);
                qrView.setImageBitmap(qrCode.build());
                ((TextView) binding.h).setText(data);
                return;
            }
            default: {
                ComponentHolder cardBinding = (ComponentHolder) this.target;
                ((ImageView) cardBinding.quaternary).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ShareFragment shareFragment = (ShareFragment) (Object) this.fragment;
                // Read only at this point because the view's width and height are not set until
                // layout has run.
                shareFragment.qrSize = new Size(((ImageView) cardBinding.quaternary).getWidth(), ((ImageView) cardBinding.quaternary).getHeight());
                shareFragment.renderQrCode((QrPlatform) this.extra);
                return;
            }
        }
    }
}
