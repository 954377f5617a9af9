/*
 * View holder for the keypad's last cell. It holds both the delete and the fingerprint icon so
 * that onBindViewHolder can toggle between them, and it wires click, long-click and touch
 * listeners onto the cell's container according to the style, which must already be set on the
 * adapter.
 */
package app.pinlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class PinRowViewHolder extends ViewHolderBase {
    public final ImageView deleteIcon;
    public final ImageView fingerprintIcon;
    public final PinKeypadAdapter adapter;

    /**
     * Listeners are chosen once, from the style at creation; PinKeyClickListener checks the PIN's
     * length on each click.
     */
    public PinRowViewHolder(PinKeypadAdapter pinKeypadAdapter, View view) {
        super(view);
        this.adapter = pinKeypadAdapter;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.button);
        this.deleteIcon = (ImageView) view.findViewById(R.id.buttonImageDelete);
        this.fingerprintIcon = (ImageView) view.findViewById(R.id.buttonImageFingerprint);
        ItemStyle style = pinKeypadAdapter.style;
        // showDelete wins when both flags are set, and its action-0 listener still switches to
        // fingerprint while the PIN is empty. With neither flag set, the cell gets no listeners at
        // all.
        if (style.showDelete) {
            linearLayout.setOnClickListener(new PinKeyClickListener(this, 0));
            linearLayout.setOnLongClickListener(new DeleteLongClickListener(this));
            linearLayout.setOnTouchListener(new PinTouchListener(this));
            return;
        }
        if (style.showFingerprint) {
            linearLayout.setOnClickListener(new PinKeyClickListener(this, 1));
        }
    }
}
