package app.events;

import launch.ActivityLauncher;
import mainscreen.BaseMainActivity;
import menu.MenuUtils;

/**
 * The rest of EventsNavigator (lead's decisions B/H): actions 8, 9, 10, 12, 14 and 17. The built EventsFragment builds
 * actions 0-7, 13, 16 and 18-22; nothing builds these (17 only action 8's gym dialog). They take the OneShotValue and
 * RunOnce events of another version's events view model and read names written nowhere in this version
 * (app.events.IntervalState, mainscreen.BaseMainActivity, menu.MenuUtils, launch.ActivityLauncher, the view model's
 * onGymSelected). They go back into h()'s switch in number order when those are joined; until then they fall to the
 * default.
 */
public final class EventsNavigator implements c_2 {

    public final Object h(Object p0) {
        int action = this.action;
        z_2 unit = z_2.a;
        EventsFragment eventsFragment = this.fragment;
        switch (action) {
            case 8:
                // consume() may yield null, and then no dialog is shown.
                List list = (List) ((OneShotValue) p0).take();
                if (list != null) {
                    Logger logger9 = LogProvider.logger;
                    logger9.tag("EventsFragment");
                    List list2 = list;
                    // The size is only a capacity hint; the list contents don't depend on it.
                    ArrayList arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Gym) it.next()).getName());
                    }
                    logger9.log("gym selection showed: " + arrayList);
                    ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(list2, 10));
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((Gym) it2.next()).getName());
                    }
                    // Names are shown in list order. The choice comes back through a new
                    // EventsNavigator with action 17, which passes the Integer to onGymSelected.
                    ListDialogs.showListDialog(eventsFragment.T(), arrayList2, null, eventsFragment.o(R.string.back), new IntervalState(eventsFragment, 3), new EventsNavigator(eventsFragment, 17), 2);
                }
                return unit;
            case 9:
                RunOnce runOnce = (RunOnce) p0;
                // The flag is set before any work, so a RunOnce already seen is ignored, and one
                // whose handler throws isn't retried. Actions 12, 14 and 15 follow the same
                // pattern.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger19 = LogProvider.logger;
                    logger19.tag("EventsFragment");
                    logger19.log("bottomSheetMenu showed");
                    eventsFragment.showBottomSheetMenu();
                    // The host activity may be null, and then the menu notice is skipped.
                    BaseMainActivity mainActivity = (BaseMainActivity) eventsFragment.i();
                    if (mainActivity != null) {
                        MenuUtils.notifyMenuShown(mainActivity);
                    }
                }
                return unit;
            case 10:
                ((RunOnce) p0).runOnce(new IntervalState(eventsFragment, 1));
                return unit;
            case 12:
                RunOnce runOnce2 = (RunOnce) p0;
                if (!runOnce2.executed) {
                    runOnce2.executed = true;
                    Logger logger20 = LogProvider.logger;
                    logger20.tag("EventsFragment");
                    logger20.log("navigateToCreateTransportRecords");
                    int marker2 = CreateTransportRecordsActivity.INITIAL_STATE;
                    ActivityLauncher.start(eventsFragment.T(), CreateTransportRecordsActivity.class);
                }
                return unit;
            case 14:
                RunOnce runOnce3 = (RunOnce) p0;
                if (!runOnce3.executed) {
                    runOnce3.executed = true;
                    Logger logger21 = LogProvider.logger;
                    logger21.tag("EventsFragment");
                    logger21.log("navigateToCreateWhFoodRecords");
                    int marker3 = CreateFoodRecordsActivity.DEFAULT_POSITION;
                    ActivityLauncher.start(eventsFragment.T(), CreateFoodRecordsActivity.class);
                }
                return unit;
            case 17:
                // Receives the Integer delivered by the selection dialog built in action 8.
                eventsFragment.getViewModel().onGymSelected(((Integer) p0).intValue());
                return unit;
        }
    }
}
