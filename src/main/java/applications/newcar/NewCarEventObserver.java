/*
 * Callback the new-car fragment uses for two events. Kind 0 receives the number text and stores it
 * on the view model with spaces removed. Any other kind consumes a one-shot RunOnce event and
 * navigates back.
 */
package applications.newcar;

import app.base.ui.BaseFragment;
import support2.NullChecks;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import kotlin.Unit;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;
import ru.zalvevel.slp.helper.RunOnce;
import app.text2.StringUtils2;

public final class NewCarEventObserver implements Function1 {
	public final int kind;
	public final NewCarFragment fragment;

	public NewCarEventObserver(NewCarFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				String str = (String) obj;
				NullChecks.checkNotNullParam(str, "text");
				NewCarViewModel viewModel = this.fragment.getNewCarViewModel();
				// The raw text is compared before spaces are stripped. So an input such as "A 123"
				// never equals the stored "A123" and is stripped again on each call.
				if (!NullChecks.areEqual(viewModel.number, str)) {
					viewModel.number = StringUtils2.replace(str, " ", "");
				}
				return Unit.INSTANCE;
			}
			default: {
				RunOnce runOnce = (RunOnce) obj;
				// The executed flag makes navigation happen only for the first delivery of this
				// event object.
				if (!runOnce.executed) {
					runOnce.executed = true;
					Logger logger = LogProvider.logger;
					BaseFragment baseFragment = this.fragment;
					logger.tag(baseFragment.tag);
					logger.log("navigateBack");
					com.bumptech.glide.e_2.k(baseFragment).b();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
