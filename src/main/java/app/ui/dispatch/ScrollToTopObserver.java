/*
 * An adapter observer shared by three list screens, with kind choosing the screen: 0 for
 * NotificationsFragment, 1 for AddNotificationGroupFragment, and anything else for
 * NotificationGroupsFragment. On every insertion it asks the RecyclerView's layout manager to
 * smooth-scroll to position 0 of the list taken from that fragment's binding.
 */
package app.ui.dispatch;

import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.base.ui.BaseFragment;
import app.ui.holders.ListViews;

import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    /**
     * It must match the concrete fragment type, since each branch casts fragment to its own class;
     * a mismatch throws ClassCastException.
     */
    public final int kind;

    public final RecyclerView recyclerView;

    public final BaseFragment fragment;

    public ScrollToTopObserver(int kind, RecyclerView view, BaseFragment fragment) {
        this.kind = kind;
        this.recyclerView = view;
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0: {
                RecyclerView.LayoutManager layoutManager0 = recyclerView.getLayoutManager();
                // Without a layout manager, the insertion is ignored.
                if (layoutManager0 != null) {
                    BaseFragment baseFragment = fragment;
                    c1_2 binding = ((NotificationsFragment) baseFragment).binding;
                    // The binding must still be set when items are inserted; a null binding throws
                    // here.
                    Intrinsics.checkNotNull(binding);
                    // Scrolls to position 0 whatever positionStart and itemCount are; the
                    // RecyclerView passed in is the binding's list, not the recyclerView field.
                    layoutManager0.smoothScrollToPosition((RecyclerView) binding.c, null, 0);
                }
                break;
            }
            case 1: {
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                if (layoutManager1 != null) {
                    BaseFragment baseFragment = fragment;
                    ListViews binding = ((AddNotificationGroupFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(binding);
                    layoutManager1.smoothScrollToPosition(binding.list, null, 0);
                }
                break;
            }
            default: {
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                if (layoutManager2 != null) {
                    BaseFragment baseFragment = fragment;
                    c1_2 binding = ((NotificationGroupsFragment) baseFragment).binding;
                    Intrinsics.checkNotNull(binding);
                    layoutManager2.smoothScrollToPosition((RecyclerView) binding.e, null, 0);
                }
                break;
            }
        }
    }
}
