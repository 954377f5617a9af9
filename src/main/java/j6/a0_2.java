/*
 * Routes each ItemTouchHelper callback through a short-named method: the framework override calls
 * that method, and its default calls the superclass. A subclass changes behaviour by overriding
 * the short name, never the framework method. Dragging only reports the move through j, and a
 * swipe reaches k without its direction.
 */
package j6;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.SimpleCallback under its renamed name: d gives a row's swipe directions, j is
 * onMove (its result always false), g the swipe velocity threshold, e the swipe escape velocity, i
 * onChildDraw, f the swipe threshold and k onSwiped.
 */
public abstract class a0_2 extends ItemTouchHelper.SimpleCallback {

    public a0_2(int dragDirs) {
        // Swipe directions are passed as 0, so by default no row can be swiped; a row swipes only
        // if d is overridden to return directions.
        super(dragDirs, 0);
    }

    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Calling super here, not getSwipeDirs, keeps the override below from looping back into d.
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, viewHolder);
    }

    public abstract void j(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        j(recyclerView, viewHolder, target);
        // Returning false tells ItemTouchHelper the move was not applied, so it never calls
        // onMoved; j only observes the drag.
        return false;
    }

    public float g(float defaultValue) {
        return super.getSwipeVelocityThreshold(defaultValue);
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return g(defaultValue);
    }

    public float e(float defaultValue) {
        return super.getSwipeEscapeVelocity(defaultValue);
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return e(defaultValue);
    }

    public void i(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        i(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public float f(RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeThreshold(viewHolder);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return f(viewHolder);
    }

    public abstract void k(RecyclerView.ViewHolder viewHolder);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is dropped here, so k cannot tell a left swipe from a right one.
        k(viewHolder);
    }
}
