/*
 * Applies list-screen state to views held in a ReportingComponents binding, with the variant
 * choosing which view. Variant 0 puts a group's title into the state text view, 1 shows or hides
 * the placeholder group, and any other value shows or hides the progress bar. Each value is logged
 * before it is applied.
 */
package app.galderen.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import kotlin.Unit;
import logging.LogProvider;
import logging.Logger;
import app.models.GroupItem;
import app.coroutines.StringBuilderHelper;
import app.coroutines.StringBuilderHelper;
import app.support.ReportingComponents;

public final class ListFragmentStateObserver implements Function1 {
    public final int variant;
    /**
     * Its state, storage and cache fields are cast to TextView, Group and ProgressBar, so the
     * binding passed in must hold those view types.
     */
    public final ReportingComponents binding;

    public ListFragmentStateObserver(int variant, ReportingComponents binding) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    GroupItem groupItem = (GroupItem) obj;
                    // A null group fails this check before anything is logged or shown.
                    NullChecks.checkNotNullParameter(groupItem, "group");
                    Logger logger = LogProvider.logger;
                    logger.tag("ListFragment");
                    logger.log("parent=" + groupItem.uuid);
                    ((TextView) this.binding.state).setText(groupItem.title);
                    break;
                }
            case 1:
                {
                    Boolean bool = (Boolean) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(StringBuilderHelper.buildTaggedMessage(logger, "ListFragment", "placeholder=", bool));
                    // A null Boolean is logged first and then rejected by checkNotNull before any
                    // visibility changes.
                    NullChecks.checkNotNull(bool);
                    ((Group) this.binding.storage).setVisibility(bool.booleanValue() ? 0 : 8);
                    break;
                }
            default:
                {
                    Boolean bool = (Boolean) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(StringBuilderHelper.buildTaggedMessage(logger, "ListFragment", "progress=", bool));
                    NullChecks.checkNotNull(bool);
                    ((ProgressBar) this.binding.cache).setVisibility(bool.booleanValue() ? 0 : 8);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
