/*
 * Binds a Boolean value to view visibility on the details screen: mode 0 drives the placeholder
 * group and any other mode drives the progress bar. Each call logs the value with its label, then
 * maps TRUE to VISIBLE (0) and FALSE to GONE (8).
 */
package promotions.details;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import app.continuation.CoroutineUtils;

import bindings.ViewBindingHolder;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import support2.NullChecks;

public final class DetailsVisibilityConsumer implements Function1 {
    public final int mode;

    public final ViewBindingHolder views;

    public DetailsVisibilityConsumer(ViewBindingHolder views, int mode) {
        this.mode = mode;
        this.views = views;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                Boolean visible = (Boolean) value;
                Logger logger = LogProvider.logger;
                // Logging comes before the null check, so a null value is logged first and then
                // fails the check.
                logger.log(CoroutineUtils.formatBooleanObjectMessage(logger, "DetailsFragment", "placeholder=", visible));
                Group group = (Group) views.group;
                NullChecks.checkNotNull(visible);
                group.setVisibility(visible ? 0 : 8);
                break;
            }
            default: {
                Boolean visible = (Boolean) value;
                Logger logger = LogProvider.logger;
                logger.log(CoroutineUtils.formatBooleanObjectMessage(logger, "DetailsFragment", "progress=", visible));
                View progressView = (ProgressBar) views.progressBar;
                NullChecks.checkNotNull(visible);
                progressView.setVisibility(visible ? 0 : 8);
                break;
            }
        }

        // Returns Unit.INSTANCE because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
