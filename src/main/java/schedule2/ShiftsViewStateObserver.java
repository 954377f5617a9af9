/*
 * Applies two streams to the views of a BirthdaysSettingsBinding, chosen by variant, and returns
 * Unit.INSTANCE in both cases. Variant 0 takes a LoadState, logs it and shows one of the progress
 * bar, scroll view and group while hiding the other two. Any other variant takes a Boolean and
 * sets whether the MaterialButton held in field a is enabled, logging the value first.
 */
package schedule2;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.slp.network.LoadState;

import torsatix.BirthdaysSettingsBinding;

import app.continuation.j1_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftsViewStateObserver implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final BirthdaysSettingsBinding binding;

    public ShiftsViewStateObserver(BirthdaysSettingsBinding birthdaysSettingsBinding, int i2) {
        this.variant = i2;
        this.binding = birthdaysSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LoadState loadState = (LoadState) obj;
                // A null state throws here, before anything is logged or changed.
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateShiftsRecordsFr");
                logger.e("loadState=" + loadState);
                // Ordinal 0 shows only the progress bar, 1 only the scroll view, 2 only the
                // content group. Visibility 8 is GONE and 0 is VISIBLE. The screen keeps its create
                // button, load error group, progress bar and scroll view in fields a, c, e and g.
                int iOrdinal = loadState.ordinal();
                BirthdaysSettingsBinding birthdaysSettingsBinding = this.binding;
                // Only one of progress, content and the group is shown at a time
                if (iOrdinal == 0) {
                    ((NestedScrollView) birthdaysSettingsBinding.g).setVisibility(8);
                    ((Group) birthdaysSettingsBinding.c).setVisibility(8);
                    ((ProgressBar) birthdaysSettingsBinding.e).setVisibility(0);
                } else if (iOrdinal == 1) {
                    ((Group) birthdaysSettingsBinding.c).setVisibility(8);
                    ((ProgressBar) birthdaysSettingsBinding.e).setVisibility(8);
                    ((NestedScrollView) birthdaysSettingsBinding.g).setVisibility(0);
                } else {
                    // Any LoadState whose ordinal is above 2 throws, so a new constant needs its
                    // own branch here.
                    if (iOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((ProgressBar) birthdaysSettingsBinding.e).setVisibility(8);
                    ((NestedScrollView) birthdaysSettingsBinding.g).setVisibility(8);
                    ((Group) birthdaysSettingsBinding.c).setVisibility(0);
                }
                break;
            default:
                // The cast accepts null, but the later null check rejects it.
                Boolean bool = (Boolean) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(j1_2.n(logger2, "CreateShiftsRecordsFr", "createBtnEnabled=", bool));
                BirthdaysSettingsBinding birthdaysSettingsBinding2 = this.binding;
                MaterialButton materialButton = (MaterialButton) birthdaysSettingsBinding2.a;
                // A null Boolean throws before the button is touched, so this stream must always
                // carry a value.
                Intrinsics.checkNotNull(bool);
                materialButton.setEnabled(bool.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
