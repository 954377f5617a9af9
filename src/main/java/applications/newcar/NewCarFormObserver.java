/*
 * Pushes view model data into the car form's views, with kind deciding what the object is. Kinds 0
 * and 1 receive the brand and model lists and install a new filterable adapter on the matching
 * dropdown. Kinds 2 to 4 receive an error string, possibly null, and set it on the brand, model or
 * number layout. Any other kind takes a RunOnce event and clears the model field once. Each branch
 * logs what it applied under the fragment tag.
 */
package applications.newcar;

import torsatix.BirthdaysSettingsBinding;
import app.applications3.FilterableArrayAdapter;
import support2.NullChecks;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import app.draberel.LayoutUtilsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import logging.LogProvider;
import logging.Logger;
import kotlin.Unit;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;
import ru.zalvevel.slp.helper.RunOnce;
import app.util.MiscUtilsKt;

public final class NewCarFormObserver implements Function1 {
	public final int kind;
	public final NewCarFragment fragment;
	public final BirthdaysSettingsBinding binding;

	public NewCarFormObserver(int kind, BirthdaysSettingsBinding binding, NewCarFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				List brands = (List) obj;
				NullChecks.checkNotNullParam(brands, "brands");
				Logger logger = LogProvider.logger;
				logger.tag(this.fragment.tag);
				logger.log(MiscUtilsKt.concatInt(brands.size(), "brands="));
				// A new adapter, built on the fragment's V() context, is made for every list
				// delivered and replaces the dropdown's previous one.
				FilterableArrayAdapter adapter = new FilterableArrayAdapter(this.fragment.V(), brands);
				((MaterialAutoCompleteTextView) this.binding.brandInput).setAdapter(adapter);
				break;
			}
			case 1: {
				List models = (List) obj;
				NullChecks.checkNotNullParam(models, "models");
				Logger logger = LogProvider.logger;
				logger.tag(this.fragment.tag);
				logger.log(MiscUtilsKt.concatInt(models.size(), "models="));
				FilterableArrayAdapter adapter = new FilterableArrayAdapter(this.fragment.V(), models);
				((MaterialAutoCompleteTextView) this.binding.modelInput).setAdapter(adapter);
				break;
			}
			case 2: {
				String str = (String) obj;
				Logger logger = LogProvider.logger;
				// buildWithSuffix gets the logger and tag along with the label and value, and the
				// text it returns is what gets logged.
				logger.log(LayoutUtilsKt.buildWithSuffix(logger, this.fragment.tag, "brandError=", str));
				((TextInputLayout) this.binding.brandLayout).setError(str);
				break;
			}
			case 3: {
				String str2 = (String) obj;
				Logger logger = LogProvider.logger;
				logger.log(LayoutUtilsKt.buildWithSuffix(logger, this.fragment.tag, "modelError=", str2));
				((TextInputLayout) this.binding.modelLayout).setError(str2);
				break;
			}
			case 4: {
				String str3 = (String) obj;
				Logger logger = LogProvider.logger;
				logger.log(LayoutUtilsKt.buildWithSuffix(logger, this.fragment.tag, "numberError=", str3));
				((TextInputLayout) this.binding.numberLayout).setError(str3);
				break;
			}
			default: {
				RunOnce runOnce = (RunOnce) obj;
				// Guarded so the model field is cleared only for the first delivery of this event
				// object, not again if the same object arrives later.
				if (!runOnce.executed) {
					runOnce.executed = true;
					Logger logger = LogProvider.logger;
					logger.tag(this.fragment.tag);
					logger.log("clearModel");
					((MaterialAutoCompleteTextView) this.binding.modelInput).setText("");
				}
				return Unit.INSTANCE;
			}
		}
		return Unit.INSTANCE;
	}
}
