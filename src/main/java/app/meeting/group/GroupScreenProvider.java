/*
 * Lazy-value suppliers for GroupFragment; both read groupId from the fragment's navigation args.
 * Mode 0 logs the screen opening and builds the view model factory from the injected
 * assistedFactory, turning a non-positive id into null. Any other mode returns whether the id is
 * 0.
 */
package app.meeting.group;

import app.birthdays.selection.ViewModelFactory;

import app.di2.ClientHolder;

import support2.NullChecks;

import analytics.AnalyticsTracker;

import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;

import kotlin.jvm.functions.Function0;

public final class GroupScreenProvider implements Function0 {

    public final int mode;

    public final GroupFragment fragment;

    public GroupScreenProvider(GroupFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GroupFragment groupFragment = this.fragment;
                long j = ((GroupFragmentArgs) groupFragment.argsLazy.getValue()).groupId;
                // For example, id 42 gives 42, while id 0 or -1 gives null, and GroupViewModel
                // then loads nothing and starts a new group.
                Long l = j > 0 ? Long.valueOf(j) : null;
                AnalyticsTracker.log(groupFragment.getAnalytics(), "screen opened: " + l, null, 6);
                ClientHolder clientHolder = groupFragment.assistedFactory;
                if (clientHolder != null) {
                    return new ViewModelFactory(11, clientHolder, l);
                }
                // Reached when injection has not filled assistedFactory yet; the branch always
                // ends in an exception.
                NullChecks.throwUninitialized("assistedFactory");
                throw null;
            default:
                return Boolean.valueOf(((GroupFragmentArgs) this.fragment.argsLazy.getValue()).groupId == 0);
        }
    }
}
