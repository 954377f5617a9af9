/*
 * Adds the gaps between keypad cells in a three-column grid.
 */
package app.pinlock;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemDecorationBase;
import app.core.ViewHolderBase;

public final class SpacingDecoration extends ItemDecorationBase {
    public final int width;

    public SpacingDecoration(int spacing, int topSpacing) {
        this.width = spacing;
        this.topSpacing = topSpacing;
    }

    public final int topSpacing;
    // Spreads the horizontal spacing evenly over a 3-column grid; rows after the first get a top gap
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView) {
        ViewHolderBase viewHolder = RecyclerView.J(view);
        int position = viewHolder != null ? viewHolder.getPosition() : -1;
        int i10 = position % 3;
        int i11 = this.width;
        // Example with width 30: columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so
        // each cell gives up 20 and every gap between columns comes to 30.
        rect.left = (i10 * i11) / 3;
        rect.right = i11 - (((i10 + 1) * i11) / 3);
        // Positions 0 to 2 form the first row, so they get no top gap.
        if (position >= 3) {
            rect.top = this.topSpacing;
        }
    }
}
