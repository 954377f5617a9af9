package app.base.ui;

/**
 * Wraps the activity so it can be registered as a navigation state listener.
 */
public final class ActivityHolder {

    public final BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
