/*
 * Holds one row view of the nested item list and looks up its name and composition text views
 * once, failing with an exception if either is absent.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so that updateComposition can read the expanded flag through this adapter's host at the
     * moment it runs.
     */
    public final PagerAdapter adapter;
    public final TextView compositionView;
    public final TextView nameView;

    public MenuViewHolder(PagerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_composition);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.compositionView = (TextView) findViewById2;
    }

    /**
     * Runs when the collapse animation ends: the composition gets its natural height back and
     * shows only while the host list is expanded.
     */
    public final void updateComposition() {
        compositionView.getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        // Visibility is read from the flag on each call rather than cached.
        compositionView.setVisibility(adapter.host.expanded ? View.VISIBLE : View.GONE);
    }
}
