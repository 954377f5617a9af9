/*
 * Forwards each click to the wrapped AuthStepHandler with the clicked view as its argument. Both
 * values of `which` take the same path, so the handler's own `which` alone decides what a click
 * does.
 */
package auth;

import android.view.View;

public final class AuthRetryClickListener implements View.OnClickListener {

    public final int which;

    public final AuthStepHandler handler;

    public AuthRetryClickListener(AuthStepHandler authStepHandler, int i2) {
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
