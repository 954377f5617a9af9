/*
 * Forwards activity results from the fragment's launchers to the handlers that
 * FoodRecordClickListener's review branch stored on the fragment. Kind 0 passes a Boolean to
 * loadingHandler, kind 1 passes a Boolean to errorHandler, and any other kind passes a Uri to
 * confirmHandler.
 */
package app.foodrecord.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;

public final class FoodRecordValueObserver implements ActivityResultCallback {
    public final FoodRecordFragment fragment;
    public final int kind;

    public FoodRecordValueObserver(FoodRecordFragment foodRecordFragment, int i2) {
        this.kind = i2;
        this.fragment = foodRecordFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                Function1 loadingHandler = this.fragment.loadingHandler;
                // The handlers stay null until the first review click, so a result that arrives
                // before then is dropped without effect.
                if (loadingHandler != null) {
                    loadingHandler.invoke(value);
                }
                break;
            case 1:
                Boolean value2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                Function1 errorHandler = this.fragment.errorHandler;
                if (errorHandler != null) {
                    errorHandler.invoke(value2);
                }
                break;
            default:
                // Unlike the Boolean branches, the Uri is not null-checked, so a null result
                // reaches confirmHandler as null.
                Uri uri = (Uri) obj;
                Function1 confirmHandler = this.fragment.confirmHandler;
                if (confirmHandler != null) {
                    confirmHandler.invoke(uri);
                }
                break;
        }
    }
}
