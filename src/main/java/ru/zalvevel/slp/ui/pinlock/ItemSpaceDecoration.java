/*
 * Spreads horizontal spacing across a fixed-column grid so every gap between neighbouring items is
 * exactly the spacing value, and adds vertical spacing between rows, and also at the top and
 * bottom when includeEdge is set.
 */
package ru.zalvevel.slp.ui.pinlock;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spacing, verticalSpacing, columnCount;
    private final boolean includeEdge;

    public ItemSpaceDecoration(int spacing, int verticalSpacing, int columnCount, boolean includeEdge) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.columnCount = columnCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        int spacing = this.spacing;
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % columnCount; // item column

        if (includeEdge) {
            // With spacing 30 and 3 columns, columns get left/right of 30/10, 20/20 and 10/30, so
            // the outer edges and each inner gap (10+20) are all 30.
            outRect.left = spacing - column * spacing / columnCount;
            outRect.right = (column + 1) * spacing / columnCount;
            if (position < columnCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // With spacing 30 and 3 columns, left/right are 0/20, 10/10 and 20/0, which leaves the
            // outer edges bare and the inner gaps at 30.
            outRect.left = column * spacing / columnCount;
            outRect.right = spacing - (column + 1) * spacing / columnCount;
            if (position >= columnCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
