package j6;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The events list's adapter observer (EventsFragment registers it with kind 1 and its records
 * list): rows inserted into the list scroll it back to the top, the way the notification lists'
 * app.ui.dispatch.ScrollToTopObserver does.
 */
public final class h1 extends RecyclerView.AdapterDataObserver {
    public final int kind;

    public final RecyclerView recyclerView;

    public h1(int kind, RecyclerView recyclerView) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager attached yet there is nothing to act on.
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(recyclerView, null, 0);
        }
    }
}
