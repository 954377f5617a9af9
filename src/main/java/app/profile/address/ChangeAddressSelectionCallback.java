/*
 * Handles two fragment events, chosen by kind. Picking a suggestion by position copies that
 * suggestion into the view model's selectedAddress. The other kind is a one-shot back navigation
 * guarded by a RunOnce flag.
 */
package app.profile.address;

import androidx.lifecycle.MutableLiveData;


import app.continuation.CoroutineUtils;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

import app.util2.AppUtilsKt;

public final class ChangeAddressSelectionCallback implements Function1 {
    public final int kind;
    public final ChangeAddressFragment fragment;

    public ChangeAddressSelectionCallback(ChangeAddressFragment changeAddressFragment, int i) {
        this.kind = i;
        this.fragment = changeAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The position indexes the current suggestions list. A null list fails the check
                // below, and a position outside the list throws from List.get.
                int iIntValue = (Integer) obj;
                Logger logger = LogProvider.logger;
                logger.log(CoroutineUtils.formatIntMessage(logger, "ChangeAddressFr", "suggestion selected with position ", iIntValue));
                ChangeAddressViewModel viewModel = this.fragment.getChangeAddressViewModel();
                MutableLiveData mutableLiveData = viewModel.selectedAddress;
                Object value = viewModel.suggestions.getValue();
                NullChecks.checkNotNull(value);
                mutableLiveData.setValue(((List) value).get(iIntValue));
                return Unit.INSTANCE;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // The flag is set before navigating, so the same RunOnce object pops the back
                // stack at most once, even if it is delivered again.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger2 = LogProvider.logger;
                    logger2.tag("ChangeAddressFr");
                    logger2.log("navigate back");
                    // The destination id of this screen is passed along with the navigation
                    // controller obtained from the fragment.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.changeAddressFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
