package widgets;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.SimpleCallback under the name these files use: no drag directions, the swipe
 * directions given, and its callbacks handed on with the rows' holders as ViewHolderBase.
 */
public abstract class ItemTouchCallbackBase extends ItemTouchHelper.SimpleCallback {

    public ItemTouchCallbackBase(int swipeDirs) {
        super(0, swipeDirs);
    }

    /** A move is reported to onMoved and never accepted, so rows stay in the adapter's order. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        onMoved(recyclerView, (ViewHolderBase) viewHolder, (ViewHolderBase) target);
        return false;
    }

    public abstract void onMoved(RecyclerView recyclerView, ViewHolderBase viewHolder, ViewHolderBase target);

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((ViewHolderBase) viewHolder);
    }

    public abstract void onSwiped(ViewHolderBase viewHolder);

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        onChildDraw(c, recyclerView, (ViewHolderBase) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /** By default the row follows the finger, as ItemTouchHelper draws it. */
    public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolderBase viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
