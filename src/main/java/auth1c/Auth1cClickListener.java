/*
 * Handles clicks for Auth1cActivity: it logs the click under the activity's screen name and then
 * switches the activity to one of two screens, chosen by kind.
 */
package auth1c;

import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;

public final class Auth1cClickListener implements View.OnClickListener {

    public final int kind;
    public final Auth1cActivity activity;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Auth1cActivity auth1cActivity = this.activity;
        // Both branches log before they navigate. Kind 0 opens the main screen and every other
        // value opens the config screen.
        switch (kind) {
            case 0: {
                int requestCode = Auth1cActivity.REQUEST_CODE;
                UiHelpers.logViewClick(view, auth1cActivity.getScreenName());
                auth1cActivity.openMainScreen();
                return;
            }
            default: {
                int requestCode = Auth1cActivity.REQUEST_CODE;
                UiHelpers.logViewClick(view, auth1cActivity.getScreenName());
                auth1cActivity.openConfigScreen();
                return;
            }
        }
    }

    public Auth1cClickListener(Auth1cActivity auth1cActivity, int kind) {
        this.kind = kind;
        this.activity = auth1cActivity;
    }
}
