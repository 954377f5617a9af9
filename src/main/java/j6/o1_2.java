package j6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its renamed name: a is the item view, c() the holder's position
 * in its adapter.
 */
public abstract class o1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public o1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
