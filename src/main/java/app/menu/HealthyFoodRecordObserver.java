/*
 * Forwards activity results to the handlers the review sheet left on the fragment. Kinds 0 and 1
 * pass a Boolean to photoLoader and imageLoader, and any other kind passes a Uri to
 * thumbnailLoader. A result that arrives while the matching handler is still null, before the
 * review sheet has been built, is dropped.
 */
package app.menu;

import android.net.Uri;

import activityresult.ResultCallback;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;

import support2.NullChecks;

public final class HealthyFoodRecordObserver implements ResultCallback {
    // Selects which pending loader receives the result.
    public final int kind;
    public final HealthyFoodRecordFragment fragment;

    public HealthyFoodRecordObserver(HealthyFoodRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean photoResult = (Boolean) obj;
                NullChecks.checkNotNullParameter(photoResult, "it");
                Function1 photoLoader = this.fragment.photoLoader;
                if (photoLoader != null) {
                    photoLoader.invoke(photoResult);
                }
                return;
            case 1:
                Boolean imageResult = (Boolean) obj;
                NullChecks.checkNotNullParameter(imageResult, "it");
                Function1 imageLoader = this.fragment.imageLoader;
                if (imageLoader != null) {
                    imageLoader.invoke(imageResult);
                }
                return;
            default:
                // Unlike the Boolean branches, the Uri is not null-checked, so a null Uri is
                // passed on to thumbnailLoader as is.
                Uri uri = (Uri) obj;
                Function1 thumbnailLoader = this.fragment.thumbnailLoader;
                if (thumbnailLoader != null) {
                    thumbnailLoader.invoke(uri);
                }
                return;
        }
    }
}
