/*
 * One Function1 class whose variant picks which list-screen callback it is: group click, promotion
 * click, one-shot return to root, or new list data. The click variants navigate through the
 * fragment's NavController only while the list screen is the top back-stack entry, so a click
 * arriving after navigation has already moved on is ignored. Every variant returns Unit.
 */
package app.galderen.ui;

import android.os.Bundle;

import java.util.List;

import com.bumptech.glide.e_2;

import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import kotlin.Unit;
import logging.LogProvider;
import logging.Logger;
import app.models.AwardItem;
import app.models.GroupItem;
import app.continuations.NavController;
import navigation.RouteEntry;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.job_promotions.GaldeRenActivity;
import ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment;
import ru.zalvevel.slp.helper.RunOnce;
import app.coroutines.StringBuilderHelper;
import app.util.MiscUtilsKt;

public final class ListFragmentCallback implements Function1 {
    /**
     * Variants 0, 1 and 2 have dedicated cases; any other value, such as 3, is treated as a list
     * submission.
     */
    public final int variant;
    public final ListFragment fragment;

    public ListFragmentCallback(ListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    GroupItem groupItem = (GroupItem) obj;
                    NullChecks.checkNotNullParameter(groupItem, "group");
                    Logger logger = LogProvider.logger;
                    logger.tag("ListFragment");
                    String str = groupItem.uuid;
                    logger.log("group clicked: " + str);
                    NavController navController = e_2.k(this.fragment);
                    NullChecks.checkNotNullParameter(navController, "<this>");
                    RouteEntry entry = navController.backStack.peekLast();
                    // Navigating to the same destination with the clicked group's UUID as
                    // parentUuid opens a nested list level. If the back stack is empty (a null
                    // entry) or the top is another destination, navigation is skipped.
                    if (entry != null && entry.destination.id == R.id.listFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("parentUuid", str);
                        navController.navigate(R.id.action_listFragment_self, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AwardItem awardItem = (AwardItem) obj;
                    NullChecks.checkNotNullParameter(awardItem, "promotion");
                    Logger logger = LogProvider.logger;
                    logger.tag("ListFragment");
                    String str = awardItem.uuid;
                    logger.log("promotion clicked: " + str);
                    NavController navController = e_2.k(this.fragment);
                    // The UUID is checked for null here because it becomes the promotionUuid
                    // argument of the details screen.
                    NullChecks.checkNotNullParameter(str, "promotionUuid");
                    NullChecks.checkNotNullParameter(navController, "<this>");
                    RouteEntry entry = navController.backStack.peekLast();
                    // Same top-of-back-stack check as the group case, so only a click made while
                    // the list is showing opens the details screen.
                    if (entry != null && entry.destination.id == R.id.listFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("promotionUuid", str);
                        navController.navigate(R.id.action_listFragment_to_detailsFragment, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RunOnce runOnce = (RunOnce) obj;
                    // The executed flag makes the event one-shot: delivering the same RunOnce
                    // again does nothing.
                    if (!runOnce.executed) {
                        runOnce.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag("ListFragment");
                        logger.log("navigateToRoot");
                        ((GaldeRenActivity) this.fragment.requireActivity()).navigateToRoot();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("ListFragment");
                    // Logs the count, then replaces the adapter's contents with the submitted
                    // list.
                    logger.log(MiscUtilsKt.concatInt(list.size(), "itemSize="));
                    this.fragment.adapter.submitList(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
