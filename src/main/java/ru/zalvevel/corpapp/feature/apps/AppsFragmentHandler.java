/*
 * One-argument fragment callbacks chosen by kind. Kind 0 handles a RunOnce result by popping back
 * to the apps destination. Kind 1 turns a clicked list index into a DialogData whose title and
 * message come from the apps_confirm_download string resources. Any other kind retries loading an
 * app by id after clearing the error.
 */
package ru.zalvevel.corpapp.feature.apps;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow2.DialogData;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import support2.NullChecks;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.common.AppResp;

import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;

public final class AppsFragmentHandler implements Function1 {
    public final int kind;
    public final AppsFragment fragment;

    public AppsFragmentHandler(AppsFragment appsFragment, int kind) {
        this.kind = kind;
        this.fragment = appsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes the event single-use: if the same RunOnce is delivered
                // again, for example to a re-attached observer, nothing happens.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag(this.fragment.logTag);
                    logger.log("navigate to back");
                    AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(this.fragment), R.id.appsFragment);
                }
                return Unit.INSTANCE;
            case 1:
                int index = (Integer) obj;
                AppsViewModel viewModel = this.fragment.getAppsViewModel();
                Object apps = viewModel.appsLiveData.d();
                NullChecks.checkNotNull(apps);
                // The index must fall within the current list, or List.get throws; a null list
                // already fails the check above.
                AppResp appResp = (AppResp) ((List) apps).get(index);
                StringResolver resolver = AppBase.stringResolver;
                String title = b4_2.C().a(R.string.apps_confirm_download_title);
                String message = b4_2.C().a(R.string.apps_confirm_download_dialog_message, appResp.getName());
                // The dialog data carries the selected app's id along with the message that has
                // the app's name filled in.
                viewModel.updateState.j(new DialogData(message, title, 1, appResp.getAppId(), null, null, null, null, 1008));
                return Unit.INSTANCE;
            default:
                NullChecks.checkNotNullParameter((String) obj, "appId");
                AppsViewModel appsViewModel = this.fragment.getAppsViewModel();
                // The stored error is cleared before loadApp starts the new attempt.
                appsViewModel.errorLiveData.j(null);
                appsViewModel.loadApp((String) obj);
                return Unit.INSTANCE;
        }
    }
}
