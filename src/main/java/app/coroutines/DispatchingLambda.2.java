/*
 * Runs one of three callbacks chosen by $id, using the objects held in first and second and the
 * argument the caller passes. Kind 4 inserts a held list through a DAO on the given database
 * connection. Kind 15 logs a load state and shows exactly one of a list, a group or a progress
 * bar. Kind 21 fills an event details binding from an Event: title, status, date, place, duration,
 * registration deadline and the registration button. Any other $id throws.
 */
package app.coroutines;

import services.ServiceListFragment;

/**
 * The rest of DispatchingLambda: kinds no built or cycle caller constructs and
 * that read members no class of this version has. They go back into invoke()'s switch at their numbers once
 * those are joined: 4 (the decompiled greeting-card DAO's insert adapter, which app.dispatch GreetingCardDao
 * lacks), 15 (the services list screen services.ServiceListFragment, which exists nowhere, on the merged
 * route-selection binding's group/progressBar), 21 (the event details screen's binding on another version's
 * layout: title, registrationButton, statusText, dateText, ... and its timeFormatter/AppClock fields).
 */
public final class DispatchingLambda {
    /**
     * The argument's type depends on $id (a connection for 4, a LoadState for 15, an Event for
     * 21), and first and second must hold the matching objects, or the casts fail.
     */
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 4: {
                GreetingCardDao this_run = (GreetingCardDao) this.first;
                List $cm = (List) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // The held list is passed as an Iterable to the DAO's insert adapter, using the
                // connection the caller supplies.
                this_run.insertAdapter.insert(_connection, (Iterable) $cm);
                return Unit.INSTANCE;
            }
            case 15: {
                BaseFragment fragment = (ServiceListFragment) this.first;
                FragmentRouteSelectionBinding binding = (FragmentRouteSelectionBinding) this.second;
                LoadState loadState = (LoadState) object;
                Logger logger = LogProvider.logger;
                logger.tag(fragment.logTag);
                logger.debug("loadState=" + loadState);
                // The ordinal picks the layout: 0 shows only the progress bar, 1 only the list and
                // 2 only the group (8 is GONE, 0 is VISIBLE).
                int n = loadState.ordinal();
                switch (n) {
                    // Any ordinal beyond 2 throws instead of leaving the views as they were.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case 2: {
                        ((RecyclerView) binding.recyclerView).setVisibility(8);
                        ((Group) binding.group).setVisibility(0);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                        break;
                    }
                    case 1: {
                        ((RecyclerView) binding.recyclerView).setVisibility(0);
                        ((Group) binding.group).setVisibility(8);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                        break;
                    }
                    case 0: {
                        ((RecyclerView) binding.recyclerView).setVisibility(8);
                        ((Group) binding.group).setVisibility(8);
                        ((ProgressBar) binding.progressBar).setVisibility(0);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                OvertimeBinding binding = (OvertimeBinding) this.first;
                EventFragment this_apply = (EventFragment) this.second;
                Event event = (Event) object;
                Logger logger = LogProvider.logger;
                logger.tag("EventFr");
                logger.debug("event=" + event);
                TextView title = (TextView) binding.title;
                MaterialButton registrationBtn = (MaterialButton) binding.registrationButton;
                TextView statusTextView = (TextView) binding.statusText;
                String name = event.name;
                Duration duration = event.duration;
                Instant dateEvent = event.startDate;
                Instant endRegDate = event.endRegDate;
                int freePlaces = event.freePlaces;
                title.setText(name);
                View subscriptionHint = (TextView) binding.subscriptionHint;
                // The hint is hidden first, so only the subscription branch below can show it.
                subscriptionHint.setVisibility(8);
                // The first matching status wins: participation, then free places, then
                // subscription, then zero places; for example, freePlaces 3 without participation
                // shows the free_places plural for 3 in green. Negative freePlaces with no
                // subscription leaves the status text unchanged.
                if (event.isParticipate) {
                    statusTextView.setText(R.string.events_records_record_confirmed);
                    statusTextView.setTextColor(this_apply.requireContext().getColor(R.color.green));
                } else if (freePlaces > 0) {
                    statusTextView.setText(this_apply.getResources().getQuantityString(R.plurals.free_places, freePlaces, Integer.valueOf(freePlaces)));
                    statusTextView.setTextColor(this_apply.requireContext().getColor(R.color.green));
                } else if (event.isSubscription) {
                    statusTextView.setText(R.string.events_records_subscription_created);
                    statusTextView.setTextColor(UiHelpers.resolveColor(this_apply.requireContext(), android.R.attr.textColor));
                    subscriptionHint.setVisibility(0);
                } else if (freePlaces == 0) {
                    statusTextView.setText(R.string.events_records_no_free_places);
                    statusTextView.setTextColor(this_apply.requireContext().getColor(R.color.red));
                }
                // The date text is the formatted local date, a space, then the start time from
                // dateTimeFormatter.
                String dateText = StringJoin.concat(DateFormatter.formatDate(DateFormatter.toLocalDate(dateEvent), this_apply.getContext(), false), " ", this_apply.dateTimeFormatter.format(dateEvent));
                ((TextView) binding.dateText).setText(dateText);
                ((TextView) binding.detailsText).setText(event.place);
                // toHoursPart drops whole days, so a 25h30m duration gives hours 1 and minutes 30.
                int hours = duration.toHoursPart();
                int minutes = duration.toMinutesPart();
                Integer minutesValue = minutes;
                // A zero minutes part is left out, so 2h0m shows only the hours text.
                if (minutes <= 0) {
                    minutesValue = null;
                }
                String hoursText = this_apply.getResources().getQuantityString(R.plurals.hours, hours, Integer.valueOf(hours));
                String minutesText;
                if (minutesValue == null || (minutesText = this_apply.getResources()
                        .getQuantityString(R.plurals.minutes, minutesValue.intValue(), minutesValue)) == null) {
                    minutesText = "";
                }
                // Trimming removes the trailing space left when minutesText is empty.
                String durationText = StringUtils.trim(hoursText + " " + minutesText).toString();
                ((TextView) binding.durationText).setText(this_apply.getString(R.string.events_records_duration, durationText));
                String endRegText = StringJoin.concat(DateFormatter.formatDate(DateFormatter.toLocalDate(endRegDate), this_apply.getContext(), false), " ", this_apply.timeFormatter.format(endRegDate));
                ((TextView) binding.endRegText).setText(this_apply.getString(R.string.events_records_end_reg_date, endRegText));
                ((TextView) binding.organizerText).setText(event.description);
                AppClock currentDateWrapper = this_apply.currentDateWrapper;
                // An unset currentDateWrapper throws the uninitialized-property exception before
                // now() is called.
                if (currentDateWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                    throw null;
                }
                // The button shows only before the registration deadline and when there are free
                // places or no subscription. Its label is delete for a participant, create record
                // when places are free, otherwise create subscription. For example, 0 places, no
                // subscription and before the deadline gives the subscription label.
                if (currentDateWrapper.now().isBefore(endRegDate) && (freePlaces > 0 || !event.isSubscription)) {
                    registrationBtn.setText(event.isParticipate ? this_apply.getString(R.string.events_records_action_delete_record)
                            : freePlaces > 0 ? this_apply.getString(R.string.events_records_action_create_record)
                            : this_apply.getString(R.string.events_records_action_create_subscription));
                    registrationBtn.setVisibility(0);
                } else {
                    registrationBtn.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
        // An $id outside 4, 15 and 21 reaches this line and fails with the id in the message.
        throw new IllegalStateException("Unknown id: " + this.$id);
    }
}
