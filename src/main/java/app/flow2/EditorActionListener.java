/*
 * Handles the Done key of a scanner's manual code field. kind 0 casts target to
 * SlpCameraScannerActivity and passes the typed text to finishWithResult. Any other kind casts
 * target to ScannerFragment, hands the text to its resultCallback and cancels its D0 dialog. Other
 * IME actions do nothing, and onEditorAction always returns false.
 */
package app.flow2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.zalvevel.slp.ui.SlpCameraScannerActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind; public final Object target;

        public EditorActionListener(int kind, Object param_reciever) {this.kind = kind; this.target = param_reciever;}

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean default_ans = false;
            switch (kind) {
                case 0: {
                    SlpCameraScannerActivity act = (SlpCameraScannerActivity)target;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String s = act.inputEt.getText().toString();
                        act.finishWithResult(s);
                    }
                    else {
                        final int default_code = SlpCameraScannerActivity.DEFAULT_CODE;
                    }
                    break;
                }
                default: {
                    ScannerFragment sf=(ScannerFragment)target;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String s = sf.inputEt.getText().toString();
                        kotlin.jvm.functions.Function1 callback;
                        // A null resultCallback is skipped, but D0 is still cancelled, so the text
                        // is dropped while the dialog still closes.
                        if ((callback = sf.resultCallback)!=null) callback.invoke(s);
                        Dialog dialog;
                        if ((dialog = sf.D0)!=null) dialog.cancel();
                    }
                    break;
                }
            }
            return default_ans;
        }
    }
