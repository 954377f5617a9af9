package app.events;

import prefs.LockScreenPrefs;

/**
 * The rest of BaseEventsFragment: injectIfNeeded's lockScreenPrefs write. The built
 * EventsFragment holds no lockScreenPrefs and no file reads one from it; the line goes back after the analytics write
 * when the events screen gains a reader of it.
 */
public abstract class BaseEventsFragment {

    public final void injectIfNeeded() {
            fragment.lockScreenPrefs = (LockScreenPrefs)component.lockScreenPrefsProvider.get();
    }
}
