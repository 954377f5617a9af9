package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * One view holder that the shrinker merged from the shift record screens' bindings (warehouse
 * shifts and additional shifts), in the order the screens pass the views: the cancel button, the
 * close icon, and the date, shift type, status and time texts. The screens' observers read the
 * texts as dateView/dateText, shiftTypeView/typeText, statusView/statusText and
 * intervalView/intervalText, and the cancel button also as moreButton.
 */
public final class FragmentRecordBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton moreButton;
    public final ImageView ivClose;
    public final TextView dateView;
    public final TextView dateText;
    public final TextView shiftTypeView;
    public final TextView typeText;
    public final TextView statusView;
    public final TextView statusText;
    public final TextView intervalView;
    public final TextView intervalText;

    public FragmentRecordBinding(MaterialButton btnCancel, ImageView ivClose, TextView tvDate, TextView tvShiftType,
            TextView tvStatus, TextView tvTime) {
        this.btnCancel = btnCancel;
        this.moreButton = btnCancel;
        this.ivClose = ivClose;
        this.dateView = tvDate;
        this.dateText = tvDate;
        this.shiftTypeView = tvShiftType;
        this.typeText = tvShiftType;
        this.statusView = tvStatus;
        this.statusText = tvStatus;
        this.intervalView = tvTime;
        this.intervalText = tvTime;
    }
}
