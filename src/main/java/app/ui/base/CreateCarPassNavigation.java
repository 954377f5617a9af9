/*
 * Holds two fragment-side reactions chosen by type. Type 0 takes the car number text from the
 * input and stores it in the view model with every space removed. Any other type takes a RunOnce
 * event and, on its first delivery, logs and leaves the create car pass destination. This is the
 * same exit that the click listener's type 0 performs.
 */
package app.ui.base;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;

import app.util2.AppUtilsKt;

import app.text2.StringUtils2;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.slp.helper.RunOnce;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

public final class CreateCarPassNavigation implements Function1 {

    public final int type;
    public final CreateCarPassFragment fragment;

    public CreateCarPassNavigation(CreateCarPassFragment createCarPassFragment, int i) {
        this.type = i;
        this.fragment = createCarPassFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "text");
                CreateCarPassViewModel viewModel = this.fragment.getCarPassViewModel();
                // The raw text is compared with the stored space-free value, so any text
                // containing spaces always counts as different and is rewritten. For example,
                // input "A 123" against stored "A123" stores "A123" again.
                if (!NullChecks.areEqual(viewModel.carNumber, str)) {
                    String strReplace = StringUtils2.replace(str, " ", "");
                    viewModel.carNumber = strReplace;
                    break;
                }
                break;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // Setting executed before navigating keeps a redelivered event from popping the
                // back stack a second time.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateCarPassFr");
                    logger.log("navigateToApplications");
                    CreateCarPassFragment createCarPassFragment = this.fragment;
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createCarPassFragment), R.id.createCarPassFragment);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
