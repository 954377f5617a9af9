package auth;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.helpers.UiHelpers;

import java.time.LocalDate;

import ru.zalvevel.corpapp.R;

/**
 * Click handler for the auth buttons, chosen by which: 1 (btn_send_again) resends the code, 2
 * (btn_send, enabled once phone and birthday are filled) sends the phone, and any value outside 0
 * to 2 (btn_confirm, enabled by the code) confirms the code.
 */
public final class AuthClickListener implements View.OnClickListener {

    public final int which;

    public final AuthFragment fragment;

    public AuthClickListener(AuthFragment authFragment, int i2) {
        this.which = i2;
        this.fragment = authFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                UiHelpers.logViewClick(view, "AuthFragment");
                AuthFragment authFragment = this.fragment;
                FragmentManager fragmentManager = authFragment.getParentFragmentManager();
                LocalDate date = (LocalDate) authFragment.getViewModel().birthday.getValue();
                // With no birthday chosen yet, the picker opens at 1 January 2000.
                if (date == null) {
                    date = LocalDate.of(2000, 1, 1);
                }
                // The picked date goes to AuthStepHandler case 6, which stores it and updates the
                // readiness flag.
                UiHelpers.showDatePickerDialog(fragmentManager, date, authFragment.getString(R.string.auth_birthday_picker_title), null, new AuthStepHandler(authFragment, 6), 12);
                break;
            case 1:
                UiHelpers.logViewClick(view, "AuthFragment");
                this.fragment.getViewModel().sendCodeAgain();
                break;
            case 2:
                UiHelpers.logViewClick(view, "AuthFragment");
                this.fragment.getViewModel().signIn();
                break;
            default:
                UiHelpers.logViewClick(view, "AuthFragment");
                this.fragment.getViewModel().confirmCode();
                break;
        }
    }
}
