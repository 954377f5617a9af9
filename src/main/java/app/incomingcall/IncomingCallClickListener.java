/*
 * Handles clicks for two views of the incoming call fragment, told apart by the index passed in.
 * Both paths log the click with the tag "IncomingCallFr" before acting.
 */
package app.incomingcall;

import android.view.View;

import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingCallClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value, negative ones included, opens the app
     * settings.
     */
    public final int index;
    public final IncomingCallFragment fragment;

    public IncomingCallClickListener(IncomingCallFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 leaves the incoming call screen, any other index opens the app settings
        switch (index) {
        case 0:
            // A null view throws here, before the click is logged.
            Intrinsics.checkNotNull(view);
            UiHelpers.logViewClick(view, "IncomingCallFr");
            AppUtilsKt.popBackStackIfCurrent(
                    com.bumptech.glide.e_2.k(fragment),
                    R.id.incomingCallFragment);
            return;
        default:
            Intrinsics.checkNotNull(view);
            UiHelpers.logViewClick(view, "IncomingCallFr");
            UiHelpers.openAppSettings(fragment.T());
            return;
        }
    }
}
