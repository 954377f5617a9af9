/*
 * Holds fourteen views that were already found elsewhere, in final fields, so the login screen
 * reads them by name instead of by id; it looks nothing up itself and, unlike a ViewBinding,
 * exposes no root view.
 */
package binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of auth_fragment that the login screen uses after inflating it: the buttons, the
 * phone and code fields, the two step containers and the step and error labels.
 */
public final class AuthFragmentBinding {
    public final MaterialButton btnConfirm;
    public final MaterialButton btnSend;
    public final MaterialButton btnSendAgain;
    public final EditText etCode;
    public final EditText etPhone;
    public final LinearLayout step1;
    public final LinearLayout step2;
    public final TextView tvBirthday;
    public final TextView tvCodeError;
    public final TextView tvPhoneError;
    public final TextView tvStep1Icon;
    public final TextView tvStep1Title;
    public final TextView tvStep2Icon;
    public final TextView tvStep2Title;

    /**
     * The arguments are positional and several share a type (three buttons, two EditTexts, seven
     * TextViews), so swapping two of the same type still compiles but binds the wrong view; keep
     * the order matching the fields.
     */
    public AuthFragmentBinding(MaterialButton btnConfirm, MaterialButton btnSend, MaterialButton btnSendAgain,
                               EditText etCode, EditText etPhone, LinearLayout step1, LinearLayout step2,
                               TextView tvBirthday, TextView tvCodeError, TextView tvPhoneError,
                               TextView tvStep1Icon, TextView tvStep1Title, TextView tvStep2Icon,
                               TextView tvStep2Title) {
        // Each field is final and assigned once here, so the binding keeps the same views for its
        // whole life; no argument is checked for null.
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.btnSendAgain = btnSendAgain;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.step1 = step1;
        this.step2 = step2;
        this.tvBirthday = tvBirthday;
        this.tvCodeError = tvCodeError;
        this.tvPhoneError = tvPhoneError;
        this.tvStep1Icon = tvStep1Icon;
        this.tvStep1Title = tvStep1Title;
        this.tvStep2Icon = tvStep2Icon;
        this.tvStep2Title = tvStep2Title;
    }
}
