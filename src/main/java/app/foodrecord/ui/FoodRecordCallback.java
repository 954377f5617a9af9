/*
 * Handles three kinds of callbacks for FoodRecordFragment, chosen by the kind fixed at
 * construction, and each kind returns Unit.INSTANCE. Kind 0 takes a list of review records and
 * shows the first one's estimate as a rating and a label. Kind 1 navigates back through a RunOnce
 * guard. Any other kind is the system back-press handler.
 */
package app.foodrecord.ui;

import app.util2.AppUtilsKt;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;


import logout.LogoutUseCase;

import java.util.List;

import app.dispatch.ReviewRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.draberel.LayoutUtilsKt;

import qv.LogProvider;
import qv.Logger;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class FoodRecordCallback implements Function1 {
    public final FoodRecordFragment fragment;
    /**
     * Selects the branch of invoke. Only 0 and 1 are matched explicitly, and every other value
     * falls to the back-press branch, which casts its argument to OnBackPressedCallback.
     */
    public final int kind;

    public FoodRecordCallback(FoodRecordFragment foodRecordFragment, int i2) {
        this.kind = i2;
        this.fragment = foodRecordFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FoodRecordFragment foodRecordFragment = this.fragment;
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                String message = LayoutUtilsKt.tagMessage(logger, "FoodRecordFragment", "review=", list);
                logger.invoke(message);
                foodRecordFragment.updateButtonsVisibility();
                // A null list and an empty list both leave reviewRecord null, so estimate becomes
                // 0 and the not-estimated label shows. Only the first record is read, and any
                // later records are ignored.
                ReviewRecord reviewRecord = list != null ? (ReviewRecord) CollectionsKt.firstOrNull(list) : null;
                int estimate = reviewRecord != null ? reviewRecord.estimate : 0;
                LogoutUseCase logoutUseCase = foodRecordFragment.binding;
                // binding must be set when this fires. If it is null, checkNotNull throws a
                // NullPointerException before the rating bar is touched.
                Intrinsics.checkNotNull(logoutUseCase);
                ((RatingBar) logoutUseCase.prefsStorage).setRating((float) estimate);
                String str0;
                LogoutUseCase logoutUseCase2 = foodRecordFragment.binding;
                Intrinsics.checkNotNull(logoutUseCase2);
                TextView textView = (TextView) logoutUseCase2.analytics;
                // Each estimate from 0 to 5 has its own string. For example, estimate 3 sets the
                // rating bar to 3.0 and the label to reviews_estimate_3. A value outside 0..5
                // throws IllegalStateException, but the rating bar has already been set by then.
                if (estimate == 0) {
                    str0 = foodRecordFragment.getString(R.string.reviews_record_not_estimated);
                } else if (estimate == 1) {
                    str0 = foodRecordFragment.getString(R.string.reviews_estimate_1);
                } else if (estimate == 2) {
                    str0 = foodRecordFragment.getString(R.string.reviews_estimate_2);
                } else if (estimate == 3) {
                    str0 = foodRecordFragment.getString(R.string.reviews_estimate_3);
                } else if (estimate == 4) {
                    str0 = foodRecordFragment.getString(R.string.reviews_estimate_4);
                } else {
                    if (estimate != 5) {
                        throw new IllegalStateException();
                    }
                    str0 = foodRecordFragment.getString(R.string.reviews_estimate_5);
                }
                textView.setText(str0);
                return Unit.INSTANCE;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                // executed is set before navigating, so the same RunOnce instance delivered again
                // does not pop the back stack a second time.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger2 = LogProvider.logger;
                    logger2.setTag("FoodRecordFragment");
                    logger2.invoke("navigate to back");
                    // The destination id passed is R.id.foodRecordFragment, and the navigation
                    // target comes from com.bumptech.glide.e_2.k applied to this fragment.
                    AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(this.fragment), R.id.foodRecordFragment);
                }
                return Unit.INSTANCE;
            default:
                FoodRecordFragment owner = this.fragment;
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                // Throws if the back-press callback handed in is null, before anything is logged.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                Logger logger3 = LogProvider.logger;
                logger3.setTag("FoodRecordFragment");
                logger3.invoke("system back pressed");
                // A system back press does not pop directly. It raises successState on the view
                // model, the same action as the kind 0 button in FoodRecordClickListener.
                LayoutUtilsKt.trigger(owner.getFoodRecordViewModel().successState);
                return Unit.INSTANCE;
        }
    }
}
