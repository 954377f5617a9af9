package app.selectroute;

import android.view.View;

/**
 * One class serves both tap targets of a route row; action chooses whether the adapter's
 * recent-click callback or its recent-delete callback runs.
 */
public final class RouteClickListener implements View.OnClickListener {
    public final int action;
    public final SelectRouteAdapter adapter;
    public final RouteViewHolder holder;

    public RouteClickListener(SelectRouteAdapter selectRouteAdapter, RouteViewHolder routeViewHolder, int i) {
        this.action = i;
        this.adapter = selectRouteAdapter;
        this.holder = routeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: click on the whole row, otherwise: click on the delete icon
        switch (this.action) {
            case 0:
                // The position is read at tap time, not at bind time, so it still points to the
                // right row after items above it are added or removed.
                this.adapter.getOnRecentClick().invoke(this.holder.getAdapterPosition());
                return;
            default:
                this.adapter.getOnRecentDelete().invoke(this.holder.getAdapterPosition());
                return;
        }
    }
}
