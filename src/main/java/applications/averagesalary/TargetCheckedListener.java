/*
 * Maps the checked radio button to a Target and stores it on the fragment's view model, where
 * CreateAverageSalaryHandler reads it when building the request. Only the four known button ids
 * are accepted.
 */
package applications.averagesalary;

import ru.zalvevel.corpapp.feature.applications.create_average_salary.Target;
import android.widget.RadioGroup;

import support2.NullChecks;

import timber.log.Timber;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;

public final class TargetCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public TargetCheckedListener(CreateAverageSalaryFragment createAverageSalaryFragment) {
        this.fragment = createAverageSalaryFragment;
    }

    public final CreateAverageSalaryFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NullChecks.checkParameterNotNull(radioGroup, "<unused var>");
        Target targetType;
        if (checkedId == R.id.rb_credit) {
            targetType = Target.CREDIT;
        } else if (checkedId == R.id.rb_visa) {
            targetType = Target.VISA;
        } else if (checkedId == R.id.rb_tax) {
            targetType = Target.TAX;
        } else {
            // Any other id, such as the -1 that RadioGroup reports when its check is cleared,
            // throws IllegalStateException.
            if (checkedId != R.id.rb_other) {
                throw new IllegalStateException();
            }
            targetType = Target.OTHER;
        }
        CreateAverageSalaryFragment fragment = this.fragment;
        Timber.tag("CreateAverageSalaryFr");
        Timber.i("targetChecked=" + targetType);
        CreateAverageSalaryViewModel viewModel = fragment.getSalaryViewModel();
        // A plain field write with no other effect; the new value takes effect only when the next
        // request is built.
        if (viewModel.targetType != targetType) {
            viewModel.targetType = targetType;
        }
    }
}
