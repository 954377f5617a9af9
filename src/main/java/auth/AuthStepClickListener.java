/*
 * Passes every click straight to the held AuthStepHandler along with the view. The two switch
 * branches are identical, so the effect of a click depends only on how that handler was built.
 */
package auth;

import android.view.View;

public final class AuthStepClickListener implements View.OnClickListener {

    public final int which;

    public final AuthStepHandler handler;

    public AuthStepClickListener(AuthStepHandler authStepHandler, int i2) {
        this.which = i2;
        this.handler = authStepHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.handler.invoke(view);
                break;
            default:
                this.handler.invoke(view);
                break;
        }
    }
}
