/*
 * Click handler for the connection dialog's buttons. It logs the click under the owning fragment's
 * tag, then calls that fragment's error handler, which gives FALSE to dismissEvent.
 */
package app.base.ui;

import android.view.View;

import app.log.LogProvider;
import app.log.Logger;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final BaseFragment owner;

    public DialogButtonListener(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // retry
                {
                    Logger logger = LogProvider.log;
                    BaseFragment owner = this.owner;
                    logger.tag(owner.getLogTag());
                    logger.info("ConnectionDialog retry clicked");
                    owner.getErrorHandler().onRetryClicked();
                    return;
                }
            // Every mode other than 0 takes the cancel path, not just one specific value.
            default: // cancel
                {
                    Logger logger = LogProvider.log;
                    BaseFragment owner = this.owner;
                    logger.tag(owner.getLogTag());
                    logger.info("ConnectionDialog cancel clicked");
                    owner.getErrorHandler().onCancelClicked();
                    return;
                }
        }
    }
}
