/*
 * Feeds a fixed twelve-cell keypad grid: nine digit buttons, a hidden gap, a tenth digit, and one
 * cell that shows a delete icon, a fingerprint icon or nothing. Digits come from the digits array,
 * which insertSpacer lays out so that each array index matches its grid position, and every
 * binding reads the shared ItemStyle. The current pinLength decides what the last cell shows, and
 * the click listeners read it again on each tap.
 */
package app.pinlock;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.AdapterBase;
import app.core.ViewHolderBase;
import app.lockhost.LockActivityHolder;
import app.pinstate.PinLockHolder;
import app.presenter.PinPresenter;

import ru.zalvevel.corpapp.R;

public final class PinKeypadAdapter extends AdapterBase {
    public LockActivityHolder lockActivityHolder;
    public PinLockHolder pinLockHolder;
    public PinPresenter presenter;
    public ItemStyle style;
    /**
     * Must hold at least eleven entries, since positions 0 to 10 index it directly; index 9 is
     * never read.
     */
    public int[] digits;
    public int pinLength;

    // Copies the digits and puts -1 (an empty cell) before the tenth one
    public static int[] insertSpacer(int[] iArr) {
        int[] iArr2 = new int[iArr.length + 1];
        int i10 = 0;
        while (i10 < iArr.length) {
            // Example with 10 digits: indices 0 to 8 copy straight across, then at i10 = 9 slot 9
            // gets -1 and slot 10 gets the tenth digit, giving 11 entries.
            if (i10 < 9) {
                iArr2[i10] = iArr[i10];
            } else {
                iArr2[i10] = -1;
                iArr2[i10 + 1] = iArr[i10];
            }
            i10++;
        }
        return iArr2;
    }

    @Override
    public final int getItemCount() {
        // Four rows of three: positions 0 to 10 are digit cells, and position 11 is the action
        // cell.
        return 12;
    }

    // The last cell holds the delete / fingerprint button
    @Override
    public final int getItemViewType(int i10) {
        return i10 == 11 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i10) {
        int i11 = holder.viewType;
        if (i11 == 0) {
            Button button = ((NumberViewHolder) holder).button;
            if (i10 == 9) {
                // Position 9 is the gap to the left of the tenth digit, so its button is hidden
                // (GONE).
                button.setVisibility(8);
            } else {
                button.setText(String.valueOf(this.digits[i10]));
                button.setVisibility(0);
                // The tag carries the digit as an Integer for whatever handles the click.
                button.setTag(Integer.valueOf(this.digits[i10]));
            }
            ItemStyle style = this.style;
            if (style != null) {
                button.setTextColor(style.textColor);
                Drawable drawable = this.style.buttonBackground;
                if (drawable != null) {
                    button.setBackground(drawable);
                }
                // Unit 0 is pixels, so textSize holds a raw pixel value; the button is then made
                // square from buttonWidth.
                button.setTextSize(0, this.style.textSize);
                int i12 = this.style.buttonWidth;
                button.setLayoutParams(new LinearLayout.LayoutParams(i12, i12));
                return;
            }
            return;
        }
        if (i11 == 1) {
            PinRowViewHolder pinRowViewHolder = (PinRowViewHolder) holder;
            ImageView imageView = pinRowViewHolder.fingerprintIcon;
            ImageView imageView2 = pinRowViewHolder.deleteIcon;
            ItemStyle style2 = this.style;
            // This branch reads style without a null check, so style must be set before the last
            // cell binds. Example: with both flags on, pinLength 0 picks the fingerprint icon and
            // pinLength 2 picks delete.
            if (style2.showDelete && this.pinLength > 0) {
                imageView2.setVisibility(0);
                imageView.setVisibility(8);
                Drawable drawable2 = this.style.deleteDrawable;
                if (drawable2 != null) {
                    imageView2.setImageDrawable(drawable2);
                }
                imageView2.setImageTintList(ColorStateList.valueOf(this.style.textColor));
                int i13 = this.style.iconSize;
                imageView2.setLayoutParams(new LinearLayout.LayoutParams(i13, i13));
                return;
            }
            if (style2.showFingerprint && this.pinLength == 0) {
                imageView2.setVisibility(8);
                imageView.setVisibility(0);
                imageView.setImageTintList(ColorStateList.valueOf(this.style.textColor));
                int i14 = this.style.iconSize;
                imageView.setLayoutParams(new LinearLayout.LayoutParams(i14, i14));
                return;
            }
            // Neither flag applies for the current length, so both icons are hidden.
            imageView2.setVisibility(8);
            imageView.setVisibility(8);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i10, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i10 == 0) {
            return new NumberViewHolder(this, from.inflate(R.layout.layout_number_item, viewGroup, false));
        }
        return new PinRowViewHolder(this, from.inflate(R.layout.layout_delete_item, viewGroup, false));
    }
}
