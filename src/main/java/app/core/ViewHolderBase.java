package app.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the name these files use.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
