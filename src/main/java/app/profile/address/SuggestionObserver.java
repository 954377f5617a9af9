/*
 * Reflects two view-model values in the search views, chosen by kind. Kind 0 writes a picked
 * suggestion's full address into the query field, and any other kind shows or hides the search
 * progress bar.
 */
package app.profile.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.continuation.CoroutineUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;

import support2.NullChecks;

import app.viewholder.ComponentHolder;

public final class SuggestionObserver implements Function1 {
    public final int kind;
    public final ComponentHolder holder;

    public SuggestionObserver(ComponentHolder componentHolder, int i) {
        this.kind = i;
        this.holder = componentHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AddressesResp.Item item = (AddressesResp.Item) obj;
                Logger logger = LogProvider.logger;
                logger.tag("ChangeAddressFr");
                logger.log("suggestion selected");
                ComponentHolder componentHolder = this.holder;
                ((EditText) componentHolder.second).setText(item.getFullAddress());
                ((EditText) componentHolder.second).setSelection(item.getFullAddress().length());
                break;
            default:
                Boolean bool = (Boolean) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(CoroutineUtils.formatBooleanObjectMessage(logger2, "ChangeAddressFr", "searchProgress=", bool));
                View progressBar = (ProgressBar) this.holder.fifth;
                // A null value throws here, before the visibility is set.
                NullChecks.checkNotNull(bool);
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space while no search
                // is running.
                progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
