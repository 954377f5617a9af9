/*
 * Reacts to lifecycle events for one target object, with the kind number choosing how the target
 * is treated. Kind 1 tracks when an activity moves to the foreground or background and may start
 * its lock screen on return. Kind 2 mirrors started and stopped into a state registry's isStarted
 * flag. Kind 3 disposes a composition when its owner is destroyed. The default branch marks a
 * navigator's pending fragment transition complete once that fragment is destroyed.
 */
package app.meals.sync;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import app.continuations.BackStackEntry;
import app.continuations.ScreenNavigator;


import app.flow2.SlpBaseMainActivity;

import app.fragmentnav.FragmentNavigation;

import app.logging.LogProvider;
import app.logging.Logger;

import app.savedstate.StateRegistry;

import androidx.fragment.app.Fragment;

import androidx.compose.runtime.Composition;

import support2.NullChecks;

public final class NavLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public NavLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            // Kind 0 (Navigation's controller moving its entries' lifecycles: app.meals.sync.NavigationController,
            // which nothing builds) waits in NavLifecycleObserver.2.java.
            case 1:
                switch (event) {
                    case ON_START:
                        SlpBaseMainActivity slpBaseMainActivity = (SlpBaseMainActivity) this.target;
                        // Only the first ON_START after a background period counts. Further starts
                        // while already in the foreground do nothing.
                        if (!slpBaseMainActivity.isAppForeground) {
                            Logger logger = LogProvider.logger;
                            logger.tag("SlpBaseMainActivity");
                            logger.log("onMoveToForeground");
                            slpBaseMainActivity.isAppForeground = true;
                            // Show the lock screen when the app stayed in the background longer than the timeout
                            if (System.currentTimeMillis() - slpBaseMainActivity.movedToBackgroundTime > slpBaseMainActivity.getBackgroundTimeout() * 1000 && slpBaseMainActivity.getLockActivityClass() != null && NullChecks.areEqual(slpBaseMainActivity.getLockScreenEnabled(), Boolean.TRUE)) {
                                Intent intent = new Intent(slpBaseMainActivity, slpBaseMainActivity.getLockActivityClass());
                                intent.addFlags(536870912);
                                slpBaseMainActivity.startActivity(intent);
                                break;
                            }
                        }
                        break;
                    case ON_STOP:
                        SlpBaseMainActivity slpBaseMainActivity2 = (SlpBaseMainActivity) this.target;
                        Logger logger2 = LogProvider.logger;
                        logger2.tag("SlpBaseMainActivity");
                        logger2.log("onMoveToBackground");
                        slpBaseMainActivity2.isAppForeground = false;
                        // The time stored here is what the next ON_START measures against.
                        slpBaseMainActivity2.movedToBackgroundTime = System.currentTimeMillis();
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                StateRegistry registry = (StateRegistry) this.target;
                // Only start and stop change the flag. Every other event leaves it alone.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isStarted = true;
                    break;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isStarted = false;
                    break;
                }
                break;
            case 3:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Composition) this.target).dispose();
                    break;
                }
                break;
            default:
                ScreenNavigator navigator = (FragmentNavigation) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // owner must be a Fragment here; any other owner type throws on the
                    // cast.
                    Fragment fragment = (Fragment) owner;
                    Object obj = null;
                    // The last entry whose id matches the fragment's tag is taken
                    for (Object next : (Iterable) navigator.getState().pendingTransitions.flow.getValue()) {
                        if (NullChecks.areEqual(((BackStackEntry) next).id, fragment.getTag())) {
                            obj = next;
                        }
                    }
                    BackStackEntry entry2 = (BackStackEntry) obj;
                    // When no pending entry matches the fragment's tag, nothing is marked.
                    if (entry2 != null) {
                        if (FragmentNavigation.isLoggingEnabled()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry2 + " due to fragment " + owner + " lifecycle reaching DESTROYED");
                        }
                        navigator.getState().markTransitionComplete(entry2);
                        break;
                    }
                }
                break;
        }
    }
}
