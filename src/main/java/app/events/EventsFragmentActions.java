package app.events;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.events.EventsFragment;

/**
 * Action picked by mode: 0 returns the weekday names, 1 shows the food menu, and every other mode
 * closes the screen. The menu dialog is given mode 2 as its back action.
 */
public final class EventsFragmentActions implements kj.a_2 {
    public final int mode;
    public final EventsFragment fragment;

    public EventsFragmentActions(EventsFragment eventsFragment, int mode) {
        this.mode = mode;
        this.fragment = eventsFragment;
    }

    @Override
    public final Object a() {
        EventsFragment eventsFragment = this.fragment;
        switch (mode) {
            case 0:
                return eventsFragment.getResources().getStringArray(R.array.weekdays);
            case 2:
                eventsFragment.closeScreen();
                return wi.z_2.a;
            case 3:
                eventsFragment.closeScreen();
                return wi.z_2.a;
            default:
                eventsFragment.closeScreen();
                return wi.z_2.a;
        }
    }
}
