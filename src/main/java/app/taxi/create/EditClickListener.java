/*
 * Routes a click on a route row to one of two RoutesCallbacks held by the MultiItemAdapter: index
 * 0 calls the one in its listener field and any other index calls the one in its data field. Each
 * passes the holder's binding-adapter position as read at click time, not when the listener was
 * built.
 */
package app.taxi.create;

import android.view.View;

import app.quiz.MultiItemAdapter;

public final class EditClickListener implements View.OnClickListener {
    public final int index;
    public final MultiItemAdapter routeCallbacks;
    public final TaxiRouteViewHolder holder;

    public EditClickListener(MultiItemAdapter multiItemAdapter, TaxiRouteViewHolder taxiRouteViewHolder, int i) {
        this.index = i;
        this.routeCallbacks = multiItemAdapter;
        this.holder = taxiRouteViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((RoutesCallbacks) this.routeCallbacks.listener).invoke(this.holder.getBindingAdapterPosition());
                return;
            default:
                ((RoutesCallbacks) this.routeCallbacks.data).invoke(this.holder.getBindingAdapterPosition());
                return;
        }
    }
}
