package y4;

/**
 * Stands for customview's ViewDragHelper as app/dispatch2/TaskRunnable (kind 7) reads it:
 * continueSettling moves a settling view one step and tells whether it is still moving.
 */
public abstract class DragHelper {
    public abstract boolean continueSettling();
}
