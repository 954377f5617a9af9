package app.core;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the name these files use; it is the same holder as j6.o1_2, so
 * the renamed adapters take it.
 */
public abstract class ViewHolderBase extends j6.o1_2 {

    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
