/*
 * One-argument function whose id picks between two back-navigation bodies for a GymRecordFragment,
 * and both return Unit. Id 0 expects the OnBackPressedCallback it was registered as, logs the
 * press and triggers the view model's closeEvent, so the system back button takes the same close
 * path as the close button. Any other id expects a RunOnce flag and, on its first use, logs and
 * calls popBackStackSafely with the gymRecordFragment destination id.
 */
package app.factories;

import androidx.activity.OnBackPressedCallback;

import app.draberel.LayoutUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logging.LogProvider;
import app.logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class GymRecordBackCallback implements Function1 {

    public final int id;

    public final GymRecordFragment fragment;

    public GymRecordBackCallback(GymRecordFragment gymRecordFragment, int i2) {
        this.id = i2;
        this.fragment = gymRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.id;
        GymRecordFragment gymRecordFragment = this.fragment;
        switch (i2) {
            case 0:
                // Because the argument is typed Object, calling id 0 with anything but an
                // OnBackPressedCallback fails here with ClassCastException.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                Logger logger = LogProvider.logger;
                logger.info("GymRecordFragment");
                logger.error("system back button pressed");
                LayoutUtilsKt.trigger(gymRecordFragment.getViewModel().closeEvent);
                return Unit.INSTANCE;
            default:
                RunOnce onceDone = (RunOnce) obj;
                // Navigates back only on the first call.
                if (!onceDone.executed) {
                    // The flag lives on the RunOnce passed in, not on this object, so the
                    // once-only rule holds per RunOnce instance, and it is set before navigating.
                    onceDone.executed = true;
                    Logger logger2 = LogProvider.logger;
                    logger2.info("GymRecordFragment");
                    logger2.error("navigate back");
                    AppUtilsKt.popBackStackSafely(com.bumptech.glide.e_2.k(gymRecordFragment), R.id.gymRecordFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
