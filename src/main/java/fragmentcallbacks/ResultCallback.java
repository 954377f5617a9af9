package fragmentcallbacks;

import androidx.activity.result.ActivityResultCallback;

import auth.AuthFragment;
import binding.AuthFragmentBinding;

/**
 * Result of the SMS consent screen on the login screen: the code read from the SMS fills the code
 * field and is confirmed at once. No code (declined or not found) leaves the field as it is.
 */
public final class ResultCallback implements ActivityResultCallback<String> {
    public final int kind;
    public final AuthFragment fragment;

    public ResultCallback(int kind, AuthFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(String code) {
        AuthFragmentBinding binding = fragment.binding;
        if (code == null || binding == null) {
            return;
        }
        binding.etCode.setText(code);
        binding.etCode.setSelection(code.length());
        // btnConfirm is the button wired to confirmCode (AuthClickListener case 3).
        binding.btnConfirm.performClick();
    }
}
