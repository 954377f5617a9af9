package focus;

import android.view.View;
import android.widget.EditText;

import binding.AuthFragmentBinding;

/** Starts an empty phone field with the country code when it gets the focus. */
public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AuthFragmentBinding binding;

    public PhoneFocusListener(int kind, AuthFragmentBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText phone = binding.etPhone;
        if (hasFocus && phone.length() == 0) {
            phone.setText("+7 (");
        }
    }
}
