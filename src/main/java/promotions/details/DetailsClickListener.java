/*
 * Handles every click on the promotion details screen through one listener class, choosing the
 * action by the clickType given at construction. Each branch first logs the click under the
 * DetailsFragment tag. It then navigates up, asks the view model to reload the promotions, or
 * opens the send-promotion screen with the shown promotion's uuid and title.
 */
package promotions.details;

import android.os.Bundle;
import android.view.View;

import navigation.RouteController;
import navigation.RouteEntry;
import app.models.AwardItem;
import app.ui.helpers.UiHelpers;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment;

public final class DetailsClickListener implements View.OnClickListener {
    public final int clickType;

    public final DetailsFragment fragment;

    public DetailsClickListener(DetailsFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 are fixed actions; any other value, such as 2, opens the send screen.
        switch (clickType) {
            case 0: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "DetailsFragment");
                com.bumptech.glide.e_2.k(fragment).controller.navigateUp();
                break;
            }
            case 1: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "DetailsFragment");
                fragment.getDetailsViewModel().fetchPromotions();
                break;
            }
            default: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "DetailsFragment");

                DetailsFragment fragment = this.fragment;
                // The value taken from the view model's promotion holder must be non-null and an
                // AwardItem, so this branch expects a promotion already found; a null value fails
                // the check below.
                Object promotion = fragment.getDetailsViewModel().promotion.d();
                NullChecks.checkNotNull(promotion);

                AwardItem item = (AwardItem) promotion;

                RouteController navController = com.bumptech.glide.e_2.k(fragment);

                String promotionUuid = item.uuid;
                String promotionTitle = item.title;
                NullChecks.checkNotNullParameter(promotionUuid, "promotionUuid");
                NullChecks.checkNotNullParameter(promotionTitle, "promotionTitle");
                NullChecks.checkNotNullParameter(navController, "<this>");
                // Navigate only while the details screen is the current destination.
                RouteEntry current = navController.backStack.peekLast();
                // A second click after the send screen has been pushed finds another destination
                // on top and does nothing.
                if (current != null && current.destination.id == R.id.detailsFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("promotionUuid", promotionUuid);
                    bundle.putString("promotionTitle", promotionTitle);
                    navController.navigate(R.id.action_detailsFragment_to_sendPromotionFragment, bundle, null);
                }

                break;
            }
        }
    }
}
