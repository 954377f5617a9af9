/*
 * One observer class renders several CreateRecordsFragment state values into a
 * TransportRecordsBinding, chosen by type: 0 a LoadState, 1 the calendar item list, 2 the selected
 * time directions, 3 the conductor flag, and any other value whether the conductor switch is
 * enabled. invoke casts its argument to the class that branch expects and calls the matching
 * handler, which logs the value and returns Unit. The two-argument constructor always builds the
 * type 2 observer. Visibility codes 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.transport.records;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import app.draberel.LayoutUtilsKt;
import app.employees.MultiTypeAdapter;
import ru.zalvevel.slp.network.LoadState;
import app.util.MiscUtilsKt;
import app.zalvevel.dispatch.CollectionUtils;
import kotlin.Unit;
import databinding.TransportRecordsBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import support2.NullChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment;

public final class RecordsStateObserver implements Function1 {

    /**
     * Chooses the handler in invoke and never changes after construction.
     */
    public final int type;

    public final TransportRecordsBinding binding;

    public final CreateRecordsFragment fragment;

    public RecordsStateObserver(TransportRecordsBinding transportRecordsBinding, CreateRecordsFragment createRecordsFragment) {
        this.type = 2;
        this.binding = transportRecordsBinding;
        this.fragment = createRecordsFragment;
    }

    public RecordsStateObserver(CreateRecordsFragment createRecordsFragment, TransportRecordsBinding transportRecordsBinding, int type) {
        this.type = type;
        this.fragment = createRecordsFragment;
        this.binding = transportRecordsBinding;
    }

    /**
     * Only the value that firstOrNull returns is used; when it is null, the title keeps its
     * current text.
     */
    private Unit onSelectedTimeDirections(List<TimeDirection> list) {
        Logger logger = LogProvider.INSTANCE;
        logger.debug(LayoutUtilsKt.buildWithList(logger, "CreateTransportRecordsF", "selectedTimeDirections=", list));
        NullChecks.checkNotNull(list);
        TimeDirection timeDirection = (TimeDirection) CollectionUtils.firstOrNull(list);
        if (timeDirection != null) {
            TextView titleTv = this.binding.tvTitle;
            Direction direction = timeDirection.getDirection();
            String title;
            // The table is indexed by Direction ordinal: ARRIVAL reads 1 and selects the title_in
            // string, DEPARTURE reads 2 and selects title_out, each filled with the time string; a
            // slot holding 0 reaches the default branch and throws.
            switch (WhenMappings.$SwitchMap$app$net$LoadState[direction.ordinal()]) {
                case 1:
                    title = this.fragment.getString(R.string.create_transport_record_title_in, timeDirection.getTimeString());
                    break;
                case 2:
                    title = this.fragment.getString(R.string.create_transport_record_title_out, timeDirection.getTimeString());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            titleTv.setText(title);
        }
        return Unit.INSTANCE;
    }

    /**
     * A null list is ignored. When the view model has no station UUID, the calendar title, list,
     * conductor switch and create button are hidden, while the error text and shift label group
     * keep their previous visibility.
     */
    private static Unit onCalendarItems(TransportRecordsBinding transportRecordsBinding, CreateRecordsFragment createRecordsFragment, List list) {
        if (list != null) {
            Logger logger = LogProvider.INSTANCE;
            logger.tag("CreateTransportRecordsF");
            logger.debug(MiscUtilsKt.concatInt(list.size(), "calendarItems="));
            if (createRecordsFragment.getViewModel().getStationUuid() != null) {
                View separator2 = transportRecordsBinding.tvCalendarTitle;
                TextView correctionWarnTv = transportRecordsBinding.tvError;
                separator2.setVisibility(0);
                transportRecordsBinding.rvCalendar.setVisibility(0);
                // The conductor switch is visible only while the view model's hasPendingReload is
                // true.
                transportRecordsBinding.swConductor.setVisibility(createRecordsFragment.getViewModel().hasPendingReload ? 0 : 8);
                transportRecordsBinding.btnCreate.setVisibility(0);
                MultiTypeAdapter multiTypeAdapter = createRecordsFragment.calendarAdapter;
                multiTypeAdapter.getClass();
                // The adapter keeps a reference to this same list, not a copy, and is then
                // notified that its data changed.
                multiTypeAdapter.items = list;
                multiTypeAdapter.notifyDataChanged();
                // Show the warning if any selected day is a correction
                Iterator it = ((Iterable) list).iterator();
                // Example: for items (correction, not selected) then (correction, selected), the
                // loop stops at the second item and shows the warning; if no item is both, the
                // loop runs out and hides it.
                while (true) {
                    if (!it.hasNext()) {
                        correctionWarnTv.setVisibility(8);
                        break;
                    }
                    CreateTransportRecordsCalendarItem createTransportRecordsCalendarItem = (CreateTransportRecordsCalendarItem) it.next();
                    if (createTransportRecordsCalendarItem.correction && createTransportRecordsCalendarItem.isSelected) {
                        correctionWarnTv.setText(R.string.create_transport_record_correction_warn);
                        correctionWarnTv.setVisibility(0);
                        break;
                    }
                }
                Group conductorGroup = transportRecordsBinding.groupShiftLabel;
                Iterable iterable = (Iterable) list;
                boolean hasShift = false;
                // An empty collection skips the scan and leaves hasShift false, which hides the
                // shift label group; otherwise the first item with a day or night shift ends the
                // scan.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        CreateTransportRecordsCalendarItem createTransportRecordsCalendarItem2 = (CreateTransportRecordsCalendarItem) it2.next();
                        if (createTransportRecordsCalendarItem2.hasDayShift || createTransportRecordsCalendarItem2.hasNightShift) {
                            hasShift = true;
                            break;
                        }
                    }
                }
                conductorGroup.setVisibility(hasShift ? 0 : 8);
            } else {
                transportRecordsBinding.tvCalendarTitle.setVisibility(8);
                transportRecordsBinding.rvCalendar.setVisibility(8);
                transportRecordsBinding.swConductor.setVisibility(8);
                transportRecordsBinding.btnCreate.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes to the switch only when its checked state differs from the new value. A null value
     * fails the equality test and then reaches checkNotNull before unboxing.
     */
    private static Unit onAsConductor(TransportRecordsBinding transportRecordsBinding, CreateRecordsFragment createRecordsFragment, Boolean bool) {
        Logger logger = LogProvider.INSTANCE;
        logger.debug(LayoutUtilsKt.buildWithString(logger, createRecordsFragment.tag, "asConductor=", bool));
        if (!Boolean.valueOf(transportRecordsBinding.swConductor.isChecked()).equals(bool)) {
            SwitchCompat switchCompat = transportRecordsBinding.swConductor;
            NullChecks.checkNotNull(bool);
            switchCompat.setChecked(bool.booleanValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * The switch's enabled state follows the value; a null value reaches checkNotNull before
     * unboxing.
     */
    private static Unit onAsConductorEnabled(TransportRecordsBinding transportRecordsBinding, CreateRecordsFragment createRecordsFragment, Boolean bool) {
        Logger logger = LogProvider.INSTANCE;
        logger.debug(LayoutUtilsKt.buildWithString(logger, createRecordsFragment.tag, "asConductorEnabled=", bool));
        View switchView = transportRecordsBinding.swConductor;
        NullChecks.checkNotNull(bool);
        switchView.setEnabled(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Each known ordinal shows exactly one of three views: 0 the progress indicator, 1 the scroll
     * content, 2 the error container. Any other ordinal throws NoWhenBranchMatchedException.
     */
    private static Unit onLoadState(TransportRecordsBinding transportRecordsBinding, CreateRecordsFragment createRecordsFragment, LoadState loadState) {
        NullChecks.checkParameterNotNull(loadState, "loadState");
        Logger logger = LogProvider.INSTANCE;
        logger.tag(createRecordsFragment.tag);
        logger.debug("initialLoadingState=" + loadState);
        int ordinal = loadState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                transportRecordsBinding.scrollContainer.setVisibility(0);
                transportRecordsBinding.containerError.setVisibility(8);
                transportRecordsBinding.loadProgress.setVisibility(8);
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                transportRecordsBinding.scrollContainer.setVisibility(8);
                transportRecordsBinding.containerError.setVisibility(0);
                transportRecordsBinding.loadProgress.setVisibility(8);
            }
        } else {
            transportRecordsBinding.scrollContainer.setVisibility(8);
            transportRecordsBinding.containerError.setVisibility(8);
            transportRecordsBinding.loadProgress.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        TransportRecordsBinding transportRecordsBinding = this.binding;
        CreateRecordsFragment createRecordsFragment = this.fragment;
        switch (this.type) {
            case 0:
                return onLoadState(transportRecordsBinding, createRecordsFragment, (LoadState) obj);
            case 1:
                return onCalendarItems(transportRecordsBinding, createRecordsFragment, (List) obj);
            case 2:
                return onSelectedTimeDirections((List) obj);
            case 3:
                return onAsConductor(transportRecordsBinding, createRecordsFragment, (Boolean) obj);
            default:
                return onAsConductorEnabled(transportRecordsBinding, createRecordsFragment, (Boolean) obj);
        }
    }
}
