/*
 * Runs one of two completion steps against a GaldeRenViewModel, picked by the type given at
 * construction. Type 0 hands Boolean.FALSE to the view model's loadingState. Any other type builds
 * a DialogData from the four job_promotions_sent_dialog strings and hands it to updateState.
 */
package app.filter;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.flow2.BaseViewModel;
import app.flow2.DialogData;

import bi.a_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

public final class SendPromotionCompleteRunnable implements a_2 {

    // 0: hides the loading state, otherwise: shows the "sent" dialog
    public final int type;

    public final GaldeRenViewModel viewModel;

    public SendPromotionCompleteRunnable(GaldeRenViewModel galdeRenViewModel, int type) {
        this.type = type;
        this.viewModel = galdeRenViewModel;
    }

    @Override
    public final void run() {
        BaseViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // Counterpart of the default branch of SendPromotionRequestHandler, which hands
                // Boolean.TRUE to this same loadingState.
                viewModel.loadingState.j(Boolean.FALSE);
                return;
            default: {
                i0_2 updateState = viewModel.updateState;
                StringResolver stringResolver = AppBase.appHelper;
                String title = b4_2.C().a(R.string.job_promotions_sent_dialog_title);
                String message = b4_2.C().a(R.string.job_promotions_sent_dialog_message);
                String yes = b4_2.C().a(R.string.job_promotions_sent_dialog_yes);
                String no = b4_2.C().a(R.string.job_promotions_sent_dialog_no);
                // The message string comes first and the title second in this constructor call,
                // and the remaining arguments are fixed values.
                updateState.j(new DialogData(message, title, 1, null, yes, no, null, null, 936));
                return;
            }
        }
    }
}
