/*
 * Forwards a click on an image grid cell to one of the adapter's two ImageSelectionCallback
 * fields, listener for type 0 and data otherwise, and passes the cell's position.
 */
package greetingcard.viewmodel;

import android.view.View;

import app.quiz.MultiItemAdapter;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int type;
    public final MultiItemAdapter adapter;
    public final ImageItemViewHolder holder;

    public ImageItemClickListener(MultiItemAdapter adapter, ImageItemViewHolder imageItemViewHolder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.holder = imageItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so a cell that moved since binding reports its
        // current place; a holder that is no longer bound gives RecyclerView.NO_POSITION, which is
        // -1.
        switch (this.type) {
            case 0:
                ((ImageSelectionCallback) this.adapter.listener).invoke(this.holder.getBindingAdapterPosition());
                return;
            default:
                ((ImageSelectionCallback) this.adapter.data).invoke(this.holder.getBindingAdapterPosition());
                return;
        }
    }
}
