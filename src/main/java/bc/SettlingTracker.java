package bc;

/**
 * Stands for material's side-sheet settling tracker as app/dispatch2/TaskRunnable (kind 7) runs its
 * posted step: the behavior it settles (a SideSheetBehavior), the state it settles to, whether a
 * step is posted, and settleTo, which posts the next step. The program never builds that kind.
 */
public abstract class SettlingTracker {
    public final Object behavior;
    public int targetState;
    public boolean settlingPosted;

    protected SettlingTracker(Object behavior) {
        this.behavior = behavior;
    }

    public abstract void settleTo(int state);
}
