package app.events;

import mainscreen.BaseMainActivity;
import menu.MenuUtils;

/**
 * The rest of EventsNavigator: action 10 and action 9's menu notice. Actions 8, 9, 12, 14 and
 * 17 stand in invoke() now, on the built view model's ContentEvent and EmptyEvent. Nothing builds action 10 (no stream of
 * the built EventsViewModel is observed with it); it and the notice read names written nowhere in this version
 * (app.events.IntervalState kind 1, mainscreen.BaseMainActivity, menu.MenuUtils) and go back into invoke() when those are
 * joined.
 */
public final class EventsNavigator implements c_2 {

    public final Object invoke(Object p0) {
        switch (action) {
            case 9:
                    // The host activity may be null, and then the menu notice is skipped.
                    BaseMainActivity mainActivity = (BaseMainActivity) eventsFragment.i();
                    if (mainActivity != null) {
                        MenuUtils.notifyMenuShown(mainActivity);
                    }
                return unit;
            case 10:
                ((RunOnce) p0).runOnce(new IntervalState(eventsFragment, 1));
                return unit;
        }
    }
}
