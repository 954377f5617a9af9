/*
 * Applies ProfileViewModel updates to the pass card views captured when the fragment set them up.
 * Kind 0 takes a Profile, or null, and switches between the filled card and the no-data layout.
 * Every other kind takes the loading flag and shows or hides the progress bar. Each call logs the
 * value under the fragment's tag and returns Unit.
 */
package app.passcard;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.draberel.LayoutUtilsKt;
import app.profile.Profile;
import app.viewholder.OvertimeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateObserver implements Function1 {
    public final PassCardFragment fragment;
    public final OvertimeBinding views;
    /**
     * 0 selects the profile branch; any other value selects the loading branch.
     */
    public final int kind;

    public ProfileStateObserver(PassCardFragment passCardFragment, OvertimeBinding overtimeBinding, int i) {
        this.kind = i;
        this.fragment = passCardFragment;
        this.views = overtimeBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object obj = p0;
        switch (this.kind) {
            case 0: {
                Profile result = (Profile) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i(this.fragment.tag);
                logger.e("profile showed: " + result);
                OvertimeBinding binding = this.views;
                NestedScrollView scrollContainer = (NestedScrollView) binding.g;
                LinearLayout noDataLayout = (LinearLayout) binding.e;
                // Visibility 0 is VISIBLE and 8 is GONE. A profile shows the scroll card and fills
                // k, i and j; null shows only the no-data layout.
                if (result != null) {
                    scrollContainer.setVisibility(0);
                    noDataLayout.setVisibility(8);
                    ((TextView) binding.k).setText(result.name);
                    ((TextView) binding.i).setText(result.departmentName);
                    ((TextView) binding.j).setText(result.jobTitle);
                } else {
                    scrollContainer.setVisibility(8);
                    noDataLayout.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean result = (Boolean) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.e(LayoutUtilsKt.buildWithString(logger, this.fragment.tag, "progress showed: ", result));
                OvertimeBinding binding = this.views;
                ProgressBar progress = (ProgressBar) binding.f;
                // A null loading value throws here instead of being taken as false.
                Intrinsics.checkNotNull(result);
                // True shows the spinner and hides no-data. False only hides the spinner and
                // leaves no-data as the profile branch last set it.
                progress.setVisibility(!result.booleanValue() ? 8 : 0);
                if (result.booleanValue()) {
                    ((LinearLayout) binding.e).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
